/*
 * Declares a serializable data class extending AnalyticsEvent in which the nine device and app
 * properties plus name are required strings, while appBuildNumber and the remaining shared event
 * properties accept null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class SessionStart(
    public val appPlatform: String,
    public val deviceManufacturer: String,
    public val deviceModel: String,
    public val deviceOsType: String,
    public val deviceOsVersion: String,
    public val deviceTimezone: String,
    public val deviceLanguage: String,
    public val deviceAdvertisingId: String,
    public val appCountry: String,
    public val appBuildNumber: String?,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?
) : AnalyticsEvent() {
    /**
     * Empty companion object that receives the plugin's generated serializer() accessor.
     */
    public companion object
}
