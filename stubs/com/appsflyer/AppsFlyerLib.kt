// Stand-in for the AppsFlyer SDK's AppsFlyerLib (not served by Maven Central): the members the app
// calls. It keeps what init, subscribeForDeepLink, setAppInviteOneLink and start were given and
// reaches no server. The app's callbacks run only when a run or a test hands in a result through
// deliverConversionData / deliverDeepLink, as the host would; nothing is made up here.
package com.appsflyer

import android.content.Context
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult

class AppsFlyerLib private constructor() {
    var debugLog = false
        private set
    var devKey: String? = null
        private set
    var conversionListener: AppsFlyerConversionListener? = null
        private set
    var deepLinkListener: DeepLinkListener? = null
        private set
    var appInviteOneLinkId: String? = null
        private set
    var startedWith: Context? = null
        private set
    val uninstallTokens = ArrayList<String>()

    fun setDebugLog(enabled: Boolean) {
        debugLog = enabled
    }

    fun init(key: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib {
        devKey = key
        conversionListener = listener
        return this
    }

    fun subscribeForDeepLink(listener: DeepLinkListener) {
        deepLinkListener = listener
    }

    fun setAppInviteOneLink(oneLinkId: String) {
        appInviteOneLinkId = oneLinkId
    }

    fun start(context: Context) {
        startedWith = context
    }

    fun updateServerUninstallToken(context: Context, token: String) {
        uninstallTokens.add(token)
    }

    /** Hands conversion data to the listener given to init, as the host does after install. */
    fun deliverConversionData(conversionData: Map<String, Any?>) {
        conversionListener?.onConversionDataSuccess(conversionData)
    }

    /** Hands a deep-link result to the subscribed callback, as the host does when a link opens the app. */
    fun deliverDeepLink(result: DeepLinkResult) {
        deepLinkListener?.onDeepLinking(result)
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
