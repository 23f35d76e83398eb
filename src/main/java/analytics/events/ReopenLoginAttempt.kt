/*
 * Serializable analytics event whose eight properties lack defaults, so each is marked required;
 * @SerialName makes applicablePlatforms appear as "applicable_platforms".
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReopenLoginAttempt(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
