package push

import android.content.Context
import java.lang.ref.WeakReference

/**
 * Process-wide push state: the registrar the Application set up, the application context the
 * push code works in, and the activities that the lifecycle tracker leaves out.
 */
object AppContextHolder {
    @JvmStatic
    lateinit var pushRegistrar: PushRegistrar

    /** The push connector of this process; cleared when the push store is wiped. */
    @JvmStatic
    var instance: Any? = null

    /** The sender id kept across a wipe of the push store. */
    @JvmStatic
    var senderId: String? = null

    /** The application context, set by initialize (the registrar's registration calls it). */
    @JvmStatic
    var contextRef: WeakReference<Context> = WeakReference(null)

    @JvmStatic
    fun initialize(context: Context) {
        contextRef = WeakReference(context.applicationContext ?: context)
    }

    @JvmStatic
    fun isRegistrarSet(): Boolean = ::pushRegistrar.isInitialized

    /** Simple names of activities the tracker does not record. */
    @JvmStatic
    var excludedActivities: ArrayList<String>? = null
}
