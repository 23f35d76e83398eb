/*
 * Lists what a search targets, such as games, social profiles, events, competitions, teams or
 * players, each paired with an identical string value.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class SearchType(
    public val `value`: String,
) {
  SEARCH_TYPE_UNSPECIFIED("SEARCH_TYPE_UNSPECIFIED"),
  SEARCH_TYPE_GAMING("SEARCH_TYPE_GAMING"),
  SEARCH_TYPE_SOCIAL_PROFILE("SEARCH_TYPE_SOCIAL_PROFILE"),
  SEARCH_TYPE_EVENT("SEARCH_TYPE_EVENT"),
  SEARCH_TYPE_RESULTS("SEARCH_TYPE_RESULTS"),
  SEARCH_TYPE_COMPETITION("SEARCH_TYPE_COMPETITION"),
  SEARCH_TYPE_TEAM("SEARCH_TYPE_TEAM"),
  SEARCH_TYPE_PLAYER("SEARCH_TYPE_PLAYER"),
}
