// Stand-in for the AppsFlyer SDK's deep-link result (the SDK is not served by Maven Central): what
// the host hands the app's subscribeForDeepLink callback.
package com.appsflyer.deeplink

class DeepLinkResult(
    val status: Status,
    /** The link's parameters (deep_link_value, deep_link_sub1, pid, c, ...); null unless FOUND. */
    val deepLink: Map<String, Any?>?,
    val error: String? = null,
) {
    enum class Status { FOUND, NOT_FOUND, ERROR }
}

fun interface DeepLinkListener {
    fun onDeepLinking(result: DeepLinkResult)
}
