/*
 * Lists three app kinds: sports, casino and social.
 */
package com.norrivia.multiplatform.data.common.model

public enum class KmpAppType {
    SPORTS,
    CASINO,
    SOCIAL,
}
