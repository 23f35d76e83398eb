/*
 * Declares the menu-icon-account analytics event as a plugin-serialized data class. eventLabel,
 * notifications and name are non-nullable strings, and the remaining seven properties are
 * nullable.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding with the plugin serializer requires all ten fields
 * to be present.
 */
@Serializable
public data class MenuIconAccountEvent(
        public val eventLabel: String,
    public val notifications: String,
        public val name: String,
        public val action: String?,
        public val category: String?,
        public val label: String?,
        public val destinations: String?,
        public val applicablePlatforms: String?,
        public val conversion: Boolean?,
        public val owner: String?,
    ) : AnalyticsEvent() {
    /**
     * toString prints the event under the label MenuIconAccount, with all ten properties in
     * declaration order.
     */
    override fun toString(): String =
        "MenuIconAccount(eventLabel=$eventLabel, notifications=$notifications, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
