package com.norrivia.luckydays

import android.os.Looper
import app.prefs.PrefsUtil
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.norrivia.core.link.ReferFriendDeepLinkData
import com.norrivia.link.DynamicLink
import deeplink.DeepLinkManager
import listeners.ConversionListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.AppContextHolder
import java.util.Locale

/** The program's start, through the Application the manifest names (Robolectric boots it). */
@RunWith(RobolectricTestRunner::class)
class LuckyDaysApplicationTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun onCreateRunsToItsEnd() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is LuckyDaysApplication)

        // Koin is up with the app's modules: the deep-link manager the Application asked for.
        val deepLinkManager = GlobalContext.get().get<DeepLinkManager>()
        assertSame(app, deepLinkManager.context)

        assertEquals(Locale.forLanguageTag("es-MX"), Locale.getDefault())

        assertFalse(PrefsUtil.getBooleanPref(app, "geo_enabled", true))
        assertFalse(PrefsUtil.getBooleanPref(app, "beacon_enabled", true))
        assertEquals(
            AppContextHolder.pushRegistrar.notificationChannelName,
            PrefsUtil.getStringPref(app, "SHARED_NOTIFICATION_CHANNEL_NAME", null),
        )

        val appsFlyer = AppsFlyerLib.getInstance()
        assertEquals(app.getString(R.string.pushwoosh_one_link_id), appsFlyer.appInviteOneLinkId)
        assertTrue(appsFlyer.conversionListener is ConversionListener)
        assertNotNull(appsFlyer.deepLinkListener)
        assertSame(app, appsFlyer.startedWith)
    }

    @Test
    fun aDeepLinkFromTheHostReachesTheDeepLinkManager() {
        val deepLinkManager = GlobalContext.get().get<DeepLinkManager>()
        val published = ArrayList<Any>()
        deepLinkManager.dynamicLinkSubject.subscribe { published.add(it) }

        AppsFlyerLib.getInstance().deliverDeepLink(
            DeepLinkResult(DeepLinkResult.Status.FOUND, mapOf("pid" to "mail", "deep_link_value" to "app://refer-a-friend")),
        )
        AppsFlyerLib.getInstance().deliverDeepLink(DeepLinkResult(DeepLinkResult.Status.NOT_FOUND, null))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, published.size)
        assertEquals(ReferFriendDeepLinkData, (published[0] as DynamicLink).deepLinkData)
    }
}
