/*
 * Builds a typed preference value on demand, choosing a DataStore and key by an integer variant
 * and reusing one DataStore per store name through the shared PreferenceCache. Each branch takes
 * the cache lock, looks the store up by name, creates it on a miss with the given migrations, an
 * IO scope and a PreferenceSource, then pairs it with a key in a PreferenceValue. Variants 0 and 1
 * share one store name, as do 2 and 3, so whichever runs first for a name fixes the
 * PreferenceSource that store was built with.
 */
package app.preferences

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.prefs2.PreferenceSource
import datastore.PreferenceCache
import datastore.PreferenceValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Acts as a no-argument function so it can be passed to lazy, as the analytics holder does; names
 * becomes the factory's migration list.
 */
class PreferenceLoader(
    val variant: Int,
    val context: Context,
    val names: List<DataMigration<Preferences>>
) : Function0<Any> {

    override fun invoke(): Any {
        // Any variant outside 0 to 3 falls to the last branch, so 4, -1 or 99 all yield the in-app
        // review value.
        return when (variant) {
            0 -> {
                // Holding the lock makes lookup and insert one step, so two threads asking for the
                // same name cannot each create a store; DataStore allows only one active instance
                // per file.
                val dataStore = PreferenceCache.let { cache ->
                    synchronized(cache.lock) {
                        val name = "analytics_preferences"

                        // The right side of the elvis runs only on a miss, so only the first
                        // caller for a name builds a scope and PreferenceSource; later callers get
                        // the cached store and their PreferenceSource is unused. The null fills
                        // the corruption-handler slot and the last argument the file-producing
                        // one.
                        val stored = cache.cache[name] ?: PreferenceDataStoreFactory.create(
                            null,
                            names,
                            CoroutineScope(Dispatchers.IO + SupervisorJob()),
                            PreferenceSource(context, 2)
                        ).also { cache.cache[name] = it }

                        // Only the DataStore type is checked at runtime; the Preferences type
                        // argument is not.
                        @Suppress("UNCHECKED_CAST")
                        stored as DataStore<Preferences>
                    }
                }

                val key: Preferences.Key<Boolean> = preferenceKey<Boolean>("isAnalyticsOnboardingAnswered")

                PreferenceValue(dataStore, key)
            }

            // Reuses whichever analytics store was created first, so the PreferenceSource here
            // only matters if this branch runs before variant 0.
            1 -> {
                val dataStore = PreferenceCache.let { cache ->
                    synchronized(cache.lock) {
                        val name = "analytics_preferences"

                        val stored = cache.cache[name] ?: PreferenceDataStoreFactory.create(
                            null,
                            names,
                            CoroutineScope(Dispatchers.IO + SupervisorJob()),
                            PreferenceSource(context, 3)
                        ).also { cache.cache[name] = it }

                        @Suppress("UNCHECKED_CAST")
                        stored as DataStore<Preferences>
                    }
                }

                val key: Preferences.Key<Boolean> = preferenceKey<Boolean>("isUsageStatisticsEnabled")

                PreferenceValue(dataStore, key)
            }

            2 -> {
                val dataStore = PreferenceCache.let { cache ->
                    synchronized(cache.lock) {
                        val name = "dynamic_link_preferences"

                        val stored = cache.cache[name] ?: PreferenceDataStoreFactory.create(
                            null,
                            names,
                            CoroutineScope(Dispatchers.IO + SupervisorJob()),
                            PreferenceSource(context, 4)
                        ).also { cache.cache[name] = it }

                        @Suppress("UNCHECKED_CAST")
                        stored as DataStore<Preferences>
                    }
                }

                val key: Preferences.Key<String> = preferenceKey<String>("lastDynamicLink")

                PreferenceValue(dataStore, key)
            }

            // Builds the same store name as variant 2 but binds a different key.
            3 -> loadLastInviteLink()

            else -> {
                val dataStore = PreferenceCache.let { cache ->
                    synchronized(cache.lock) {
                        val name = "in_app_review_preferences"

                        val stored = cache.cache[name] ?: PreferenceDataStoreFactory.create(
                            null,
                            names,
                            CoroutineScope(Dispatchers.IO + SupervisorJob()),
                            PreferenceSource(context, 6)
                        ).also { cache.cache[name] = it }

                        @Suppress("UNCHECKED_CAST")
                        stored as DataStore<Preferences>
                    }
                }

                val key: Preferences.Key<String> = preferenceKey<String>("in_app_review_key")

                PreferenceValue(dataStore, key)
            }
        }
    }

    /**
     * If variant 2 already created the dynamic link store, this returns that cached store and
     * PreferenceSource(context, 5) is never built.
     */
    private fun loadLastInviteLink(): Any {
        val dataStore = PreferenceCache.let { cache ->
            synchronized(cache.lock) {
                val name = "dynamic_link_preferences"

                val stored = cache.cache[name] ?: PreferenceDataStoreFactory.create(
                    null,
                    names,
                    CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    PreferenceSource(context, 5)
                ).also { cache.cache[name] = it }

                @Suppress("UNCHECKED_CAST")
                stored as DataStore<Preferences>
            }
        }

        val key: Preferences.Key<String> = preferenceKey<String>("lastInviteLink")
        return PreferenceValue(dataStore, key)
    }

    // Picks the DataStore key factory that matches the value type T.
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> preferenceKey(name: String): Preferences.Key<T> =
        when (T::class) {
            // Calls in this class pass only Boolean or String, so only those two arms are reached;
            // a type outside the six listed throws IllegalStateException through error.
            Int::class -> intPreferencesKey(name)
            Double::class -> doublePreferencesKey(name)
            String::class -> stringPreferencesKey(name)
            Boolean::class -> booleanPreferencesKey(name)
            Float::class -> floatPreferencesKey(name)
            Long::class -> longPreferencesKey(name)
            else -> error("Type: ${T::class} must be one of Int, Double, String, Boolean, Float, Long")
        } as Preferences.Key<T>
}
