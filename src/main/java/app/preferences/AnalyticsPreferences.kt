package app.preferences

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences

class AnalyticsPreferences(context: Context) : PreferenceHolder {

    /**
     * Copies only these two keys from analytics_prefs, and only when the analytics store is first
     * created.
     */
    val values: List<DataMigration<Preferences>> =
        listOf(
            SharedPreferencesMigration(
                context,
                "analytics_prefs",
                setOf("isUsageStatisticsEnabled", "isAnalyticsOnboardingAnswered")
            )
        )

    /**
     * The store opens on first access. Both properties share one cached store: whether the
     * analytics consent was answered, and whether usage statistics may be collected.
     */
    val permissionsStore: Lazy<Any> = lazy(PreferenceLoader(0, context, values))

    val trackingStore: Lazy<Any> = lazy(PreferenceLoader(1, context, values))
}
