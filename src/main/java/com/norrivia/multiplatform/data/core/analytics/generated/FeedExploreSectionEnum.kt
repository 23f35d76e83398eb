/*
 * Names the feed explore sections, each with a value equal to its entry name, and exposes one
 * lazily built serializer. Suppressing visibility checks allows the internal
 * createSimpleEnumSerializer call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

public enum class FeedExploreSectionEnum(public val `value`: String) {
  FEED_EXPLORE_SECTION_UNSPECIFIED("FEED_EXPLORE_SECTION_UNSPECIFIED"),
  STARTING_SOON("STARTING_SOON"),
  POPULAR("POPULAR"),
  SUPERBETS("SUPERBETS"),
  SAFER_BETS("SAFER_BETS"),
  CRAZY_ODDS("CRAZY_ODDS"),
  TOP_BETTORS("TOP_BETTORS"),
  BIG_WIN("BIG_WIN"),
  HIGH_STAKES("HIGH_STAKES"),
  FOLLOWING("FOLLOWING"),
  ;

  companion object {
    private val cachedSerializer: KSerializer<FeedExploreSectionEnum> by lazy(LazyThreadSafetyMode.PUBLICATION) {
      // Entries are passed in declaration order, so reordering them changes the indexes the
      // descriptor assigns. Decoding a name outside this list fails.
      createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.FeedExploreSectionEnum", entries.toTypedArray())
    }

    /** Encodes an entry by its name. */
    fun serializer(): KSerializer<FeedExploreSectionEnum> = cachedSerializer
  }
}
