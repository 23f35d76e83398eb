package utm

import com.norrivia.core.link.UtmParams
import com.norrivia.link.utm.data.source.local.model.UtmParams as StoredUtmParams

/**
 * The UTM store's update for a link's params: the stored message takes these five values (an absent
 * medium, content or term is stored as "", as the SharedPreferences migration does), and keeps its
 * unknown fields.
 */
class UtmParamsUpdate(private val params: UtmParams) : suspend (StoredUtmParams) -> StoredUtmParams {
    override suspend fun invoke(current: StoredUtmParams): StoredUtmParams = current.copy(
        campaign = params.campaign,
        source = params.source,
        medium = params.medium ?: "",
        content = params.content ?: "",
        terms = params.terms ?: "",
    )
}
