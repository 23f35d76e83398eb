package linkconfig

import app.auth.TokenStore

/**
 * The OneLink configuration: the AppsFlyer app id the short links belong to. Once the deep-link
 * manager hands it to the AuthHeaderInterceptor, short-link requests carry the authorization header.
 */
data class LinkConfig(val appId: String) : TokenStore
