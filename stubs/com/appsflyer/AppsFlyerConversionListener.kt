// Stand-in for the AppsFlyer SDK's conversion listener (the SDK is not served by Maven Central):
// the host calls it with the install's conversion data.
package com.appsflyer

interface AppsFlyerConversionListener {
    fun onConversionDataSuccess(conversionData: Map<String, Any?>)
    fun onConversionDataFail(error: String)
}
