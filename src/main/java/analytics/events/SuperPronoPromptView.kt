/*
 * Declares the serializable event SuperPronoPromptView with a non-null type, an Int roundID and
 * betRadarID, plus overridden event properties, of which only name is non-null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class SuperPronoPromptView(
    val type: String,
    val roundID: Int,
    val betRadarID: String,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields
