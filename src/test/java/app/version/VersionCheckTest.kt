/*
 * Runs the update check against a MockWebServer. Its dispatcher answers /version.json with the
 * mutable version response, records each such request in versionRequests, and serves an empty JSON
 * object for every other path. setUp points the remote-config setting at the same server. launch
 * opens SingleFragmentActivity on a browser screen, and its resume starts the check. Tests poll
 * versionRequests to know the check ran, then waitForDialog pumps the main looper until the
 * dialog's title shows.
 */
package app.version

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.widget.TextView
import appconfig.AppConfigProvider
import com.norrivia.activity.single.SingleFragmentActivity
import com.norrivia.activity.single.SingleFragmentActivityArgsData
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.navigation.ScreenData
import com.norrivia.core.spannable.LinkSpan
import com.norrivia.luckydays.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import host.endApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The version check as the app runs it: on the app's resume VersionChecker asks the version
 * config's server (beside the remote config the settings name) about this build, and a version that
 * calls for an update opens the update dialog on the screen in front.
 */
@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {
    private val server = MockWebServer()
    /**
     * Set by answer, or directly, before launch; 404 by default.
     */
    private var version = MockResponse().setResponseCode(404)
    /**
     * Filled on the server's dispatcher thread and drained on the test thread with timed polls,
     * hence a blocking queue.
     */
    private val versionRequests = LinkedBlockingQueue<RecordedRequest>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/version.json")) version.also { versionRequests.add(request) }
                else MockResponse().setBody("{}")
        }
        server.start()
        RuntimeEnvironment.getApplication().getSharedPreferences(AppConfigProvider.SETTINGS, Context.MODE_PRIVATE).edit()
            .putString(AppConfigProvider.KEY_REMOTE_CONFIG_URL, server.url("/config.json").toString())
            .commit()
    }

    @After
    fun tearDown() {
        server.shutdown()
        endApp()
    }

    @Test
    fun aMandatoryUpdateShowsTheDialogWithItsNotesAndNoLater() {
        answer("MANDATORY_AVAILABLE")
        val activity = launch().get()
        val request = versionRequests.poll(5, TimeUnit.SECONDS)!!
        // The check sends the platform, build number and client source type as query parameters,
        // in this order.
        assertEquals("/version.json?platform=android&build=0&clientSourceType=android", request.path)
        val dialog = waitForDialog(activity)!!

        assertEquals("Nueva versión disponible", text(dialog, R.id.versionTitle))
        val description = dialog.findViewById<TextView>(R.id.versionDescription)!!.text as Spanned
        // The description joins, on three lines, the version, the reformatted release date and the
        // notes with their URL.
        assertEquals("Versión 2.0.0\nPublicada el Mar 1 2026\nNovedades: https://luckydays.example/notes", description.toString())
        // The URL inside the notes becomes exactly one LinkSpan that carries that URL.
        assertEquals("https://luckydays.example/notes", description.getSpans(0, description.length, LinkSpan::class.java).single().url)
        // A mandatory update hides the Later button, so updating is the only choice offered.
        assertFalse(dialog.findViewById<View>(R.id.versionLaterButton)!!.isShown)

        dialog.findViewById<View>(R.id.versionUpdateButton)!!.performClick()
        // The update button starts a VIEW intent on the store url from the response.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://store.example/luckydays", store.dataString)
    }

    @Test
    fun anOptionalUpdateCanBePutOff() {
        answer("UPDATE_AVAILABLE", "Novedades: https://luckydays.example/notes y https://luckydays.example/notes")
        val controller = launch()
        val activity = controller.get()
        val dialog = waitForDialog(activity)!!
        // A link that the notes give twice is a link at both places.
        val description = dialog.findViewById<TextView>(R.id.versionDescription)!!.text as Spanned
        val links = description.getSpans(0, description.length, LinkSpan::class.java)
        // The first two lines take 38 characters and "Novedades: " 11 more, so the first URL
        // starts at 49; that URL is 31 long, and " y " adds 3, so the second starts at 83.
        assertEquals(listOf(49, 83), links.map { description.getSpanStart(it) }.sorted())
        dialog.findViewById<View>(R.id.versionLaterButton)!!.performClick()
        // After Later, the dialog's views are gone and the checker keeps no pending update.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.findViewById<View?>(R.id.versionTitle))
        assertNull(GlobalContext.get().get<VersionChecker>().pendingUpdate)

        // Back in the app after leaving it, the check runs again and shows the update again.
        versionRequests.clear()
        // Pausing and stopping, then starting and resuming, takes the activity through a full
        // leave and return; the one-second idle lets stop-time work run in between.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.start().resume()
        // versionRequests was cleared before leaving, so this poll sees only a request from the
        // new check.
        versionRequests.poll(5, TimeUnit.SECONDS)!!
        assertNotNull(waitForDialog(activity))
    }

    @Test
    fun aFailedCheckShowsNothing() {
        // A 500 makes the check fail, and the short 1 s wait then confirms that no dialog appears.
        version = MockResponse().setResponseCode(500)
        val activity = launch().get()
        versionRequests.poll(5, TimeUnit.SECONDS)!!
        assertNull(waitForDialog(activity, millis = 1_000))
    }

    private fun answer(status: String, notes: String = "Novedades: https://luckydays.example/notes") {
        // The status string picks the kind of update, and notes are inserted raw into the JSON, so
        // they must contain no quotes.
        version = MockResponse().setBody(
            """{"status":"$status","url":"https://store.example/luckydays","version":"2.0.0",""" +
                """"releaseDate":"2026-03-01 10:00:00","description":"$notes"}"""
        )
    }

    private fun launch(): ActivityController<SingleFragmentActivity> {
        val app = RuntimeEnvironment.getApplication()
        // The browser screen loads a page on the same server, which the dispatcher answers with an
        // empty object.
        val args = SingleFragmentActivityArgsData(ScreenData(CoreUiScreenType.BROWSER, BrowserFragmentArgsData(server.url("/page").toString())), false)
        val intent = Intent(app, SingleFragmentActivity::class.java).putExtra("activity_args_data", args)
        return Robolectric.buildActivity(SingleFragmentActivity::class.java, intent).setup()
    }

    /** The dialog's view once it shows, or null when the time runs out. */
    private fun waitForDialog(activity: SingleFragmentActivity, millis: Long = 5_000): View? {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The dialog's views are found through the activity, so the window's decor view is
            // returned and callers search it for the dialog's children.
            activity.findViewById<View?>(R.id.versionTitle)?.takeIf { it.isShown }?.let { return activity.window.decorView }
            Thread.sleep(20)
        }
        return null
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()
}
