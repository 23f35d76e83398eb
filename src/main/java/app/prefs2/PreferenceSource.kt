package app.prefs2

import android.content.Context

import files.PreferenceFiles
import proto.ProtoEncoder

/**
 * Produces the backing file for one of the app's preference stores, selected by [index].
 */
class PreferenceSource(
    val context: Context,
    val index: Int
) : Function0<Any?> {

    /**
     * Each index picks one file name: 2 and 3 open the same file, as do 4 and 5. Any other index,
     * including negatives, opens the utm store through ProtoEncoder instead of PreferenceFiles.
     * Files are opened with the application context.
     */
    override operator fun invoke(): Any? {
        when (index) {
            0 -> {
                val ctx = context.applicationContext
                return PreferenceFiles.open(ctx, "splash_preferences")
            }

            1 -> {
                val ctx = context.applicationContext
                return PreferenceFiles.open(ctx, "lucky_days_remote_config_preferences")
            }

            2 -> {
                val ctx = context.applicationContext
                return PreferenceFiles.open(ctx, "analytics_preferences")
            }

            3 -> {
                val ctx = context.applicationContext
                return PreferenceFiles.open(ctx, "analytics_preferences")
            }

            4 -> {
                val ctx = context.applicationContext
                return PreferenceFiles.open(ctx, "dynamic_link_preferences")
            }

            5 -> {
                val ctx = context.applicationContext
                return PreferenceFiles.open(ctx, "dynamic_link_preferences")
            }

            6 -> {
                val ctx = context.applicationContext
                return PreferenceFiles.open(ctx, "in_app_review_preferences")
            }

            else -> {
                val ctx = context.applicationContext
                return ProtoEncoder.open(ctx, "utm_preferences")
            }
        }
    }
}
