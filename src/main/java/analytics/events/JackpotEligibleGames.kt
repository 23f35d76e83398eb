/*
 * Defines an AnalyticsEvent with required gameCategory and name and eight nullable fields;
 * @Serializable has the compiler plugin generate its serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class JackpotEligibleGames(
    public val gameCategory: String,
    public val darklyExpId: String?,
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
