/*
 * Eight constants naming badge styles, including brand, status tones and ghost.
 */
package com.norrivia.ds.component.badge

enum class DsBadgeStyle {
    BRAND,
    BRAND_ALT,
    SUCCESS,
    WARNING,
    DANGER,
    NEUTRAL,
    INFO,
    GHOST
}
