/*
 * Enumerates gaming verticals. Each constant carries a string value spelled exactly like its own
 * name, and the unspecified entry comes first.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class GamingVertical(
    public val `value`: String,
) {
  /**
   * Because this entry is listed first, its ordinal is 0.
   */
  GAMING_VERTICAL_UNSPECIFIED("GAMING_VERTICAL_UNSPECIFIED"),
  GAMING_VERTICAL_CASINO("GAMING_VERTICAL_CASINO"),
  GAMING_VERTICAL_LIVE_CASINO("GAMING_VERTICAL_LIVE_CASINO"),
  GAMING_VERTICAL_LOTTO("GAMING_VERTICAL_LOTTO"),
  GAMING_VERTICAL_HOME("GAMING_VERTICAL_HOME"),
  GAMING_VERTICAL_DICE("GAMING_VERTICAL_DICE"),
  GAMING_VERTICAL_VIRTUALS("GAMING_VERTICAL_VIRTUALS"),
  GAMING_VERTICAL_JACKPOT_HUB("GAMING_VERTICAL_JACKPOT_HUB"),
}
