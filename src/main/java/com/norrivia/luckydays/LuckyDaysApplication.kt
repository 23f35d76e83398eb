/*
 * Configures the whole process at startup. attachBaseContext forces the LanguageType.SPANISH code
 * with region MX onto both the JVM default locale and the base context. onCreate then starts Koin,
 * Crashlytics and Firebase, and builds a PushRegistrar. It writes several flags into encrypted
 * preferences, publishes the registrar and an activity exclusion list through AppContextHolder,
 * and starts AppsFlyer. Koin must be running before get() resolves DeepLinkManager. Each
 * getEncryptedPrefs(...)!! sits behind an isPrefsAvailable check, so the !! is only reached after
 * that check returned true.
 */
package com.norrivia.luckydays

import buildtype.BuildTypeSettings
import push.ActivityLifecycleTracker
import push.AppContextHolder
import push.PushRegistrar
import flags.FeatureFlags
import app.prefs.PrefsUtil
import deeplink.DeepLinkManager
import errors.ErrorConsumer
import listeners.ConversionListener
import preferences.PrefsWriter
import logging.Logger
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.core.language.LanguageType
import android.app.Application
import appmodules.AppModules
import coremodules.CoreModules
import extramodules.ExtraModules
import providermodules.ModuleProvider
import android.content.Context
import android.content.res.Configuration
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import java.util.ArrayList
import java.util.Locale

class LuckyDaysApplication : Application() {
    /**
     * Built from applicationContext on the first read of value, then cached, so only the first of
     * the later reads constructs BuildTypeSettings. If the constructor throws, Kotlin's lazy keeps
     * no failure and a later read runs it again.
     */
    private val lazyComponent: Lazy<BuildTypeSettings> = lazy {
        BuildTypeSettings(applicationContext)
    }

    /**
     * Runs before onCreate, so every resource lookup in this application context resolves against
     * the forced locale.
     */
    override fun attachBaseContext(base: Context) {
        val locale = Locale.Builder()
            .setLanguage(LanguageType.SPANISH.code)
            .setRegion("MX")
            .build()
        Locale.setDefault(locale)
        // Copies the configuration so the base context's own Configuration object is left
        // untouched. createConfigurationContext then returns a new context carrying the locale.
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        super.attachBaseContext(base.createConfigurationContext(config))
    }

    override fun onCreate() {
        super.onCreate()

        // Must stay ahead of the get() call further down, which resolves DeepLinkManager from
        // these four modules.
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@LuckyDaysApplication)
            modules(AppModules.module, CoreModules.module, ModuleProvider.module, ExtraModules.module)
        }

        FirebaseCrashlytics.getInstance().apply {
            setCrashlyticsCollectionEnabled(true)
            setCustomKey("git-commit-hash", "cb13a027ec")
        }

        FirebaseApp.initializeApp(this)

        val pushRegistrar = PushRegistrar()
        // initialises the build settings
        lazyComponent.value
        // The registrar stores only the class name string of the activity that handles links.
        pushRegistrar.linkHandlingActivityName = LinkHandlingActivity::class.java.name

        val geoContext = applicationContext
        // Without this guard the !! would throw when encrypted preferences cannot be opened.
        if (PrefsUtil.isPrefsAvailable(geoContext)) {
            PrefsUtil.getEncryptedPrefs(geoContext)!!.edit().putBoolean("geo_enabled", false).apply()
        }
        val beaconContext = applicationContext
        if (PrefsUtil.isPrefsAvailable(beaconContext)) {
            PrefsUtil.getEncryptedPrefs(beaconContext)!!.edit().putBoolean("beacon_enabled", false).apply()
        }
        val writerContext = applicationContext
        if (PrefsUtil.isPrefsAvailable(writerContext)) {
            PrefsWriter.putBoolean(PrefsUtil.getEncryptedPrefs(writerContext)!!, "beacon_enabled", false)
        }

        // The channel name comes from the registrar and is persisted under
        // SHARED_NOTIFICATION_CHANNEL_NAME, which makes it readable wherever these preferences are
        // available.
        val channelName = pushRegistrar.notificationChannelName
        val channelContext = applicationContext
        if (PrefsUtil.isPrefsAvailable(channelContext)) {
            PrefsUtil.getEncryptedPrefs(channelContext)!!.edit()
                .putString("SHARED_NOTIFICATION_CHANNEL_NAME", channelName)
                .apply()
        }
        // Shares this one configured registrar process-wide; it is set up fully before being
        // stored.
        AppContextHolder.pushRegistrar = pushRegistrar

        registerActivityLifecycleCallbacks(
            ActivityLifecycleTracker().apply {
                // The shared list is created on first use and then gets "LocationDialogActivity"
                // appended.
                if (AppContextHolder.excludedActivities == null) {
                    AppContextHolder.excludedActivities = ArrayList()
                }
                AppContextHolder.excludedActivities!!.add("LocationDialogActivity")
            }
        )

        FeatureFlags.enabled = false
        lazyComponent.value
        PrefsUtil.errorHandler = ErrorConsumer

        // Koin's Android get() for the application, resolved from the modules loaded at startKoin.
        val deepLinkManager: DeepLinkManager = get()
        val appsflyerAppsKey = getString(R.string.pushwoosh_one_link_id)
        AppsFlyerLib.getInstance().apply {
            setDebugLog(false)
            // The dev key and a ConversionListener wrapping deepLinkManager go in at init.
            // subscribeForDeepLink forwards each result to deepLinkManager.onDeepLink, and start
            // runs last, after the one-link id is set.
            init(
                getString(R.string.appsflyer_dev_key),
                ConversionListener(deepLinkManager),
                deepLinkManager.context,
            )
            subscribeForDeepLink { deepLinkResult -> deepLinkManager.onDeepLink(deepLinkResult) }
            setAppInviteOneLink(appsflyerAppsKey)
            start(deepLinkManager.context)
            Logger.info("AppsFlyer SDK initialized.")
        }

        try {
            lazyComponent.value
        } catch (e: Throwable) {
            System.err.println(null as String?)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
