/*
 * Names the four corner positions for multimedia plus an unspecified entry, each with a string
 * value matching its name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

/**
 * Position of multimedia.
 */
public enum class MultimediaPosition(
    public val `value`: String,
) {
  MULTIMEDIA_POSITION_UNSPECIFIED("MULTIMEDIA_POSITION_UNSPECIFIED"),
  UPPER_LEFT("UPPER_LEFT"),
  LOWER_LEFT("LOWER_LEFT"),
  UPPER_RIGHT("UPPER_RIGHT"),
  LOWER_RIGHT("LOWER_RIGHT"),
}
