/*
 * Lists the places a multimedia request can start from, plus an unspecified entry, and every value
 * repeats its name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

/**
 * Where from request was initiated.
 */
public enum class MultimediaRequestLocation(
    public val `value`: String,
) {
  MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED("MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED"),
  SCOREBOARD("SCOREBOARD"),
  TICKET("TICKET"),
  EVENT_LIST("EVENT_LIST"),
  NAVIGATION("NAVIGATION"),
}
