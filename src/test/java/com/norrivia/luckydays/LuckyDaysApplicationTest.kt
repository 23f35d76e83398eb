/*
 * Boots the Application the manifest names under Robolectric and checks what its onCreate leaves
 * behind: a Koin context holding the DeepLinkManager, the default locale, stored preferences and a
 * started AppsFlyer SDK. A second test follows one link from the SDK's deep-link callback to the
 * manager's dynamicLinkSubject. Koin is stopped after each test because every Robolectric run
 * creates the Application again.
 */
package com.norrivia.luckydays

import android.os.Looper
import app.prefs.PrefsUtil
import android.content.Intent
import android.net.Uri
import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties
import com.norrivia.core.link.ReferFriendDeepLinkData
import com.norrivia.link.DynamicLink
import deeplink.DeepLinkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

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
        // assertSame proves the manager was given the Application instance itself as its context.
        assertSame(app, deepLinkManager.context)

        // onCreate sets the process-wide default locale to es-MX.
        assertEquals(Locale.forLanguageTag("es-MX"), Locale.getDefault())

        // The default passed is true, so reading false proves onCreate stored false and that the
        // key was not simply absent.
        assertFalse(PrefsUtil.getBooleanPref(app, "geo_enabled", true))
        assertFalse(PrefsUtil.getBooleanPref(app, "beacon_enabled", true))
        assertEquals(
            AppContextHolder.pushRegistrar.notificationChannelName,
            PrefsUtil.getStringPref(app, "SHARED_NOTIFICATION_CHANNEL_NAME", null),
        )

        // The AppsFlyer SDK is initialised and started with the invite one-link id.
        assertEquals(
            app.getString(R.string.pushwoosh_one_link_id),
            AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.ONELINK_ID),
        )
        // isStopped being false shows the SDK was started, not just initialised.
        assertFalse(AppsFlyerLib.getInstance().isStopped)
    }

    @Test
    fun aLinkOpenedThroughTheSdkReachesTheDeepLinkManager() {
        val app = RuntimeEnvironment.getApplication()
        val deepLinkManager = GlobalContext.get().get<DeepLinkManager>()
        // A blocking queue, because the subject may emit on another thread; poll below waits with
        // a timeout.
        val published = LinkedBlockingQueue<Any>()
        deepLinkManager.dynamicLinkSubject.subscribe { published.add(it) }

        // The SDK reads the link's parameters and calls the deep-link subscription the Application
        // made in onCreate.
        val link = "luckydays://open?pid=mail&deep_link_value=" + Uri.encode("luckydays://refer-a-friend")
        AppsFlyerLib.getInstance().performOnDeepLinking(Intent(Intent.ACTION_VIEW, Uri.parse(link)), app)
        var received: Any? = null
        // At most 100 rounds. Each round runs the main looper's pending tasks, then waits up to
        // 100 ms for an item, so the wait is bounded near ten seconds and ends at the first item.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            received = published.poll(100, TimeUnit.MILLISECONDS) ?: continue
            break
        }

        // The encoded deep_link_value was decoded and parsed into ReferFriendDeepLinkData. If
        // nothing arrived, received is null and the cast fails instead.
        assertEquals(ReferFriendDeepLinkData, (received as DynamicLink).deepLinkData)
    }
}
