/*
 * Deep link that fills the betslip with selections, systems and an optional stake.
 */
package com.norrivia.core.link

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BetslipDeepLinkData(
    val recommendedStake: Double?,
    val systems: List<Int>,
    val selectedBets: List<BetslipBetDeepLink>,
    val timestamp: Long,
    val modeType: ModeType?,
) : DeepLinkData() {
    /**
     * One selection to add: its id, live flag and odd as text.
     */
    @Parcelize
    data class BetslipBetDeepLink(
        val selectionId: Long,
        val isLive: Boolean,
        val odd: String,
    ) : Parcelable

    enum class ModeType
}
