/*
 * Adds JSON Content-Type and Accept headers to each outgoing request, plus an authorization header
 * only when a tokenStore has been assigned, then passes the rebuilt request on.
 */
package app.shortlink

import app.auth.TokenStore
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor : Interceptor {
    var tokenStore: TokenStore? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val b = request.newBuilder().run {
            addHeader("Content-Type", "application/json")
            addHeader("Accept", "application/json")
            tokenStore?.let { addHeader("authorization", "YOUR_AUTHORIZATION_KEY") }
            build()
        }
        return chain.proceed(b)
    }
}
