/*
 * Kinds of notification subscription, each with a string prefix; SOCIAL_USER's prefix differs from
 * its entry name.
 */
package com.norrivia.notifications.model

enum class NotificationItemType(val prefix: String) {
    MATCH("match"),
    TEAM("team"),
    SOCIAL_USER("social_user_subscribe")
}
