package com.norrivia.activity.link

import androidx.appcompat.app.AppCompatActivity

/**
 * The screen that opens a deep link (a push notification's or one that started the app). So far
 * only its class is used: the Application names it to the push set-up as the link activity. Its
 * content, arguments and Koin scope come with the deep-link feature.
 */
class LinkHandlingActivity : AppCompatActivity() {
    companion object {
        /** Set once the splash starts its work (after the analytics consent). */
        @JvmField
        var isSplashStarted: Boolean = false

        /** Set when the splash hands on to the next screen. */
        @JvmField
        var launchedFromSplash: Boolean = false
    }
}
