/*
 * Defines a serializable analytics event with a required name and seven nullable attributes,
 * serialized under their property names.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
internal data class EnablePushStartEvent(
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
     * Prints the label EnablePushStart, without the Event suffix, followed by all eight
     * properties.
     */
    override fun toString(): String =
        "EnablePushStart(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, " +
            "owner=$owner)"
}
