/*
 * Lists client platforms, and its unspecified entry has no type prefix, unlike the other enums
 * here.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

/**
 * Applicable for environment.
 */
public enum class Platform(
    public val `value`: String,
) {
  UNSPECIFIED("UNSPECIFIED"),
  IOS("IOS"),
  ANDROID("ANDROID"),
  WEB_MOBILE("WEB_MOBILE"),
  WEB_DESKTOP("WEB_DESKTOP"),
}
