// Stand-in for the Firebase SDK's FirebaseApp (not served by Maven Central): the app only calls
// initializeApp at start. It keeps the context it was given; no Firebase service is reached.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @Volatile
        private var instance: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? {
            instance?.let { return it }
            return FirebaseApp(context.applicationContext ?: context).also { instance = it }
        }
    }
}
