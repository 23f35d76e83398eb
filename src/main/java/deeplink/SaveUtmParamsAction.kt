package deeplink

import com.norrivia.core.link.UtmParams
import store.ValueStore
import utm.UtmParamsUpdate
import app.utm.UtmStoreHolder

class SaveUtmParamsAction(private val manager: DeepLinkManager, private val params: UtmParams) {

    /**
     * The casts throw ClassCastException unless the manager holds these exact store types.
     */
    suspend operator fun invoke() {
        ((manager.utmLocalSource as UtmStoreHolder).mutableStore.value as ValueStore).update(UtmParamsUpdate(params, null))
    }

}
