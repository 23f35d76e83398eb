/*
 * Two edge positions, TOP and BOTTOM, for a horizontal fading edge.
 */
package com.norrivia.common.view.lists

enum class HorizontalFadingEdgePosition {
    TOP, BOTTOM
}
