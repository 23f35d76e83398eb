/*
 * Two shimmer color schemes: the regular one and an inverted one.
 */
package com.norrivia.common.view.shimmer

enum class NorriviaShimmerColors {
    REGULAR, INVERTED
}
