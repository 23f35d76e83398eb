/*
 * Serializable analytics event whose eight properties have no defaults, so the generated
 * serializer marks each one required, keyed by property name.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class PE207DesignUpliftSurveyAnswered(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
