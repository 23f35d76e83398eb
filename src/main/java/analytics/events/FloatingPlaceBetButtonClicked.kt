package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ExperimentsGroup
import kotlinx.serialization.Serializable

/**
 * Property order fixes the element indices. Nullable properties have no defaults, so the generated
 * serializer requires every key.
 */
@Serializable
public data class FloatingPlaceBetButtonClicked(
    public val group: ExperimentsGroup,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?,
) : AnalyticsEvent() {
    public companion object
}
