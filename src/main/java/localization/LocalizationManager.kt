package localization

/** Gives the localized text for a key (the splash, the mappers and the release notes read texts through it). */
interface LocalizationManager {
    fun localize(key: String, vararg args: Any): CharSequence
}
