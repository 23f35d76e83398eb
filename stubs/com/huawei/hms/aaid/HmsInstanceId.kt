// Stand-in for HMS's HmsInstanceId (HMS is not served by Maven Central). The push token comes
// from HMS Core on a device; here it is the one a run or a test gives as that host
// (HmsInstanceId.hostToken), and without HMS Core asking for it fails as it does there.
package com.huawei.hms.aaid

import android.content.Context
import com.huawei.hms.api.HuaweiApiAvailability

class HmsInstanceId private constructor(private val context: Context) {
    val token: String
        get() {
            check(HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == HuaweiApiAvailability.SUCCESS) {
                "HMS Core is not installed"
            }
            return hostToken ?: throw IllegalStateException("HMS Core has no token")
        }

    companion object {
        /** The token HMS Core hands out on this host. */
        @Volatile
        @JvmStatic
        var hostToken: String? = null

        @JvmStatic
        fun getInstance(context: Context): HmsInstanceId = HmsInstanceId(context.applicationContext ?: context)
    }
}
