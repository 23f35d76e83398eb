/*
 * Adds a nullable eventLabel to the shared EventFields properties and delegates its encoding to
 * KycUnsuccessfulSerializer, named in the annotation.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = KycUnsuccessfulSerializer::class)
data class KYCUnsuccessful(
    val eventLabel: String?,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields
