/*
 * Lists two ticket kinds, online and retail, as bare constants.
 */
package com.norrivia.remoteconfig.domain.model

enum class `SuperBonusRemoteConfig$SuperBonusTicketType` {
    ONLINE, RETAIL
}
