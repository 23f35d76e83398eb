/*
 * A deep link into the promotions and bonuses pages: the required page type to show (available,
 * active, bonuses or history) and an optional promotion id.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoHubDeepLinkData(
    val pageType: PromotionsAndBonusesPageType,
    val promotionId: String?,
) : DeepLinkData() {
    enum class PromotionsAndBonusesPageType { AVAILABLE_PROMOTION, ACTIVE_PROMOTION, BONUSES, HISTORY }
}
