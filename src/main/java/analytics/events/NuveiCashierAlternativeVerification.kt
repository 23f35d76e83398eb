/*
 * Immutable analytics event record marked @Serializable, so its serializer is generated. It has
 * four required string fields of its own, plus a required name and seven nullable fields
 * overriding supertype properties.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class NuveiCashierAlternativeVerification(
    val verificationStatus: String,
    val eventLabel: String,
    val methodStatus: String,
    val userPaymentOptionId: String,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields
