/*
 * Converts the JSON kept under the utmParams preference into the stored UtmParams model. The JSON
 * is parsed with the pair's Gson into the core link UtmParams type, and a null medium, content or
 * terms becomes an empty string.
 */
package app.utm

import androidx.datastore.migrations.SharedPreferencesView
import android.content.Context
import com.google.gson.Gson
import com.norrivia.link.utm.data.source.local.model.UtmParams
import logging.Logger

class UtmParamsMigration(private val holder: Pair<Context, Gson>) : suspend (SharedPreferencesView, UtmParams?) -> UtmParams {

    override suspend fun invoke(store: SharedPreferencesView, defaultParams: UtmParams?): UtmParams {
        val curParams = store.getString("utmParams")
        // A missing or empty preference keeps the passed-in data, or a fresh UtmParams when that
        // is null.
        if (!curParams.isNullOrEmpty()) {
            return try {
                val oldParams = holder.second.fromJson(curParams, com.norrivia.core.link.UtmParams::class.java)
                UtmParams(
                    oldParams.campaign, oldParams.source, oldParams.medium ?: "",
                    oldParams.content ?: "", oldParams.terms ?: ""
                )
            } catch (exception: Exception) {
                // A parse failure is logged and falls back the same way, so migration never throws
                // from here.
                Logger.instance.error("Utm params migration failed", exception)
                defaultParams ?: UtmParams()
            }
        }
        return defaultParams ?: UtmParams()
    }
}
