/*
 * Holds one analytics event with an Int matchCount and the Strings matchWithBbOddIdList and odd,
 * plus the shared fields it overrides from EventFields; kotlinx.serialization generates its
 * serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class MEBBBetslipEventAdd(
    val matchCount: Int,
    val matchWithBbOddIdList: String,
    val odd: String,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?
) : AnalyticsEvent(), EventFields {
    companion object
}
