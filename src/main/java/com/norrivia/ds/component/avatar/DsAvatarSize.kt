/*
 * Six constants ordering avatar sizes from extra small upward.
 */
package com.norrivia.ds.component.avatar

enum class DsAvatarSize {
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
    EXTRA_LARGE,
    EXTRA_EXTRA_LARGE,
}
