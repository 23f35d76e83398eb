package push

/**
 * Process-wide push state: the registrar the Application set up, and the activities that the
 * lifecycle tracker leaves out.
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

    /** Simple names of activities the tracker does not record. */
    @JvmStatic
    var excludedActivities: ArrayList<String>? = null
}
