/*
 * Handles Huawei push tokens and messages, acting on tokens only when Huawei Mobile Services
 * report success (0) and Google Play services do not. On creation it fetches the HMS token on an
 * IO thread and routes it through onNewToken. That method repeats the availability check before
 * updating the uninstall token and passing the token to the shared PushMessageHandler. Incoming
 * messages skip the check and always go to the handler as their data.
 */
package com.norrivia.vendor.notifications

import com.appsflyer.AppsFlyerLib
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import handler.PushMessageHandler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import provider.MessagingProvider
import timber.log.Timber

class HuaweiPushService : HmsMessageService(), KoinComponent {

    private val pushMessageHandler: PushMessageHandler by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        get<PushMessageHandler>()
    }

    /**
     * Supplies the context for the availability checks, because init runs in the constructor
     * before the service's own context is attached.
     */
    private val providerLazy: MessagingProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<MessagingProvider>()
    }

    init {
        // Only used when Huawei services are present and Google Play services are not.
        val context = providerLazy.context
        // Zero is the success result of both availability APIs, so this requires HMS available and
        // Play services missing or unusable.
        if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0 &&
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                context,
                GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
            ) != 0
        ) {
            Single.fromCallable { HmsInstanceId.getInstance(this).token }
                .subscribeOn(Schedulers.io())
                .subscribe({ token -> onNewToken(token) }, Timber::e)
        }
    }

    override fun onNewToken(newToken: String) {
        val context = providerLazy.context
        // Same check as in init, so tokens delivered by HMS itself are ignored on devices with
        // usable Play services.
        if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0 &&
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                context,
                GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
            ) != 0
        ) {
            AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, newToken)

            pushMessageHandler.onNewToken(newToken)
        }
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        // Passes the message's data, or null for a null message, with no availability check.
        pushMessageHandler.handleMessage(message?.data)
    }
}
