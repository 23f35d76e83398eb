package app.prefs2

/** The splash's local preferences (first start, the dynamic-link flag) as the splash resolves them. */
interface PreferencesProvider
