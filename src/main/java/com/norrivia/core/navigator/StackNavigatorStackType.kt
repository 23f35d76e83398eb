package com.norrivia.core.navigator

enum class StackType {
    REPLACE,    // Replace the current application stack of screens
    ADD         // Add the screen to the application stack
}
