package app.di2

import analytics.AnalyticsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Parcelable
import androidx.lifecycle.s_2
import animation.AnimationBuilder
import appscope.AppScope
import appstate.AppStateManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norrivia.link.appsflyer.AppsFlyerLinkManager
import com.norrivia.version.feature.model.VersionArgsData
import config.ConfigDefaults
import config.ConfigProvider
import config.ConfigSource
import app.core.ContentProvider
import app.core.FlagProvider
import app.core.LocaleTagProvider
import app.core.ViewHandler
import core.FormatManager
import app.version.VersionChecker
import deviceauth.DeviceAuthManager
import reporting.ErrorReporter
import eventlog.EventLogger
import features.FeatureManager
import fields.FieldsInfo
import gdpr.GdprManager
import app.themechange.HomeViewModel
import keys.KeyIdentifierManager
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import links.ExternalLinkHandler
import linking.LinkConfig
import locale.LocaleKeyProvider
import localization.LocalizationManager
import logging.LogManager
import app.lifecycle.observer.ManagerObserverRegistry
import messages.LocaleTagSource
import messages.TextMessageProvider
import app.di.KoinModuleLambda
import navigation.NavigationTracker
import app.network.ClientSourceInterceptor
import onboarding.OnboardingCoordinator
import permissions.PermissionChecker
import predicates.Predicate
import app.ui.text.ReleaseNotesFormatter
import relay.Relay
import resources.ResourceProvider
import resultdata.ResultRepository
import results.PreviousResultProvider
import review.InAppReviewManager
import reviewstore.InAppReviewLocalSource
import rules.RulePredicate
import script.ScriptLocale
import session.SessionTracker
import store.StateContract
import store.StoreLookup
import texts.OnboardingTexts
import tracking.EventTracker
import usersession.UserSessionAnalyticsManager
import util.CollectionUtil
import version.BundleFragment
import version.VersionPresenter
import view.ViewFactory
import view.ViewInfoProvider
import view.ViewProvider

/**
 * Each instance serves one definition, picked by index. receiver is the resolution scope in every
 * branch except 2, where it is the AnimationBuilder being configured. Any index not listed falls
 * through to the else branch.
 */
class DefinitionDispatcher(val index: Int) : Function2<Any, Any, Any> {
    override fun invoke(receiver: Any, argument: Any): Any {
        return when (index) {
            0 -> {
                val scope = receiver as Scope
                val params = argument as ParametersHolder
                val clazz = BundleFragment::class
                val values = params.values
                // Only parameter #0 is read, so an empty parameter list is the one case that fails
                // here. The message names the requested type to help trace the failing definition.
                if (values.size <= 0) {
                    throw DefinitionParameterException("Can't get injected parameter #0 from " + params + " for type '" + clazz.getFullName() + "'")
                }
                // Assumes the first injected parameter is the hosting BundleFragment. Any other
                // type throws ClassCastException before the arguments are checked.
                val arguments = (values[0] as BundleFragment).arguments
                // A null arguments bundle and a missing "args_data" entry both end at the
                // IllegalStateException below. The presenter is never built with null data.
                if (arguments != null) {
                    val parcelable = arguments.getParcelable<Parcelable>("args_data")
                    if (parcelable != null) {
                        // Whatever is stored under "args_data" must be a VersionArgsData, or this
                        // cast throws.
                        val data = parcelable as VersionArgsData
                        return VersionPresenter(
                            data,
                            scope.get(ReleaseNotesFormatter::class, null, null) as ReleaseNotesFormatter,
                            scope.get(VersionChecker::class, null, null) as VersionChecker,
                            scope.get(StoreLookup::class, null, null) as StoreLookup
                        )
                    }
                }
                // Reached only when the bundle or its "args_data" entry is absent.
                throw IllegalStateException("Fragment args missing.")
            }
            1 -> {
                val scope = receiver as Scope
                ReleaseNotesFormatter(
                    scope.get(LocalizationManager::class, null, null) as LocalizationManager,
                    scope.get(ResourceProvider::class, null, null) as ResourceProvider
                )
            }
            2 -> {
                val modifier = receiver as AnimationBuilder
                // Animation resource ids
                modifier.enterAnim = 2130772003
                modifier.exitAnim = 2130772004
                modifier.popEnterAnim = 0
                modifier.popExitAnim = 2130772004
                Unit
            }
            3 -> {
                val scope = receiver as Scope
                // The registry receives the managers in this order. Each one must also be an s_2,
                // or resolution fails here with ClassCastException.
                val observers = arrayOf(
                    scope.get(DeviceAuthManager::class, null, null) as s_2,
                    scope.get(FormatManager::class, null, null) as s_2,
                    scope.get(GdprManager::class, null, null) as s_2,
                    scope.get(KeyIdentifierManager::class, null, null) as s_2,
                    scope.get(AppStateManager::class, null, null) as s_2
                )
                ManagerObserverRegistry(CollectionUtil.listOf(*observers))
            }
            4 -> {
                val scope = receiver as Scope
                (scope.get(Context::class, null, null) as Context).resources
            }
            5 -> {
                val factory = KoinModuleLambda(16)
                SessionTracker.create(FieldsInfo.DEFAULT, factory)
            }
            6 -> {
                val builder = GsonBuilder()
                builder.j = true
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
                    scope.get(ConfigSource::class, null, null) as ConfigSource
                )
            }
            9 -> {
                val scope = receiver as Scope
                // The ConfigProvider instance is exposed under several interfaces (see also 16,
                // 22, 23, 25 and else). Each cast holds only while the registered ConfigProvider
                // implements that interface. Otherwise resolving the interface throws
                // ClassCastException.
                scope.get(ConfigProvider::class, null, null) as LocaleKeyProvider
            }
            10 -> {
                HomeViewModel()
            }
            11 -> {
                val scope = receiver as Scope
                OnboardingTexts(scope.get(LocalizationManager::class, null, null) as LocalizationManager)
            }
            12 -> {
                val scope = receiver as Scope
                // Resolution order differs from branch 13, but both constructors take gson first
                // and analyticsManager second.
                val analyticsManager = scope.get(AnalyticsManager::class, null, null) as AnalyticsManager
                val gson = scope.get(Gson::class, null, null) as Gson
                EventTracker(gson, analyticsManager)
            }
            13 -> {
                val scope = receiver as Scope
                val gson = scope.get(Gson::class, null, null) as Gson
                val analyticsManager = scope.get(AnalyticsManager::class, null, null) as AnalyticsManager
                EventLogger(gson, analyticsManager)
            }
            14 -> {
                val scope = receiver as Scope
                // Resolves the dependencies, then always fails with a ClassCastException.
                scope.get(AppsFlyerLinkManager::class, null, null) as AppsFlyerLinkManager
                scope.get(LinkConfig::class, null, null) as LinkConfig
                scope.get(ViewInfoProvider::class, null, null) as ViewInfoProvider<*>
                scope.get(FeatureManager::class, null, null) as FeatureManager
                scope.get(NavigationTracker::class, null, null) as NavigationTracker
                scope.get(AppStateManager::class, null, null) as AppStateManager
                if (scope.getOrNull<Any>(ExternalLinkHandler::class, null, null) == null) {
                    scope.get(EventLogger::class, null, null) as EventLogger
                    scope.get(ViewProvider::class, null, null) as ViewProvider
                    scope.get<Any>(ViewFactory::class, null, null)
                    throw ClassCastException()
                }
                throw ClassCastException()
            }
            15 -> {
                val scope = receiver as Scope
                val onboardingTexts = scope.get(OnboardingTexts::class, null, null) as OnboardingTexts
                val viewInfoProvider = scope.get(ViewInfoProvider::class, null, null) as ViewInfoProvider<*>
                val viewProvider = scope.get(ViewProvider::class, null, null) as ViewProvider
                val eventTracker = scope.get(EventTracker::class, null, null) as EventTracker
                val navigationTracker = scope.get(NavigationTracker::class, null, null) as NavigationTracker
                val logManager = scope.get(LogManager::class, null, null) as LogManager
                val permissionChecker = scope.get(PermissionChecker::class, null, null) as PermissionChecker
                // Resolved optionally with b: when no AppStateManager or FeatureManager is
                // registered, null is passed on to the coordinator rather than failing.
                val appStateManager = scope.getOrNull(AppStateManager::class, null, null) as AppStateManager?
                val featureManager = scope.getOrNull(FeatureManager::class, null, null) as FeatureManager?
                val appScope = scope.get(AppScope::class, null, null) as AppScope
                // Resolution stops here with ClassCastException when a ViewFactory is registered
                // in this scope.
                if (scope.getOrNull<Any>(ViewFactory::class, null, null) != null) {
                    throw ClassCastException()
                }
                // Resolution also stops with ClassCastException when a SessionTracker is
                // registered.
                if (scope.getOrNull<Any>(SessionTracker::class, null, null) != null) {
                    throw ClassCastException()
                }
                val userSessionAnalyticsManager =
                    scope.get(UserSessionAnalyticsManager::class, null, null) as UserSessionAnalyticsManager
                OnboardingCoordinator(
                    onboardingTexts,
                    viewInfoProvider,
                    viewProvider,
                    eventTracker,
                    permissionChecker,
                    navigationTracker,
                    logManager,
                    appStateManager,
                    featureManager,
                    appScope,
                    userSessionAnalyticsManager
                )
            }
            16 -> {
                val scope = receiver as Scope
                // The ConfigProvider instance is handed out as the ViewProvider, so it must
                // implement ViewProvider.
                scope.get(ConfigProvider::class, null, null) as ViewProvider
            }
            17 -> {
                val scope = receiver as Scope
                // The ViewHandler instance must implement ViewInfoProvider for this cast to
                // succeed.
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
                // The ResultRepository instance is handed out as the PreviousResultProvider and
                // must implement that interface.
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
                // The LocaleTagProvider instance is exposed as LocaleTagSource and must implement
                // it.
                scope.get(LocaleTagProvider::class, null, null) as LocaleTagSource
            }
            25 -> {
                val scope = receiver as Scope
                scope.get(ConfigProvider::class, null, null) as RulePredicate
            }
            26 -> {
                ConfigDefaults()
            }
            27 -> {
                FlagProvider(0)
            }
            28 -> {
                val scope = receiver as Scope
                scope.get(InAppReviewLocalSource::class, null, null) as InAppReviewLocalSource
                val reviewManager = InAppReviewManager(0)
                Relay.create()
                reviewManager
            }
            else -> {
                val scope = receiver as Scope
                scope.get(ConfigProvider::class, null, null) as StateContract
            }
        }
    }
}
