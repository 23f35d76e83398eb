/*
 * Two constants, light and dark, for an applied theme.
 */
package com.norrivia.core.theme

enum class ThemeType {
    LIGHT,
    DARK,
}
