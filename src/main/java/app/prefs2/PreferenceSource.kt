/*
 * Maps an index to the file behind one of the app's preference stores. Each path is resolved from
 * the application context, so it does not depend on which context was passed in.
 */
package app.prefs2

import android.content.Context

import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/**
 * Produces the backing file for one of the app's preference stores, selected by [index].
 */
class PreferenceSource(
    val context: Context,
    val index: Int
) : Function0<File> {

    override operator fun invoke(): File {
        when (index) {
            0 -> {
                val ctx = context.applicationContext
                return ctx.preferencesDataStoreFile("splash_preferences")
            }

            1 -> {
                val ctx = context.applicationContext
                return ctx.preferencesDataStoreFile("lucky_days_remote_config_preferences")
            }

            // Indices 2 and 3 yield the same path, as do 4 and 5.
            2 -> {
                val ctx = context.applicationContext
                return ctx.preferencesDataStoreFile("analytics_preferences")
            }

            3 -> {
                val ctx = context.applicationContext
                return ctx.preferencesDataStoreFile("analytics_preferences")
            }

            4 -> {
                val ctx = context.applicationContext
                return ctx.preferencesDataStoreFile("dynamic_link_preferences")
            }

            5 -> {
                val ctx = context.applicationContext
                return ctx.preferencesDataStoreFile("dynamic_link_preferences")
            }

            6 -> {
                val ctx = context.applicationContext
                return ctx.preferencesDataStoreFile("in_app_review_preferences")
            }

            else -> {
                // Every index not listed above, negatives included, lands here. Unlike the others
                // it uses dataStoreFile, so the name gets no .preferences_pb suffix.
                val ctx = context.applicationContext
                return ctx.dataStoreFile("utm_preferences")
            }
        }
    }
}
