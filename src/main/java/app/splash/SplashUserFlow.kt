package app.splash

import app.network.ProviderModule
import app.user.SplashUser
import com.google.gson.Gson
import config.ConfigProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import view.ViewInfoProvider

/**
 * The splash's user: fetched from the address the settings name ({"isGuest", "id", "hasSocial"}).
 * When it can't be had, the user is a guest.
 */
class SplashUserFlow(private val userProvider: ViewInfoProvider<*>) : Flow<SplashUser>, KoinComponent {
    private val flow = flow {
        val user = runCatching {
            val url = get<ConfigProvider>().config.first().userUrl
            val client = get<ProviderModule>().okHttpClient.first()
            withContext(Dispatchers.IO) {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    check(response.isSuccessful) { "User request failed: ${response.code}" }
                    get<Gson>().fromJson(response.body!!.string(), SplashUser::class.java)
                }
            }
        }.getOrNull()
        emit(user ?: SplashUser(isGuest = true))
    }

    override suspend fun collect(collector: FlowCollector<SplashUser>) {
        flow.collect(collector)
    }
}
