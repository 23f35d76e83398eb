/*
 * A follow or unfollow choice, plus an unspecified entry; each value matches its entry name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class FollowToggleEnum(public val `value`: String) {
  FOLLOW_TOGGLE_UNSPECIFIED("FOLLOW_TOGGLE_UNSPECIFIED"),
  FOLLOW("FOLLOW"),
  UNFOLLOW("UNFOLLOW"),
}
