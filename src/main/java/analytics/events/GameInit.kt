/*
 * Carries one analytics event that has only the common fields, serialized under the keys in its
 * SerialName annotations, with name required and every other field nullable.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameInit(
    @SerialName("name") val name: String,
    @SerialName("action") val action: String?,
    @SerialName("category") val category: String?,
    @SerialName("label") val label: String?,
    @SerialName("destinations") val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    @SerialName("conversion") val conversion: Boolean?,
    @SerialName("owner") val owner: String?
) : AnalyticsEvent() {
    companion object
}
