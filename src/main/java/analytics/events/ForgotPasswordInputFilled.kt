/*
 * Holds an analytics event payload made up solely of the shared event fields it overrides, with
 * only applicablePlatforms given a different encoded name.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordInputFilled(
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    @SerialName("applicable_platforms") override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields { companion object }
