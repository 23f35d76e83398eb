/*
 * Separates receiving a notification from opening one, with an unspecified first entry and values
 * equal to names.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class NotificationType(
    public val `value`: String,
) {
  NOTIFICATION_TYPE_UNSPECIFIED("NOTIFICATION_TYPE_UNSPECIFIED"),
  NOTIFICATION_TYPE_RECEIVE("NOTIFICATION_TYPE_RECEIVE"),
  NOTIFICATION_TYPE_OPEN("NOTIFICATION_TYPE_OPEN"),
}
