/*
 * Lists notification channels for match events, tennis scoring and social activity. Each channel
 * is tied to a lowercase prefix string, which does not always follow the entry name.
 */
package com.norrivia.notifications.model

enum class NotificationChannel(val prefix: String) {
    REMINDER("reminder"),
    GOAL("goal"),
    /**
     * Match-event prefixes join words with no separator, whereas the social prefixes below use
     * underscores.
     */
    PENALTY_MISSED("penaltymissed"),
    PENALTY_AWARDED("penaltyawarded"),
    PENALTY_SHOOTOUT("penaltyshootout"),
    STARTED("started"),
    SCORE_CHANGE("scorechange"),
    LEAD_CHANGE("leadchange"),
    ENDED("ended"),
    LINEUPS("lineups"),
    YELLOW_CARD("yellowcard"),
    RED_CARD("redcard"),
    TENNIS_BREAK("tennisbreak"),
    TENNIS_GAME("tennisgame"),
    TENNIS_MATCH("tennismatch"),
    TENNIS_SET("tennisset"),
    TENNIS_TIEBREAK("tennistiebreak"),
    PERIOD_STARTED("periodstarted"),
    PERIOD_FINISHED("periodfinished"),
    /**
     * This prefix drops the word "event", so it cannot be derived from the entry name.
     */
    EVENT_HIGHLIGHT("highlight"),

    // social
    SOCIAL_FOLLOW("social_follow"),
    SOCIAL_FOLLOW_REQUEST("social_follow_request"),
    SOCIAL_FOLLOW_REQUEST_APPROVED("social_follow_request_approved"),
    SOCIAL_COMMENT_MY_TICKET("social_comment_my_ticket"),
    SOCIAL_COMMENT_REPLY("social_comment_reply"),
    SOCIAL_REACTION_MY_TICKET("social_reaction_my_ticket"),
    /**
     * The prefix is social_message_create rather than a form of the entry name, so keep this
     * string as written if the entry is renamed.
     */
    SOCIAL_PRIVATE_CHAT("social_message_create"),
    SOCIAL_ANALYSIS_COMMENTS("social_comment_my_user_analysis"),
    SOCIAL_VIDEO_COMMENTS("social_comment_my_video_stream"),
    SOCIAL_POST_COMMENTS("social_comment_my_post"),
    SOCIAL_MESSAGE_REQUESTS("social_message_request"),
    SOCIAL_WINNING_FRIEND_TICKET("social_winning_friend_ticket");

    /**
     * The empty companion gives extension functions a receiver to attach to, as
     * NotificationChannel.Companion.
     */
    companion object
}
