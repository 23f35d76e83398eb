/*
 * Holds a change password input filled event: a required name plus nullable action, category,
 * label, destinations, applicablePlatforms, conversion and owner fields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordInputFilledEvent(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    /**
     * Prints the name without the Event suffix and every property in declaration order.
     */
    override fun toString(): String =
        "ChangePasswordInputFilled(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, " +
            "conversion=$conversion, owner=$owner)"
}
