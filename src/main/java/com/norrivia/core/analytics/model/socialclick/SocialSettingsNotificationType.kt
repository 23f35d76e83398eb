/*
 * Seven notification setting categories, from new followers to message requests, without Gson
 * serialized names.
 */
package com.norrivia.core.analytics.model.socialclick

enum class SocialSettingsNotificationType {

    NEW_FOLLOWERS,

    FOLLOW_REQUESTS,

    REPLIES,

    TICKET_COMMENTS_AND_REACTIONS,

    WINNING_TICKETS,

    PRIVATE_CHAT,

    MESSAGE_REQUESTS;
}
