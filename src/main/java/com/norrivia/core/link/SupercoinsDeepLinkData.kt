/*
 * A deep link that must name the super coins tab: rewards, missions or info.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data class SupercoinsDeepLinkData(
    val tabType: SuperCoinsTabType,
) : DeepLinkData() {
    enum class SuperCoinsTabType { REWARDS, MISSIONS, INFO }
}
