/*
 * Carries seven optional acquisition strings as an immutable value whose equality, hashing and
 * text form all cover the same fields in declaration order, while its companion supplies
 * AcquisitionParamsSerializer as the serializer.
 */
package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public class AcquistionParams(
    public val source: String?,
    public val medium: String?,
    public val campaign: String?,
    public val deepLink: String?,
    public val deepLinkParams: String?,
    public val promoCode: String?,
    public val referralParams: String?,
) {
    public companion object {
        /**
         * Returns the AcquisitionParamsSerializer object to anyone who looks up this class's
         * serializer through the companion.
         */
        public fun serializer(): KSerializer<AcquistionParams> = AcquisitionParamsSerializer
    }

    override fun toString(): String = "AcquistionParams(source=$source, medium=$medium, campaign=$campaign, deepLink=$deepLink, deepLinkParams=$deepLinkParams, promoCode=$promoCode, referralParams=$referralParams)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another AcquistionParams can match; null and any other type return false here.
        if (other !is AcquistionParams) return false

        if (source != other.source) return false
        if (medium != other.medium) return false
        if (campaign != other.campaign) return false
        if (deepLink != other.deepLink) return false
        if (deepLinkParams != other.deepLinkParams) return false
        if (promoCode != other.promoCode) return false
        if (referralParams != other.referralParams) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 and each step multiplies the running value by 31, so instances equal
        // under equals hash the same; with every field null the result is 0.
        var result = source?.hashCode() ?: 0
        result = 31 * result + (medium?.hashCode() ?: 0)
        result = 31 * result + (campaign?.hashCode() ?: 0)
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        result = 31 * result + (deepLinkParams?.hashCode() ?: 0)
        result = 31 * result + (promoCode?.hashCode() ?: 0)
        result = 31 * result + (referralParams?.hashCode() ?: 0)
        return result
    }
}
