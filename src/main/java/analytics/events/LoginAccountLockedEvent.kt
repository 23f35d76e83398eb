/*
 * Declares the login-account-locked analytics event as a plugin-serialized data class with twelve
 * properties. Of these, status, source and name are non-nullable and the rest are nullable.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * None of the properties has a default value, so the plugin-generated serializer treats every one
 * of them as required when decoding, nullable ones included.
 */
@Serializable
public data class LoginAccountLockedEvent(
        public val status: String,
    public val source: String,
        public val eventAction: String?,
        public val eventLabel: String?,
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
     * Replaces the data-class toString with one labelled LoginAccountLocked, without the Event
     * suffix, that lists every property in constructor order.
     */
    override fun toString(): String =
        "LoginAccountLocked(status=$status, source=$source, eventAction=$eventAction, eventLabel=$eventLabel, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
