// Stand-in for Huawei Mobile Services' push service base class (HMS is not served by Maven
// Central). On a device HMS Core starts the app's subclass and calls onNewToken and
// onMessageReceived; here a run or a test does, as that host would.
package com.huawei.hms.push

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class HmsMessageService : Service() {
    open fun onNewToken(token: String) {}

    open fun onMessageReceived(message: RemoteMessage?) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
