/*
 * Three follow intent values, with UNRECOGNIZED alongside follow and unfollow.
 */
package com.norrivia.core.analytics.model.socialclick

enum class UserFollowIntent {

    FOLLOW,

    UNFOLLOW,

    UNRECOGNIZED,
}
