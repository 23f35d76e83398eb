package app.preferences

/** The analytics preferences as the core module registers them; AnalyticsPreferences implements it. */
interface PreferenceHolder
