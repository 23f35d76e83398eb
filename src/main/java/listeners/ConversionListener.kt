package listeners

import com.appsflyer.AppsFlyerConversionListener
import deeplink.DeepLinkManager
import logging.Logger

/**
 * The AppsFlyer conversion callback: the install's conversion data becomes a DynamicLink on the
 * deep-link manager's dynamicLinkSubject; failures are only logged. Links that open the installed
 * app arrive through the deep-link subscription (DeepLinkManager.onDeepLink), so the app-open
 * attribution is only logged too.
 */
class ConversionListener(private val deepLinkManager: DeepLinkManager) : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(conversionData: Map<String, Any?>) {
        deepLinkManager.dynamicLinkSubject.onNext(deepLinkManager.appsFlyerLinkParseManager.toDynamicLink(conversionData))
    }

    override fun onConversionDataFail(error: String) {
        Logger.info("AppsFlyer conversion data failed: $error")
    }

    override fun onAppOpenAttribution(attributionData: Map<String, String>) {
        Logger.info("AppsFlyer app open attribution: $attributionData")
    }

    override fun onAttributionFailure(error: String) {
        Logger.info("AppsFlyer attribution failed: $error")
    }
}
