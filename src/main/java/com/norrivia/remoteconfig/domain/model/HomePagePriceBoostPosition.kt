/*
 * Names two home page placements, each carrying a lowercase string value.
 */
package com.norrivia.remoteconfig.domain.model

enum class HomePagePriceBoostPosition(val value: String) {
    ABOVE_MATCH_COMBOS("above_match_combos"),
    ABOVE_LIVE_SECTION("above_live_section");

    companion object
}
