package com.norrivia.core.language

/** The languages the app can be shown in, by ISO 639-1 code. */
enum class LanguageType(val code: String, val scriptCode: String? = null) {
    SPANISH("es"),
}
