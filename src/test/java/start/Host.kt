package start

import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import org.robolectric.Robolectric

/**
 * Does what the device does at process start and Robolectric leaves out: it creates the content
 * providers the manifest declares (here lifecycle-process's, which starts the app-wide lifecycle
 * the Application's manager registry observes).
 */
object Host {
    fun installProviders() {
        Robolectric.setupContentProvider(
            ProcessLifecycleOwnerInitializer::class.java,
            "com.norrivia.luckydays.lifecycle-process",
        )
    }
}
