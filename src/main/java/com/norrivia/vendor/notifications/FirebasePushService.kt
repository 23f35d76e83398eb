/*
 * Receives Firebase push tokens and messages and routes them. On creation it fetches the current
 * token on an IO thread and feeds it through onNewToken, which stores it, updates the device when
 * a server device id is stored, and only then tells the injected PushMessageHandler. Each incoming
 * message is first tested with PushMessageParser. Messages it rejects go to the handler as their
 * "encoded" field. Accepted ones are registered and shown, and they are decrypted first when an
 * "encryption" object with "data" is present and the encrypted-messages preference is on.
 */
package com.norrivia.vendor.notifications

import android.content.Context
import android.text.TextUtils
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import crypto.ProtoEncoder
import display.NotificationDispatcher
import handler.PushMessageHandler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import push.AppContextHolder
import push.PushLogger
import app.registration.NotificationManager2
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import parser.PushMessageParser
import app.prefs.PrefsUtil
import timber.log.Timber

class FirebasePushService : FirebaseMessagingService(), KoinComponent {

    /**
     * Resolved from Koin on first access under a lock, so the background token callback and the
     * service callbacks get the same instance.
     */
    private val pushMessageHandler: PushMessageHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PushMessageHandler>()
    }

    /**
     * Runs on every instance creation, so onNewToken may receive the token already stored; a
     * failed fetch is only logged through Timber.
     */
    init {
        // Fetches the current token in the background and hands it to onNewToken.
        Single.create<String> { emitter ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { emitter.onSuccess(it) }
                .addOnFailureListener { emitter.onError(it) }
        }
            .subscribeOn(Schedulers.io())
            .subscribe({ token -> onNewToken(token) }, Timber::e)
    }

    /**
     * The uninstall token is updated and the token saved before anything else; the device update
     * is skipped while the stored server device id is empty.
     */
    override fun onNewToken(newToken: String) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, newToken)
        val context = applicationContext
        saveRegistrationIid(context, newToken)
        if (!PrefsUtil.getServerDeviceId(context).equals("")) {
            NotificationManager2.getInstance().updateDevice(context)
        }
        // After the token is saved and sent, so that the handler, which sends only a token it
        // doesn't keep yet, doesn't send it a second time.
        pushMessageHandler.onNewToken(newToken)
    }

    /**
     * Returns early twice, after handing a rejected message to the handler and after the encrypted
     * branch, so the plain display at the end runs only for accepted messages that are not
     * decrypted.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages the push SDK cannot parse go to the app's own handler.
        val isPushSdkMessage = try {
            // A missing or empty "message" and a null parse result both count as rejection; the
            // parse result is used only as this test.
            !TextUtils.isEmpty(remoteMessage.data["message"]) &&
                PushMessageParser.parse(
                    remoteMessage.data["message"],
                    WeakReference(applicationContext),
                    false
                ) != null
        } catch (e: Exception) {
            // A parse exception is logged and treated like a rejection, so the message still
            // reaches the app handler.
            PushLogger.logError("f", e.message)
            false
        }
        if (!isPushSdkMessage) {
            // Passes only the "encoded" entry, which is null when the field is absent.
            pushMessageHandler.handleMessage(remoteMessage.data["encoded"])
            return
        }

        val ctx = applicationContext
        PushLogger.logDebug("d", "Received FCM message")
        // Registration runs for every accepted message before any notification is shown.
        AppContextHolder.pushRegistrar.register(ctx)

        // A missing or malformed "encryption" field gives null instead of throwing, which sends
        // the message to plain display below.
        val encryptedMessageObject = try {
            JSONObject(remoteMessage.data["encryption"])
        } catch (e: Exception) {
            null
        }

        // Encrypted payloads carry either an RSA-encrypted message or an RSA-encrypted AES key.
        if (encryptedMessageObject != null &&
            PrefsUtil.getBooleanPref(
                ctx, "SHARED_ENCRYPTED_MESSAGES_ENABLED",
                false
            )
            && encryptedMessageObject.has("data")
        ) {
            // Decryption and JSON errors are only logged and the method still returns, so a
            // message that fails here is never shown in plain form; an unrecognised type shows
            // nothing either.
            try {
                val encType = encryptedMessageObject.getString("type")

                if (TextUtils.equals(encType, "rsa")) {
                    // The private key comes from prefs, and the decrypted text must be JSON
                    // holding a "message" string.
                    val decryptedPayload = ProtoEncoder.decryptRsa(
                        encryptedMessageObject.getString("data"),
                        PrefsUtil.getStringPref(ctx, "SHARED_PUSH_PRIVATE", null)
                    )
                    val jsonObject = JSONObject(decryptedPayload)
                    val messagePayload = jsonObject.getString("message")
                    if (!TextUtils.equals(messagePayload, "")) {
                        NotificationDispatcher.sendNotification(ctx, messagePayload)
                    }
                } else if (TextUtils.equals(encType, "rsa+aes")) {
                    // Here RSA only unwraps the AES key, which then decrypts the "data" field.
                    val aesKeyBase64 = ProtoEncoder.decryptRsa(
                        encryptedMessageObject.getString("aes"),
                        PrefsUtil.getStringPref(ctx, "SHARED_PUSH_PRIVATE", null)
                    )
                    val decryptedPayload = ProtoEncoder.decryptAes(
                        encryptedMessageObject.getString("data"),
                        aesKeyBase64
                    )
                    val jsonObject0 = JSONObject(decryptedPayload)
                    val messagePayload = jsonObject0.getString("message")

                    if (!TextUtils.equals(messagePayload, "")) {
                        NotificationDispatcher.sendNotification(ctx, messagePayload)
                    }
                }
            } catch (e: Exception) {
                PushLogger.logDebug(
                    "d",
                    "Could not decrpyt message : " + e.message,
                )
            }
            return
        }

        // Reached when the encryption object is absent or malformed, the preference is off or the
        // object lacks "data"; the raw "message" is shown unchanged.
        if (!TextUtils.isEmpty(remoteMessage.data["message"])) {
            NotificationDispatcher.sendNotification(ctx, remoteMessage.data["message"])
        }
    }

    private fun saveRegistrationIid(ctx: Context, regId: String) {
        PrefsUtil.saveRegistrationIid(ctx, regId)
    }
}
