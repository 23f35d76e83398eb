package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.OfferStatus
import com.norrivia.multiplatform.data.core.analytics.generated.Status
import com.norrivia.multiplatform.data.core.analytics.generated.SuperAdvantageInfoLocation
import kotlinx.serialization.Serializable

/**
 * Only type is non-null. The other properties are nullable but have no defaults, so the generated
 * serializer still requires each key when decoding.
 */
@Serializable
public data class SportsClick(
    public val clickValue: String?,
    public val tournamentCode: String?,
    public val sportCode: String?,
    public val matchStatus: Status?,
    public val marketCode: String?,
    public val offsetIndex: Int?,
    public val destinationScreenName: Int?,
    public val offerStatus: OfferStatus?,
    public val matchCode: String?,
    public val type: String,
    public val superAdvantageInfoLocation: SuperAdvantageInfoLocation?,
) : ClickPayload() {
    public companion object
}
