/*
 * Holds one analytics event: a required name plus seven nullable descriptive properties,
 * serialized through the serialization plugin.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordClickContinue(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
