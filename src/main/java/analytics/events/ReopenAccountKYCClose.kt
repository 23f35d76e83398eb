/*
 * Holds one analytics event with usernameHash, nullable eventLabel and shared tracking fields;
 * @Serializable derives a serializer requiring all ten properties, since none has a default.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class ReopenAccountKYCClose(
    public val usernameHash: String,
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
    public companion object
}
