/*
 * Three constants for a theme choice: light, dark or system.
 */
package com.norrivia.core.theme

enum class ThemeChooserType {
    LIGHT,
    DARK,
    SYSTEM,
}
