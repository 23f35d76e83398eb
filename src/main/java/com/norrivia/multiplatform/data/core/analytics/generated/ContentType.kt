/*
 * Lists content kinds, each with a value string equal to its entry name. This enum has no
 * serializer companion.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class ContentType(public val `value`: String) {
  CONTENT_TYPE_UNSPECIFIED("CONTENT_TYPE_UNSPECIFIED"),
  USER_PROFILE("USER_PROFILE"),
  CONTENT_TYPE_TICKET("CONTENT_TYPE_TICKET"),
  ANALYSIS("ANALYSIS"),
  ARTICLE("ARTICLE"),
  COMMUNITY("COMMUNITY"),
  VIDEO("VIDEO"),
  REDEEM("REDEEM"),
}
