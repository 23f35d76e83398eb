// Stand-in for the Firebase Crashlytics SDK (not served by Maven Central): the members the app
// calls. Nothing is uploaded: keys, log lines and recorded exceptions are kept in memory while
// collection is enabled, so a run or test can see what the app reported.
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

class FirebaseCrashlytics private constructor() {
    var collectionEnabled = false
        private set
    val customKeys = LinkedHashMap<String, String>()
    val logs = ArrayList<String>()
    val recordedExceptions = ArrayList<Throwable>()

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun log(message: String) {
        if (collectionEnabled) logs.add(message)
    }

    fun recordException(throwable: Throwable) {
        if (collectionEnabled) recordedExceptions.add(throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}

/** The `Firebase.crashlytics` extension: the same instance as [FirebaseCrashlytics.getInstance]. */
val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
