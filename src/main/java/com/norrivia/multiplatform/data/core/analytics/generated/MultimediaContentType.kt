/*
 * Names two multimedia content types plus an unspecified default, each with a matching string
 * value.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

/**
 * Type of multimedia content.
 */
public enum class MultimediaContentType(
    public val `value`: String,
) {
  MULTIMEDIA_CONTENT_TYPE_UNSPECIFIED("MULTIMEDIA_CONTENT_TYPE_UNSPECIFIED"),
  STREAM("STREAM"),
  VISUALISATION("VISUALISATION"),
}
