/*
 * Builds SingleFragmentActivity with Robolectric from intents that carry its args under the
 * activity_args_data extra. The tests check four behaviours: it finishes without args, opens the
 * browser screen, shares text pushed through the AppsFlyerInteractor subject, and is recreated on
 * a theme change. tearDown closes two Koin singletons' caches before stopping Koin.
 */
package com.norrivia.activity.single

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Point
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import app.core.CacheRepository
import app.core.HttpClientFactory
import app.themechange.ThemeScreenshotHandler
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.navigation.ScreenData
import com.norrivia.core.theme.ThemeData
import com.norrivia.core.theme.ThemeType
import com.norrivia.luckydays.R
import com.norrivia.link.appsflyer.AppsFlyerInteractor
import host.ThemeRevealRecorder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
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
        // Only create runs, and the activity must already be finishing at that point.
        val activity = Robolectric.buildActivity(SingleFragmentActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDeepLinkTextIsShared() {
        val app = RuntimeEnvironment.getApplication()
        val share = Intent(Intent.ACTION_SEND).setType("text/plain")
        // Registers a target for text/plain SEND intents in Robolectric's package manager, for the
        // share started below.
        shadowOf(app.packageManager).addResolveInfoForIntent(share, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.example.share"; name = "org.example.share.Share" }
        })
        val args = SingleFragmentActivityArgsData(ScreenData(CoreUiScreenType.BROWSER, BrowserFragmentArgsData("https://luckydays.example/", "Lucky Days")), false)
        val intent = Intent(app, SingleFragmentActivity::class.java).putExtra("activity_args_data", args)
        val activity = Robolectric.buildActivity(SingleFragmentActivity::class.java, intent).setup().get()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        // The browser it opens shows its title.
        assertEquals("Lucky Days", activity.findViewById<Toolbar>(R.id.browserToolbar)!!.title)

        // Pushing text onto the interactor's disposables subject starts the share; the loop below
        // waits up to 5 s for the chooser to be started.
        GlobalContext.get().get<AppsFlyerInteractor>().disposables.onNext("Juega conmigo: https://luckydays.example/invite")
        var chooser: Intent? = null
        val deadline = System.currentTimeMillis() + 5_000
        while (chooser == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            chooser = shadowOf(activity).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps the actual SEND intent under EXTRA_INTENT, and that intent must carry
        // the pushed text unchanged.
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Juega conmigo: https://luckydays.example/invite", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aThemeChangeRevealsTheNewThemeFromUnderTheOldScreen() {
        val app = RuntimeEnvironment.getApplication()
        val args = SingleFragmentActivityArgsData(ScreenData(CoreUiScreenType.BROWSER, BrowserFragmentArgsData("https://luckydays.example/")), false)
        val controller = Robolectric.buildActivity(SingleFragmentActivity::class.java, Intent(app, SingleFragmentActivity::class.java).putExtra("activity_args_data", args)).setup()
        val before = controller.get()

        // Created before the theme change, because the assertions later read the screenshot and
        // the reveal's source from it.
        val reveals = ThemeRevealRecorder()

        // The handler gets the old activity and a dark ThemeData, and idling the looper lets the
        // resulting recreation finish.
        ThemeScreenshotHandler(before).accept(ThemeData(2, ThemeType.DARK, Point(10, 20)))
        shadowOf(Looper.getMainLooper()).idle()

        // controller.get() now returns the recreated activity, so a different instance shows that
        // the screen was rebuilt.
        val after = controller.get()
        assertNotSame(before, after)
        assertEquals(ThemeType.DARK, after.themeData!!.themeType)
        // assertSame requires the reveal to start from the very screenshot object taken of the old
        // screen.
        assertSame(reveals.screenshot, reveals.revealedFrom)
        // At the reveal's end the overlay is hidden again.
        assertEquals(View.GONE, after.findViewById<ImageView>(R.id.vThemeChangeImageView)!!.visibility)
    }
}
