/*
 * Three size choices for a simple card: small, medium, large.
 */
package com.norrivia.common.view.card

enum class CardSimpleSize {
    SMALL, MEDIUM, LARGE
}
