/*
 * States of a gaming happy hour (unspecified, scheduled, active or reward), each value string
 * equal to its entry name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class GamingHappyHourState(public val `value`: String) {
  GAMING_HAPPY_HOUR_STATE_UNSPECIFIED("GAMING_HAPPY_HOUR_STATE_UNSPECIFIED"),
  GAMING_HAPPY_HOUR_STATE_SCHEDULED("GAMING_HAPPY_HOUR_STATE_SCHEDULED"),
  GAMING_HAPPY_HOUR_STATE_ACTIVE("GAMING_HAPPY_HOUR_STATE_ACTIVE"),
  GAMING_HAPPY_HOUR_STATE_REWARD("GAMING_HAPPY_HOUR_STATE_REWARD"),
}
