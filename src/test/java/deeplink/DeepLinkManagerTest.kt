package deeplink

import android.util.Base64
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.preferences.PreferenceLoader
import app.shortlink.ShortLinkApi
import app.shortlink.ShortLinkClient
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.google.gson.Gson
import com.norrivia.activity.splash.SplashActivity
import com.norrivia.core.link.EventDeepLinkData
import com.norrivia.core.link.PromoHubDeepLinkData
import com.norrivia.core.link.SupercoinsDeepLinkData
import com.norrivia.link.DynamicLink
import com.norrivia.link.DynamicLinkConverter
import com.norrivia.link.DynamicLinkStorage
import datastore.PreferenceValue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import host.endApp
import listeners.ConversionListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import storage.LinkStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The deep-link manager as the Application's Koin builds it: OneLink short links looked up on a
 * local server, links from AppsFlyer's callbacks published and kept in the link stores.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val manager: DeepLinkManager = GlobalContext.get().get()
    /** The link store's Gson, which writes each link with its kind of DeepLinkData. */
    private val gson: Gson = (GlobalContext.get().get<LinkStore>() as DynamicLinkStorage).gson

    @After
    fun tearDown() {
        endApp()
    }

    private fun base64(json: String) = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)

    /** Reads a link store: variant 2 holds lastDynamicLink, 3 lastInviteLink. */
    @Suppress("UNCHECKED_CAST")
    private fun stored(variant: Int): String? = runBlocking {
        (PreferenceLoader(variant, app, emptyList())() as PreferenceValue<String>).data.first()
    }

    /** The links are saved off the calling thread: waits until [variant] holds [expected]. */
    private fun assertStored(variant: Int, expected: String) {
        var value: String? = null
        for (i in 0 until 50) {
            value = stored(variant)
            if (value == expected) return
            Thread.sleep(100)
        }
        assertEquals(expected, value)
    }

    @Test
    fun oneLinkAnswerFromTheServerBecomesAStoredDynamicLink() {
        val server = MockWebServer()
        val referrer = base64("""{"referrer_player_code":"p-42"}""")
        server.enqueue(
            MockResponse().setBody(
                """{"media_source":"mail","campaign":"spring","deep_link_value":"luckydays://event?id=12","deep_link_sub3":"$referrer"}""",
            ),
        )
        server.start()
        val defaultBaseUrl = ShortLinkClient.baseUrl
        ShortLinkClient.baseUrl = server.url("/").toString()
        try {
            // On resume the manager builds the short-link API on the app's HTTP client.
            val owner = object : LifecycleOwner {
                val registry = LifecycleRegistry(this)
                override fun getLifecycle(): Lifecycle = registry
            }
            owner.registry.addObserver(manager)
            owner.registry.currentState = Lifecycle.State.RESUMED
            val shortLinkClient: ShortLinkClient = GlobalContext.get().get()
            val api = shortLinkClient.apiSubject.timeout(10, TimeUnit.SECONDS).blockingFirst() as ShortLinkApi

            val answer = api.getOneLink("local-one-link", "abc").blockingGet()
            val request = server.takeRequest()
            assertEquals("/shortlink/v1/local-one-link?id=abc", request.path)
            assertEquals("YOUR_AUTHORIZATION_KEY", request.getHeader("authorization"))

            val oneLink = manager.appsFlyerLinkParseManager.parseOneLink(answer)
            assertEquals("mail", oneLink.source)
            assertEquals("spring", oneLink.campaign)
            val link = DynamicLinkConverter.convert(oneLink)
            assertEquals(EventDeepLinkData.Path.ODDS, (link.deepLinkData as EventDeepLinkData).path)
            assertEquals(12L, (link.deepLinkData as EventDeepLinkData).eventId)
            assertEquals("p-42", link.rafData!!.userIdEncrypted)

            runBlocking { SaveDynamicLinkAction(manager, link)() }
            // A referral link is kept as the last link and as the last invite link.
            assertStored(2, gson.toJson(link))
            assertStored(3, gson.toJson(link))
        } finally {
            ShortLinkClient.baseUrl = defaultBaseUrl
            server.shutdown()
        }
    }

    @Test
    fun linksFromAppsFlyersCallbacksArePublishedAndStored() {
        // What the manager hands on after taking a link from dynamicLinkSubject.
        val handedOn = LinkedBlockingQueue<Any>()
        manager.appsFlyerLinkSubject.subscribe { handedOn.add(it) }

        // A link that opened the app, with referral params, before the manager listens: it is
        // kept for the manager's subscription, which starts when the splash waits for its link,
        // then kept as the last link and the last invite.
        val referrer = base64("""{"referrer_player_code":"p-7"}""")
        manager.onDeepLink(
            DeepLinkResult(
                DeepLink.AFKeystoreWrapper(
                    mapOf("pid" to "mail", "deep_link_value" to "luckydays://promoHub/bonus?promo=77", "deep_link_sub3" to referrer),
                ),
                null,
            ),
        )
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val invite = handedOn.poll(5, TimeUnit.SECONDS) as DynamicLink
        assertEquals(PromoHubDeepLinkData(PromoHubDeepLinkData.PromotionsAndBonusesPageType.BONUSES, "77"), invite.deepLinkData)
        assertEquals("p-7", invite.rafData!!.userIdEncrypted)
        assertStored(2, gson.toJson(invite))
        assertStored(3, gson.toJson(invite))

        // No link, or a failed lookup: nothing is published.
        manager.onDeepLink(DeepLinkResult(null, null))
        manager.onDeepLink(DeepLinkResult(null, DeepLinkResult.Error.NETWORK))

        // The install's conversion data, without referral params: it becomes the last link, and
        // the invite link stays.
        ConversionListener(manager).onConversionDataSuccess(
            mapOf("utm_source" to "newsletter", "deep_link_value" to "luckydays://loyaltyShop/missions", "is_deferred" to true),
        )
        val conversion = handedOn.poll(5, TimeUnit.SECONDS) as DynamicLink
        assertEquals(SupercoinsDeepLinkData(SupercoinsDeepLinkData.SuperCoinsTabType.MISSIONS), conversion.deepLinkData)
        assertNull(conversion.rafData)
        assertNull(handedOn.poll(200, TimeUnit.MILLISECONDS))
        assertStored(2, gson.toJson(conversion))
        assertEquals(gson.toJson(invite), stored(3))
    }
}
