/*
 * Two constants choosing a pill or rectangle badge shape.
 */
package com.norrivia.ds.component.badge

enum class DsBadgeShape {
    PILL,
    RECTANGLE,
}
