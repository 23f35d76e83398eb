/*
 * Lists two match kinds, prematch and live, as bare constants.
 */
package com.norrivia.remoteconfig.domain.model

enum class `SuperBonusRemoteConfig$SuperBonusMatchType` {
    PREMATCH, LIVE
}
