/*
 * Lists three offer kinds as plain constants with no data.
 */
package com.norrivia.remoteconfig.domain.model

enum class `SuperBonusRemoteConfig$SuperOfferType` {
    SUPER_EXTRA,
    SUPER_KVOTA,
    PRICE_BOOST
}
