package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ExperimentsGroup
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Written from PE174GamesWithBonusSectionInCasinoHomeVariantActivatedEventSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class PE174GamesWithBonusSectionInCasinoHomeVariantActivatedEvent(
    val group: ExperimentsGroup,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    companion object {
        /** Element serializers that are not built in, by element index; the serializer reads them from here. */
        fun childSerializers(): Array<KSerializer<*>> = arrayOf(ExperimentsGroup.serializer())
    }
}
