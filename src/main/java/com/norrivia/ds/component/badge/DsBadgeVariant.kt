/*
 * Two constants choosing a primary or secondary badge variant.
 */
package com.norrivia.ds.component.badge

enum class DsBadgeVariant {
    PRIMARY,
    SECONDARY,
}
