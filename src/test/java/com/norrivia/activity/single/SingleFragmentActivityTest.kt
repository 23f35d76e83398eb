package com.norrivia.activity.single

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import app.core.CacheRepository
import app.core.HttpClientFactory
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.navigation.ScreenData
import com.norrivia.link.appsflyer.AppsFlyerInteractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** SingleFragmentActivity: the screen its args name, opened through the router, and its home presenter's jobs. */
@RunWith(RobolectricTestRunner::class)
class SingleFragmentActivityTest {

    @After
    fun tearDown() {
        GlobalContext.get().getOrNull<CacheRepository>()?.getCache()?.close()
        GlobalContext.get().getOrNull<HttpClientFactory>()?.getCache()?.close()
        stopKoin()
    }

    @Test
    fun withoutArgsTheActivityFinishes() {
        val activity = Robolectric.buildActivity(SingleFragmentActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDeepLinkTextIsShared() {
        val app = RuntimeEnvironment.getApplication()
        val share = Intent(Intent.ACTION_SEND).setType("text/plain")
        shadowOf(app.packageManager).addResolveInfoForIntent(share, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.example.share"; name = "org.example.share.Share" }
        })
        val args = SingleFragmentActivityArgsData(ScreenData(CoreUiScreenType.BROWSER, BrowserFragmentArgsData("https://luckydays.example/")), false)
        val intent = Intent(app, SingleFragmentActivity::class.java).putExtra("activity_args_data", args)
        val activity = Robolectric.buildActivity(SingleFragmentActivity::class.java, intent).setup().get()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)

        GlobalContext.get().get<AppsFlyerInteractor>().disposables.onNext("Juega conmigo: https://luckydays.example/invite")
        var chooser: Intent? = null
        val deadline = System.currentTimeMillis() + 5_000
        while (chooser == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            chooser = shadowOf(activity).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Juega conmigo: https://luckydays.example/invite", sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
