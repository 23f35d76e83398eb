/*
 * Declares a serializable analytics event whose type and name are required strings, with every
 * other field, darklyExpId included, nullable.
 */
package analytics.events

@kotlinx.serialization.Serializable
data class JackpotFilter(
    val type: String,
    val darklyExpId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent()
