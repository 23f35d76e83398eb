/*
 * Holds a click payload of one required type string and six nullable click fields, serialized by
 * the plugin.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class TestClick(
    val clickName: String?,
    val clickValue1: String?,
    val clickValue2: String?,
    val clickValue3: String?,
    val clickValue4: String?,
    val clickValue5: String?,
    val type: String,
): ClickPayload() {
    companion object
}
