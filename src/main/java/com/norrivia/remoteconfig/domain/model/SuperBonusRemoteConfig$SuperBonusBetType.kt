/*
 * Lists two bet kinds, simple and system, as bare constants.
 */
package com.norrivia.remoteconfig.domain.model

enum class `SuperBonusRemoteConfig$SuperBonusBetType` {
    SIMPLE, SYSTEM
}
