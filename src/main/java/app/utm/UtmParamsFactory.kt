/*
 * Builds an empty UtmParams through its no-argument constructor and ignores the corruption
 * exception it is given.
 */
package app.utm

import androidx.datastore.core.CorruptionException
import com.norrivia.link.utm.data.source.local.model.UtmParams

object UtmParamsFactory : (CorruptionException) -> UtmParams {
    override fun invoke(it: CorruptionException): UtmParams = UtmParams::class.java.getDeclaredConstructor().newInstance()
}
