/*
 * Maps an integer index to one dependency-injection definition body, so a single class can stand
 * in for many factory lambdas. invoke switches on index, and most branches cast receiver to a Koin
 * Scope, resolve collaborators with scope.get (or getOrNull for optional ones) and build an
 * object. Several branches only re-expose an instance that is already registered under another
 * interface, by casting it. Branch 0 also reads its first injected parameter, and branch 2
 * configures a FragmentTransaction and returns Unit. Branches 5, 6, 10, 18, 19, 20 and 26 build
 * objects without touching receiver.
 */
package app.di2

import app.analytics.AnalyticsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Parcelable
import androidx.lifecycle.LifecycleEventObserver
import androidx.fragment.app.FragmentTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import appconfig.AppConfigProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norrivia.link.appsflyer.AppsFlyerInteractor
import com.norrivia.link.appsflyer.AppsFlyerLinkMapper
import com.norrivia.version.feature.model.VersionArgsData
import config.ConfigDefaults
import config.ConfigProvider
import app.core.ContentProvider
import app.core.LocaleTagProvider
import app.core.ViewHandler
import app.version.VersionChecker
import deeplink.DeepLinkManager
import reporting.ErrorReporter
import app.analytics.EventLogger
import storage.LinkStore
import app.localization.LocalizationsController
import app.themechange.HomeViewModel
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import locale.LocaleKeyProvider
import localization.LocalizationManager
import app.tracking.ScreenTracker
import app.lifecycle.observer.ManagerObserverRegistry
import app.localization.LocaleTagSource
import messages.TextMessageProvider
import app.di.KoinModuleLambda
import com.norrivia.luckydays.R
import app.preferences.PreferenceHolder
import app.network.ClientSourceInterceptor
import app.splash.SplashPresenter
import app.prefs2.PreferencesProvider
import predicates.Predicate
import app.ui.text.ReleaseNotesFormatter
import app.rx.PublishSubject
import theme.ResourceProvider
import resultdata.ResultRepository
import results.PreviousResultProvider
import review.InAppReviewManager
import reviewstore.InAppReviewLocalSource
import rules.RulePredicate
import app.localization.ScriptLocale
import linkhandling.NavigationViewModel
import store.StateContract
import store.StoreLookup
import mapper.SplashMapper
import tracking.EventTracker
import schedulers.DispatcherProvider
import app.version.BundleFragment
import version.VersionPresenter
import view.ViewInfoProvider
import view.ViewProvider

/**
 * Each instance serves one definition, picked by index. receiver is the resolution scope in every
 * branch except 2, where it is the fragment transaction being configured (a stack's
 * transaction configurator). Any index not listed falls
 * through to the else branch.
 */
class DefinitionDispatcher(val index: Int) : Function2<Any, Any, Any> {
    /**
     * Returns the object for this instance's index. Only branch 0 reads argument, as a
     * ParametersHolder. Every cast on receiver or argument throws ClassCastException if the caller
     * passes the wrong kind of object.
     */
    override fun invoke(receiver: Any, argument: Any): Any {
        return when (index) {
            0 -> {
                val scope = receiver as Scope
                val params = argument as ParametersHolder
                val clazz = BundleFragment::class
                val values = params.values
                // Parameter #0 must be the BundleFragment that hosts the presenter. With an empty
                // holder, a DefinitionParameterException naming BundleFragment's full class name
                // is thrown instead.
                if (values.size <= 0) {
                    throw DefinitionParameterException("Can't get injected parameter #0 from " + params + " for type '" + clazz.getFullName() + "'")
                }
                // values[0] is cast without a check, so a different first parameter fails with
                // ClassCastException rather than with the message above.
                val arguments = (values[0] as BundleFragment).arguments
                if (arguments != null) {
                    // The presenter's input travels in the fragment's arguments bundle under the
                    // key args_data. getParcelable yields null when that key is absent.
                    val parcelable = arguments.getParcelable<Parcelable>("args_data")
                    if (parcelable != null) {
                        // If a Parcelable of another type is stored under args_data, this cast
                        // throws ClassCastException.
                        val data = parcelable as VersionArgsData
                        return VersionPresenter(
                            data,
                            scope.get(ReleaseNotesFormatter::class, null, null) as ReleaseNotesFormatter,
                            scope.get(VersionChecker::class, null, null) as VersionChecker,
                            scope.get(StoreLookup::class, null, null) as StoreLookup
                        )
                    }
                }
                // Reached both when the fragment has no arguments bundle and when the bundle lacks
                // args_data, so the two cases produce the same error.
                throw IllegalStateException("Fragment args missing.")
            }
            1 -> {
                val scope = receiver as Scope
                // Branch 0 resolves ReleaseNotesFormatter from the scope, so the formatter this
                // branch builds needs both a LocalizationManager and a ResourceProvider to be
                // resolvable.
                ReleaseNotesFormatter(
                    scope.get(LocalizationManager::class, null, null) as LocalizationManager,
                    scope.get(ResourceProvider::class, null, null) as ResourceProvider
                )
            }
            2 -> {
                // Here receiver is a transaction, not a Scope, and argument is ignored. The branch
                // only changes the transaction it is given.
                val modifier = receiver as FragmentTransaction
                // Animation resource ids: enter, exit, pop enter (none) and pop exit (written as
                // 2130772003 and 2130772004, ids that aapt 1 gives to attributes here; see README)
                modifier.setCustomAnimations(R.anim.sheet_enter, R.anim.sheet_exit, 0, R.anim.sheet_exit)
                // invoke must return Any, and this branch produces no object, so it returns Unit.
                Unit
            }
            3 -> {
                val scope = receiver as Scope
                // The registry receives the managers in this order. Each one must also be a
                // LifecycleEventObserver, or resolution fails here with ClassCastException.
                val observers = arrayOf(
                    scope.get(DeepLinkManager::class, null, null) as LifecycleEventObserver,
                    scope.get(VersionChecker::class, null, null) as LifecycleEventObserver,
                    scope.get(LocalizationsController::class, null, null) as LifecycleEventObserver,
                    scope.get(AppsFlyerInteractor::class, null, null) as LifecycleEventObserver,
                    scope.get(AppConfigProvider::class, null, null) as LifecycleEventObserver
                )
                // Spreading the array into listOf keeps the order given above.
                ManagerObserverRegistry(listOf(*observers))
            }
            4 -> {
                val scope = receiver as Scope
                (scope.get(Context::class, null, null) as Context).resources
            }
            5 -> {
                val factory = KoinModuleLambda(16)
                // Json(from, builder) copies the settings of Json.Default and then applies the
                // lambda from KoinModuleLambda(16), cast to a JsonBuilder extension.
                Json(Json.Default, factory as JsonBuilder.() -> Unit)
            }
            6 -> {
                val builder = GsonBuilder()
                // Lenient parsing lets Gson accept malformed JSON, such as unquoted names.
                // Branches 12 and 13 resolve this Gson from the scope.
                builder.setLenient()
                builder.create()
            }
            7 -> {
                val scope = receiver as Scope
                (scope.get(Context::class, null, null) as Context).getSystemService("connectivity") as ConnectivityManager
            }
            8 -> {
                val scope = receiver as Scope
                ScriptLocale(
                    scope.get(Context::class, null, null) as Context,
                    scope.get(LocalizationManager::class, null, null) as LocalizationManager,
                    scope.get(ConfigProvider::class, null, null) as ConfigProvider
                )
            }
            9 -> {
                val scope = receiver as Scope
                // The registered ConfigProvider instance is handed out as a LocaleKeyProvider, so
                // the cast succeeds only if that object also implements LocaleKeyProvider.
                // Branches 16, 22, 23, 25 and the else branch do the same for other interfaces.
                scope.get(ConfigProvider::class, null, null) as LocaleKeyProvider
            }
            10 -> {
                HomeViewModel()
            }
            11 -> {
                val scope = receiver as Scope
                SplashMapper(scope.get(LocalizationManager::class, null, null) as LocalizationManager)
            }
            12 -> {
                val scope = receiver as Scope
                val analyticsManager = scope.get(AnalyticsManager::class, null, null) as AnalyticsManager
                val gson = scope.get(Gson::class, null, null) as Gson
                // EventTracker takes Gson first, then AnalyticsManager. The order in which the two
                // are resolved does not affect the result.
                EventTracker(gson, analyticsManager)
            }
            13 -> {
                val scope = receiver as Scope
                val gson = scope.get(Gson::class, null, null) as Gson
                val analyticsManager = scope.get(AnalyticsManager::class, null, null) as AnalyticsManager
                // Built from the same two dependencies as EventTracker, in the same constructor
                // order. Branch 14 resolves this EventLogger.
                EventLogger(gson, analyticsManager)
            }
            14 -> {
                val scope = receiver as Scope
                // AppConfigProvider is optional here, as in branch 15, so its absence passes null.
                // The other four dependencies must be registered, or resolution throws.
                NavigationViewModel(
                    scope.get(AppsFlyerLinkMapper::class, null, null) as AppsFlyerLinkMapper,
                    scope.get(ViewInfoProvider::class, null, null) as ViewInfoProvider<*>,
                    scope.getOrNull(AppConfigProvider::class, null, null) as AppConfigProvider?,
                    scope.get(EventLogger::class, null, null) as EventLogger,
                    scope.get(ConfigProvider::class, null, null) as ConfigProvider,
                )
            }
            15 -> {
                val scope = receiver as Scope
                val mapper = scope.get(SplashMapper::class, null, null) as SplashMapper
                // The local names do not follow the types. What matters is the constructor order
                // below, where splashLocalSource (PreferencesProvider) comes before
                // analyticsLocalSource (PreferenceHolder) even though it is resolved later.
                val userProvider = scope.get(ViewInfoProvider::class, null, null) as ViewInfoProvider<*>
                val configProvider = scope.get(ViewProvider::class, null, null) as ViewProvider
                val eventTracker = scope.get(EventTracker::class, null, null) as EventTracker
                val analyticsLocalSource = scope.get(PreferenceHolder::class, null, null) as PreferenceHolder
                val screenTracker = scope.get(ScreenTracker::class, null, null) as ScreenTracker
                val splashLocalSource = scope.get(PreferencesProvider::class, null, null) as PreferencesProvider
                // Resolved optionally: when no AppConfigProvider or link store is registered, null
                // is passed on to the presenter rather than failing.
                val appConfigProvider = scope.getOrNull(AppConfigProvider::class, null, null) as AppConfigProvider?
                val linkStore = scope.getOrNull(LinkStore::class, null, null) as LinkStore?
                val appScope = scope.get(CoroutineScope::class, null, null) as CoroutineScope
                // CoroutineScope and DispatcherProvider are resolved from the scope, so the
                // presenter receives the instances that are registered there.
                val dispatcherProvider = scope.get(DispatcherProvider::class, null, null) as DispatcherProvider
                // The argument order must match SplashPresenter's parameter list. Adjacent values
                // of unrelated types cannot be swapped without a compile error, but nullable ones
                // still can be, and only if their types allow it.
                SplashPresenter(
                    mapper,
                    userProvider,
                    configProvider,
                    eventTracker,
                    splashLocalSource,
                    analyticsLocalSource,
                    screenTracker,
                    appConfigProvider,
                    linkStore,
                    appScope,
                    dispatcherProvider
                )
            }
            16 -> {
                val scope = receiver as Scope
                // The ConfigProvider instance is exposed as the ViewProvider that branch 15
                // resolves.
                scope.get(ConfigProvider::class, null, null) as ViewProvider
            }
            17 -> {
                val scope = receiver as Scope
                // ViewHandler is exposed as ViewInfoProvider with a star projection, which is the
                // form that branches 14 and 15 request.
                scope.get(ViewHandler::class, null, null) as ViewInfoProvider<*>
            }
            18 -> {
                ClientSourceInterceptor()
            }
            19 -> {
                ContentProvider()
            }
            20 -> {
                ErrorReporter()
            }
            21 -> {
                val scope = receiver as Scope
                // The ResultRepository instance is exposed as a PreviousResultProvider, and the
                // cast fails unless it implements that interface.
                scope.get(ResultRepository::class, null, null) as PreviousResultProvider
            }
            22 -> {
                val scope = receiver as Scope
                scope.get(ConfigProvider::class, null, null) as Predicate
            }
            23 -> {
                val scope = receiver as Scope
                scope.get(ConfigProvider::class, null, null) as TextMessageProvider
            }
            24 -> {
                val scope = receiver as Scope
                // The LocaleTagProvider instance is exposed as a LocaleTagSource in the same way.
                scope.get(LocaleTagProvider::class, null, null) as LocaleTagSource
            }
            25 -> {
                val scope = receiver as Scope
                scope.get(ConfigProvider::class, null, null) as RulePredicate
            }
            26 -> {
                ConfigDefaults()
            }
            // 27 built the FlagProvider singleton, which is left out of the build (see README).
            28 -> {
                val scope = receiver as Scope
                // This lookup still runs, so resolution throws if no InAppReviewLocalSource is
                // registered, even though the returned manager is built only from the constant 0.
                scope.get(InAppReviewLocalSource::class, null, null) as InAppReviewLocalSource
                val reviewManager = InAppReviewManager(0)
                PublishSubject()
                // The InAppReviewManager created above is returned. The PublishSubject built on
                // the line before is not kept.
                reviewManager
            }
            else -> {
                // Every index not matched above, including 27, negative values and values beyond
                // 28, returns ConfigProvider cast to StateContract.
                val scope = receiver as Scope
                scope.get(ConfigProvider::class, null, null) as StateContract
            }
        }
    }
}
