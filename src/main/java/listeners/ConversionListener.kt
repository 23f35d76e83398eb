package listeners

import com.appsflyer.AppsFlyerConversionListener
import deeplink.DeepLinkManager
import logging.Logger

/**
 * The AppsFlyer conversion callback: the install's conversion data becomes a DynamicLink on the
 * deep-link manager's dynamicLinkSubject; a failure is only logged.
 */
class ConversionListener(private val deepLinkManager: DeepLinkManager) : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(conversionData: Map<String, Any?>) {
        deepLinkManager.dynamicLinkSubject.onNext(deepLinkManager.appsFlyerLinkParseManager.toDynamicLink(conversionData))
    }

    override fun onConversionDataFail(error: String) {
        Logger.info("AppsFlyer conversion data failed: $error")
    }
}
