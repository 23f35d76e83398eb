package analytics.events

/**
 * Only group and name are non-null. Every other property accepts null.
 */
@kotlinx.serialization.Serializable
data class FloatingPlaceBetButtonShown(
    val group: com.norrivia.multiplatform.data.core.analytics.generated.ExperimentsGroup,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent()
