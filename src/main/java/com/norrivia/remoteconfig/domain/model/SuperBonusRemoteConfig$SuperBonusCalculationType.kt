/*
 * Lists two calculation kinds, winning and profit, as bare constants.
 */
package com.norrivia.remoteconfig.domain.model

enum class `SuperBonusRemoteConfig$SuperBonusCalculationType` {
    WINNING, PROFIT
}
