/*
 * Runs one of several unrelated jobs on the calling thread, with kind choosing the job and payload
 * cast to the type that job needs. Kind 0 builds an HTTP client from a CacheRepository's
 * connectivity manager and shared cache. Kind 1 hands out the next alarm id stored in a
 * WorkDatabase preference. Kinds 2 to 6 return the payload or the result of one library call. Any
 * other kind fetches a push token. A payload of the wrong type makes its cast throw.
 */
package app.core

import android.content.res.AssetFileDescriptor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import app.dispatch.GeocodeCallback
import app.network.NetworkInterceptor
import com.airbnb.lottie.l_2
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.norrivia.vendor.notifications.HuaweiPushService
import java.io.ByteArrayInputStream
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import http.HttpClient
import http.HttpClientBuilder
import httputil.HeaderUtils

class TaskCallable(
    val kind: Int,
    val payload: Any?
) : Callable<Any?> {
    override fun call(): Any? {
        return when (kind) {
            // Uses the same interceptors, 30-second timeouts and shared cache as
            // CacheRepository.buildClient, but through HttpClientBuilder.
            0 -> {
                val repository = payload as CacheRepository
                val builder = HttpClientBuilder()
                val circuitBreakingInterceptor = NetworkInterceptor(repository.connectivityManager)
                builder.addInterceptor(circuitBreakingInterceptor)
                val unit = TimeUnit.SECONDS
                builder.connectTimeout = HeaderUtils.checkDuration(30L, unit)
                builder.readTimeout = HeaderUtils.checkDuration(30L, unit)
                builder.writeTimeout = HeaderUtils.checkDuration(30L, unit)
                builder.cache = repository.getCache()
                val cachingInterceptor = NetworkInterceptor(repository.getCache())
                builder.addInterceptor(cachingInterceptor)
                HttpClient(builder)
            }

            1 -> {
                val callback = payload as GeocodeCallback
                val workDatabase = callback.target as WorkDatabase

                // A missing preference reads as 0, so the first call returns 0 and stores 1.
                val currentAlarmManagerId =
                    workDatabase.preferenceDao().getLongValue("next_alarm_manager_id")?.toInt() ?: 0
                // Wraps back to 0 once the id space is exhausted
                val nextAlarmManagerId = if (currentAlarmManagerId != Integer.MAX_VALUE) {
                    currentAlarmManagerId + 1
                } else {
                    0
                }

                // The stored value is always the next id to hand out, while the caller gets the
                // one read before this write.
                workDatabase.preferenceDao().insertPreference(
                    Preference("next_alarm_manager_id", nextAlarmManagerId.toLong())
                )
                currentAlarmManagerId
            }

            // Returns the payload unchanged; the cast only checks its type.
            2 -> payload as AssetFileDescriptor
            3 -> l_2.c(payload as ByteArrayInputStream, null)
            4 -> FirebaseInstallations.a(payload as FirebaseInstallations)
            5 -> (payload as RemoteConfigComponent).getDefault()
            6 -> (payload as ConfigStorageClient).read()
            else -> {
                // Reads the app id stored under client/app_id in the service's config and requests
                // an "HCM" token for it.
                val service = (payload as HuaweiPushService)
                val appId = AGConnectServicesConfig
                    .fromContext(service.applicationContext)
                    .getString("client/app_id")
                HmsInstanceId.getInstance(service.applicationContext)
                    .getToken(appId, "HCM")
            }
        }
    }
}
