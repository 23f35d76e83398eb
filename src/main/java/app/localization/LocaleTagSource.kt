package app.localization

/** Gives the locale tag (language and script, joined by "_"). */
interface LocaleTagSource {
    fun getLocaleTag(): String
}
