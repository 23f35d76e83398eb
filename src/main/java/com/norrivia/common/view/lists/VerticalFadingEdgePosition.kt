/*
 * Two edge positions, START and END, for a vertical fading edge.
 */
package com.norrivia.common.view.lists

enum class VerticalFadingEdgePosition {
    START, END
}
