/*
 * Marks an offer as available or unavailable, and each value string equals its constant name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class OfferStatus(
    public val `value`: String,
) {
  OFFER_STATUS_UNSPECIFIED("OFFER_STATUS_UNSPECIFIED"),
  OFFER_AVAILABLE("OFFER_AVAILABLE"),
  OFFER_UNAVAILABLE("OFFER_UNAVAILABLE"),
}
