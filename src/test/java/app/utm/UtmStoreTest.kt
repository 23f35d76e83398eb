/*
 * Exercises the UTM storage of the Koin-provided DeepLinkManager. Its local source is cast to
 * UtmStoreHolder so the test can read the DataStore directly. One test saves params parsed from a
 * link. Two tests seed the legacy utm_shared_prefs key and expect the first read of the store to
 * migrate the value and remove the key. Koin is stopped after each test.
 */
package app.utm

import android.content.Context
import android.net.Uri
import com.norrivia.core.link.UtmParams
import deeplink.DeepLinkManager
import deeplink.SaveUtmParamsAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.norrivia.link.utm.data.source.local.model.UtmParams as StoredUtmParams

/** The UTM store (the Wire-proto DataStore utm_preferences) of the deep-link manager. */
@RunWith(RobolectricTestRunner::class)
class UtmStoreTest {

    private val manager: DeepLinkManager = GlobalContext.get().get()
    private val holder = manager.utmLocalSource as UtmStoreHolder
    private val legacyPrefs = RuntimeEnvironment.getApplication().getSharedPreferences("utm_shared_prefs", Context.MODE_PRIVATE)

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * DataStore runs its migrations on first data access, so in the migration tests this read
     * comes before the legacy key is checked.
     */
    private fun storedParams(): StoredUtmParams = runBlocking { holder.store.value.dataStore.data.first() }

    @Test
    fun aLinksUtmParamsAreStored() {
        // Only the campaign, source and term query parameters are UTM ones; id is ignored, and the
        // stored object keeps its other fields at their defaults.
        val params = UtmParams(Uri.parse("luckydays://event?id=1&utm_campaign=spring&utm_source=mail&utm_term=odds"))

        runBlocking { SaveUtmParamsAction(manager, params)() }

        assertEquals(StoredUtmParams(campaign = "spring", source = "mail", terms = "odds"), storedParams())
    }

    @Test
    fun oldSharedPreferencesValuesAreMigrated() {
        legacyPrefs.edit().putString("utmParams", """{"campaign":"winter","source":"push","medium":"app"}""").commit()

        assertEquals(StoredUtmParams(campaign = "winter", source = "push", medium = "app"), storedParams())
        assertFalse(legacyPrefs.contains("utmParams"))
    }

    @Test
    fun anUnreadableOldValueGivesEmptyParams() {
        legacyPrefs.edit().putString("utmParams", "[not utm params]").commit()

        // An unparsable legacy value gives default params and is still removed from the old
        // preferences.
        assertEquals(StoredUtmParams(), storedParams())
        assertFalse(legacyPrefs.contains("utmParams"))
    }
}
