/*
 * Drives the app's push registration and location refresh against a local MockWebServer and checks
 * which geofences end up in HostGeofencing's process-wide map. setUp points the encrypted prefs'
 * server_url at the server and resets the shared geofence map and refusal. tearDown shuts the
 * server down, stops Koin and drops PrefsUtil's prefs reference. Each test enqueues answers in the
 * order the app asks for them: the register answer first, then the device's locations. The app
 * does this work off the test thread, so results are polled against a deadline of up to 10 s
 * rather than read at once.
 */
package push

import app.geofence.GeofenceManager
import android.os.Looper
import app.prefs.PrefsUtil
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.GeofenceStatusCodes
import host.HostGeofencing
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The push server's locations become the geofences of the device's geofencing service. */
@RunWith(RobolectricTestRunner::class)
class GeofencesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // These are companion-object statics, so without this reset one test's geofences or
        // pending refusal would carry over into the next test.
        HostGeofencing.geofences.clear()
        HostGeofencing.refusal = null
        // Every path asserted below, such as /push/device/register, lies under this /push/ base.
        PrefsUtil.getEncryptedPrefs(app)!!.edit()
            .putString("server_url", server.url("/push/").toString())
            .putString("registration_iid", "token-1")
            .commit()
    }

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
        PrefsUtil.encryptedPrefs = null
    }

    /**
     * Builds the server's answer: locations("a", "b") gives two objects, a at latitude 19.4 and b
     * at 19.4 + 1, both at longitude -99.1 with radius 150. The same ids always give the same
     * string, which is what lets tests compare it with the stored old_locations.
     */
    private fun locations(vararg ids: String) = JSONArray().apply {
        ids.forEachIndexed { i, id -> put(JSONObject().put("id", id).put("latitude", 19.4 + i).put("longitude", -99.1).put("radius", 150)) }
    }.toString()

    /** Registration, and with it the locations of the new device, through the program's own joins. */
    private fun registerWith(locations: String) {
        server.enqueue(MockResponse().setBody(JSONObject().put("id", "device-7").toString()))
        // MockWebServer serves enqueued answers in order, so this one answers the locations
        // request that follows registration.
        server.enqueue(MockResponse().setBody(locations))
        AppContextHolder.pushRegistrar.register(app)
        // takeRequest returns null after 10 s, and the !! turns that timeout into a test failure.
        assertEquals("/push/device/register", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
    }

    private fun awaitGeofences(ids: Set<String>) {
        val deadline = System.currentTimeMillis() + 10000
        // Key sets compare as sets, so order does not matter; once the deadline passes, the assert
        // after the loop reports the mismatch.
        while (HostGeofencing.geofences.keys != ids && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(ids, HostGeofencing.geofences.keys)
    }

    @Test
    fun theServersLocationsBecomeGeofencesAndANewListReplacesThem() {
        PrefsUtil.getEncryptedPrefs(app)!!.edit().putBoolean("geo_enabled", true).commit()

        registerWith(locations("a", "b"))
        assertEquals("/push/device/device-7/locations", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
        awaitGeofences(setOf("a", "b"))
        // The JSON radius 150 reaches the Geofence as 150f.
        assertEquals(150f, HostGeofencing.geofences.getValue("a").radius)

        server.enqueue(MockResponse().setBody(locations("b", "c")))
        // With the answer b, c, the geofence a should go, b should stay and c should be added.
        GeofenceManager.startLocation(app)
        awaitGeofences(setOf("b", "c"))
        assertEquals(locations("b", "c"), PrefsUtil.getStringPref(app, "old_locations", null))
    }

    /** Waits until the refusal set is met and the stored answer is dropped. */
    private fun awaitStoredLocationsDropped() {
        val deadline = System.currentTimeMillis() + 10000
        // addGeofences clears refusal as it consumes it, so null here means the add was tried;
        // both loops share one deadline.
        while (HostGeofencing.refusal != null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        while (PrefsUtil.getStringPref(app, "old_locations", null) != null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(null, PrefsUtil.getStringPref(app, "old_locations", null))
    }

    @Test
    fun locationsWhoseGeofencesWereRefusedAreAddedWithTheNextAnswer() {
        PrefsUtil.getEncryptedPrefs(app)!!.edit().putBoolean("geo_enabled", true).commit()
        HostGeofencing.refusal = SecurityException("ACCESS_FINE_LOCATION")
        registerWith(locations("a"))
        server.takeRequest(10, TimeUnit.SECONDS)
        awaitStoredLocationsDropped()

        // Unlike the SecurityException, this one is not thrown; it fails the add's task instead.
        HostGeofencing.refusal = ApiException(Status(GeofenceStatusCodes.GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION))
        server.enqueue(MockResponse().setBody(locations("a", "b")))
        GeofenceManager.startLocation(app)
        awaitStoredLocationsDropped()

        server.enqueue(MockResponse().setBody(locations("a", "b")))
        GeofenceManager.startLocation(app)
        awaitGeofences(setOf("a", "b"))
    }

    @Test
    fun anAnswerThatCantBeReadLeavesTheGeofencesAsTheyWere() {
        PrefsUtil.getEncryptedPrefs(app)!!.edit().putBoolean("geo_enabled", true).commit()
        registerWith(locations("a", "b"))
        server.takeRequest(10, TimeUnit.SECONDS)
        awaitGeofences(setOf("a", "b"))

        server.enqueue(MockResponse().setBody("<html>Mantenimiento</html>"))
        GeofenceManager.startLocation(app)
        assertEquals("/push/device/device-7/locations", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
        // Nothing is expected to change, so there is no condition to poll for; a fixed pause gives
        // the app time to act on the unreadable answer.
        Thread.sleep(1000)
        assertEquals(setOf("a", "b"), HostGeofencing.geofences.keys)
        assertEquals(locations("a", "b"), PrefsUtil.getStringPref(app, "old_locations", null))
    }

    @Test
    fun withGeoDisabledNoLocationsAreAskedFor() {
        // As the Application leaves it: geo_enabled false.
        registerWith(locations("a"))

        // If no request arrives within 1 s after registration, the locations were not asked for.
        assertEquals(null, server.takeRequest(1, TimeUnit.SECONDS))
        assertEquals(emptySet<String>(), HostGeofencing.geofences.keys)
    }
}
