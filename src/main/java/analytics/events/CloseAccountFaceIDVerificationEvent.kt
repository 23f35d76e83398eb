/*
 * Analytics event with a required name and seven nullable fields. Because no property has
 * @SerialName, each serial name is the property name, such as applicablePlatforms.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class CloseAccountFaceIDVerificationEvent(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent() {
    /**
     * Prints the class name without its Event suffix and lists all eight properties.
     */
    override fun toString(): String =
        "CloseAccountFaceIDVerification(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, " +
            "owner=$owner)"
}
