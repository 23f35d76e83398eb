/*
 * Turns each location popup type into a pair of the location dialog screen and its arguments, and
 * hands that pair to the startup presenter.
 */
package app.popup

import app.main.StartupPresenter
import com.norrivia.geolocs.feature.model.GeoLocsPopupType
import com.norrivia.geolocs.navigation.GeoLocsArgsData
import com.norrivia.geolocs.navigation.GeoLocsScreenType
import io.reactivex.rxjava3.functions.Consumer

/** Queues the location popup of each type it gets (DispatchWrapper tag 5). */
class PopupTypeConsumer(val tag: Int, private val presenter: StartupPresenter) : Consumer<GeoLocsPopupType> {
    override fun accept(type: GeoLocsPopupType) {
        // The screen is always the dialog; only its arguments change with the type.
        val pair = Pair(GeoLocsScreenType.GEO_LOCS_DIALOG, GeoLocsArgsData(type))
        presenter.addNavigationPair(pair)
    }
}
