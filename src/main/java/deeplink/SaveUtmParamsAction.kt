package deeplink

import com.norrivia.core.link.UtmParams
import utm.UtmParamsUpdate
import app.utm.UtmStoreHolder

class SaveUtmParamsAction(private val manager: DeepLinkManager, private val params: UtmParams) {

    /**
     * The cast throws ClassCastException unless the manager holds a UtmStoreHolder.
     */
    suspend operator fun invoke() {
        (manager.utmLocalSource as UtmStoreHolder).store.value.dataStore.updateData(UtmParamsUpdate(params))
    }

}
