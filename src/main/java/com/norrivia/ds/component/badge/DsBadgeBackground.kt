/*
 * Two constants choosing elevation or color for a badge background.
 */
package com.norrivia.ds.component.badge

enum class DsBadgeBackground {
    ELEVATION,
    COLOR,
}
