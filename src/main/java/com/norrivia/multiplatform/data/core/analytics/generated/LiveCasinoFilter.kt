/*
 * Lists kinds of live casino filter, each paired with a string value identical to the constant's
 * name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class LiveCasinoFilter(
    public val `value`: String,
) {
  LIVE_CASINO_FILTER_UNSPECIFIED("LIVE_CASINO_FILTER_UNSPECIFIED"),
  LIVE_CASINO_GAME_TYPE("LIVE_CASINO_GAME_TYPE"),
  LIVE_CASINO_PROVIDER("LIVE_CASINO_PROVIDER"),
  LIVE_CASINO_MIN_STAKE("LIVE_CASINO_MIN_STAKE"),
}
