/*
 * Drives the Firebase and Huawei messaging services and GeoLocationService, each built through
 * Robolectric, against a local MockWebServer whose url setUp stores as server_url. Tests feed
 * messages or tokens straight into a service's callbacks. They then read the shown notifications
 * from the shadow NotificationManager after idling the main looper, or read the requests the app
 * sent through take. register runs the app's registration first for the tests whose requests need
 * a device id, and waits until device-7 is stored. tearDown shuts the server down, stops Koin and
 * drops PrefsUtil's prefs reference.
 */
package push

import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.location.Location
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Base64
import app.prefs.PrefsUtil
import com.google.firebase.messaging.RemoteMessage
import com.huawei.hms.api.HuaweiApiAvailability
import com.norrivia.vendor.notifications.FirebasePushService
import com.norrivia.vendor.notifications.HuaweiPushService
import ie.nordavex.extremepush.location.GeoLocationService
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Push messages and tokens through the messaging services, against a local push server. */
@RunWith(RobolectricTestRunner::class)
class PushServicesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        PrefsUtil.getEncryptedPrefs(app)!!.edit().putString("server_url", server.url("/push/").toString()).commit()
    }

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
        PrefsUtil.encryptedPrefs = null
    }

    /**
     * Each call gives a fresh service that has been through onCreate but not started.
     */
    private fun service() = Robolectric.buildService(FirebasePushService::class.java).create().get()

    private fun notifications(): List<Notification> {
        // Idling first runs work posted to the main looper, so notifications posted there are
        // already shown when the list is read.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    }

    /**
     * The extra block adds fields after id, title and text, such as picture.
     */
    private fun message(id: String, title: String, text: String, extra: JSONObject.() -> Unit = {}) =
        JSONObject().put("id", id).put("title", title).put("text", text).apply(extra).toString()

    /**
     * Builds a data message; each pair becomes one entry of its data map.
     */
    private fun remote(vararg data: Pair<String, String>) = RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build()

    /**
     * Requests to other paths are taken and discarded; if none arrives within 10 s, the wait fails
     * with the awaited path in the message.
     */
    private fun take(path: String): RecordedRequest {
        while (true) {
            val request = server.takeRequest(10, TimeUnit.SECONDS) ?: throw AssertionError("no request to $path")
            if (request.path == path) return request
        }
    }

    /** Registers this install with the local push server, which answers with a device id. */
    private fun register(encryption: Boolean): JSONObject {
        // This answer carries the encryption flag that the test passes in; the body that register
        // returns is the app's own register request, from which the encryption test reads
        // public_key.
        server.enqueue(MockResponse().setBody(JSONObject().put("id", "device-7").put("encryption", encryption).toString()))
        AppContextHolder.pushRegistrar.appKey = "app-key"
        AppContextHolder.pushRegistrar.register(app)
        val body = JSONObject(take("/push/device/register").body.readUtf8())
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 20 ms for up to 5 s, so that later requests can carry the stored device id.
        while (PrefsUtil.getServerDeviceId(app) != "device-7" && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return body
    }

    @Test
    fun aPushMessageShowsItsNotificationWithItsPicture() {
        // A 4×4 bitmap compressed to PNG bytes is the picture the server hands out.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The dispatcher replaces the enqueued-answer queue: /img/p.png gets the PNG, and any
        // other path gets an empty answer.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/img/p.png") MockResponse().setBody(Buffer().write(png.toByteArray())) else MockResponse()
        }
        val picture = server.url("/img/p.png").toString()

        service().onMessageReceived(remote("message" to message("100000000042", "Jackpot", "Spin now") { put("picture", picture) }))

        val shown = notifications().single()
        assertEquals("Jackpot", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Spin now", shown.extras.getString(Notification.EXTRA_TEXT))
        // For the message id 100000000042, the test expects the active notification's id to be 42.
        assertEquals(42, shadowOf(app.getSystemService(NotificationManager::class.java)).activeNotifications.single().id)
        // The picture is loaded in the background and the notification shown again with it.
        val deadline = System.currentTimeMillis() + 10000
        // Each pass calls notifications(), which idles the main looper, so the reshown
        // notification can be posted.
        while (notifications().single().extras.get(Notification.EXTRA_PICTURE) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        assertNotNull(notifications().single().extras.get(Notification.EXTRA_PICTURE))
    }

    @Test
    fun encryptedMessagesDecryptWithTheDeviceKey() {
        // public_key is Base64 of an X.509-encoded RSA public key.
        val publicKey = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(register(encryption = true).getString("public_key"), Base64.DEFAULT)))
        // Encrypts with the device's public key using PKCS#1 v1.5 padding and returns Base64
        // without line breaks.
        fun rsa(bytes: ByteArray) = Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
            init(Cipher.ENCRYPT_MODE, publicKey); Base64.encodeToString(doFinal(bytes), Base64.NO_WRAP)
        }
        // Every message here carries this empty placeholder; the assert expects only the decrypted
        // texts to be shown.
        val placeholder = message("1", "New message", "")

        val rsaPayload = JSONObject().put("message", message("2", "Secret", "RSA only")).toString()
        service().onMessageReceived(remote("message" to placeholder,
            "encryption" to JSONObject().put("type", "rsa").put("data", rsa(rsaPayload.toByteArray())).toString()))

        // A 256-bit AES key and a 16-byte IV; sealed is the IV followed by the CBC ciphertext.
        val aesKey = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val aesPayload = JSONObject().put("message", message("3", "Secret too", "RSA and AES")).toString()
        val sealed = Cipher.getInstance("AES/CBC/PKCS5Padding").run {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(iv)); iv + doFinal(aesPayload.toByteArray())
        }
        // The AES key travels as its Base64 text, RSA-encrypted, under "aes".
        service().onMessageReceived(remote("message" to placeholder, "encryption" to JSONObject().put("type", "rsa+aes")
            .put("aes", rsa(Base64.encodeToString(aesKey, Base64.NO_WRAP).toByteArray()))
            .put("data", Base64.encodeToString(sealed, Base64.NO_WRAP)).toString()))

        // Data that does not decrypt is only logged.
        service().onMessageReceived(remote("message" to placeholder,
            "encryption" to JSONObject().put("type", "rsa").put("data", "AAAA").toString()))

        // Expects two notifications in the order they were posted; the third message's "AAAA" data
        // produces none.
        assertEquals(listOf("RSA only", "RSA and AES"), notifications().map { it.extras.getString(Notification.EXTRA_TEXT) })
    }

    @Test
    fun otherMessagesGoToTheAppHandler() {
        // encoded is the Base64 of a whole message JSON.
        val encoded = Base64.encodeToString(message("5", "Match starts", "Kick-off in 10").toByteArray(), Base64.NO_WRAP)
        // Not the SDK's message (malformed): the encoded field is the app's.
        service().onMessageReceived(remote("message" to "{not json", "encoded" to encoded))
        // Neither is readable: nothing is shown.
        service().onMessageReceived(remote("message" to "{}", "encoded" to "%%%"))

        // Of the two messages, only the one with a readable encoded field yields a notification.
        assertEquals(listOf("Match starts"), notifications().map { it.extras.getString(Notification.EXTRA_TITLE) })
    }

    @Test
    fun aNewTokenReachesThePushServer() {
        register(encryption = false)

        service().onNewToken("token-1")

        assertEquals("token-1", PrefsUtil.getStringPref(app, "registration_iid", null))
        // The update names the device by the id from registration and carries the new token.
        val update = JSONObject(take("/push/device/update").body.readUtf8())
        assertEquals("device-7", update.getString("id"))
        assertEquals("token-1", update.getString("token"))
        // One update per new token.
        assertNull(server.takeRequest(1, TimeUnit.SECONDS))
    }

    @Test
    fun withHmsCoreTheHuaweiServiceSendsItsTokenAndShowsItsMessages() {
        register(encryption = false)
        // Installing a package under HMS_PACKAGE makes the device look as if it has HMS Core.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = HuaweiApiAvailability.HMS_PACKAGE })
        val hms = Robolectric.buildService(HuaweiPushService::class.java).create().get()

        hms.onNewToken("hms-token-1")
        assertEquals("hms-token-1", JSONObject(take("/push/device/update").body.readUtf8()).getString("token"))

        // HMS hands over the whole data, which holds the encoded message.
        val encoded = Base64.encodeToString(message("6", "Bono listo", "Tu bono te espera").toByteArray(), Base64.NO_WRAP)
        // HMS's RemoteMessage is built from the data as a JSON string.
        hms.onMessageReceived(com.huawei.hms.push.RemoteMessage(JSONObject().put("encoded", encoded).toString()))
        assertEquals(listOf("Bono listo"), notifications().map { it.extras.getString(Notification.EXTRA_TITLE) })
    }

    @Test
    fun theDeviceCountryGoesToThePushServerWhenItChanges() {
        register(encryption = false)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("mx")
        val location = Location("gps").apply { latitude = 19.43; longitude = -99.13 }

        // startCommand(0, 1) delivers the location intent with flags 0 and start id 1.
        Robolectric.buildService(GeoLocationService::class.java,
            android.content.Intent().putExtra(GeoLocationService.EXTRA_LOCATION, location)).create().startCommand(0, 1)
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to 5 s and idles the main looper each pass, until the country is stored.
        while (PrefsUtil.getStringPref(app, "current device country", null) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }

        assertEquals("mx", PrefsUtil.getStringPref(app, "current device country", null))
        // The test expects the country to be stored but the latitude not to be stored under this
        // key; the latitude goes in the update instead.
        assertNull(PrefsUtil.getStringPref(app, "current device latitude", null))
        val update = JSONObject(take("/push/device/update").body.readUtf8())
        assertEquals("mx", update.getString("country"))
        // The location's latitude 19.43 is above 19.0.
        assertTrue(update.getDouble("latitude") > 19.0)
    }
}
