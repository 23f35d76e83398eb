/*
 * Holds one analytics event carrying a required variant string plus the shared EventFields
 * members.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * Serialization is delegated to InlineDepositActionTriggeredSerializer.
 */
@Serializable(with = InlineDepositActionTriggeredSerializer::class)
data class InlineDepositActionTriggered(
    val variant: String,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields
