/*
 * Declares serializable AttributionContent with seven nullable strings and no defaults, so every
 * argument must be passed, though any may be null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class LinkPayload(
    val source: String?,
    val medium: String?,
    val campaign: String?,
    val deepLinkContent: String?,
    val shareParams: String?,
    val promoCode: String?,
    val referralParams: String?,
) : AttributionContent() {
    companion object
}
