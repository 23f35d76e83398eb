/*
 * Three constants ordering badge sizes from small to large.
 */
package com.norrivia.ds.component.badge

enum class DsBadgeSize {
    SMALL,
    MEDIUM,
    LARGE;
}
