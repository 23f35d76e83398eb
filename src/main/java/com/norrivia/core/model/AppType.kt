/*
 * Lists the app variants, each paired with a lowercase string key.
 */
package com.norrivia.core.model

enum class AppType(val type: String) {
    SPORT("sport"),
    GAMES("games"),
    SOCIAL("social")
}
