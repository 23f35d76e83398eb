/*
 * Two toggle values, subscribe and unsubscribe, without Gson serialized names.
 */
package com.norrivia.core.analytics.model.socialclick

enum class UserSubscribeToggle {

    SUBSCRIBE,

    UNSUBSCRIBE;
}
