package app.di

import analytics.AnalyticsHelper
import analytics.AnalyticsRepository
import android.content.res.Resources
import android.net.ConnectivityManager
import auth.AuthInterceptor
import auth.SessionStore
import auth.TokenProvider
import bindings.ScopedBindingLambda
import buildtype.BuildTypeFormatter
import buildtype.BuildTypeRepository
import buildtype.BuildTypeSettings
import buildtype.BuildTypeStore
import buildtype.FeatureFlags
import buildtype.VersionRule
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.activity.single.SingleFragmentActivity
import com.norrivia.activity.splash.SplashActivity
import com.norrivia.link.DynamicLink
import com.norrivia.luckydays.main.MainActivity
import com.norrivia.version.feature.model.VersionDialogState
import com.norrivia.version.feature.model.VersionUiStateType
import com.norrivia.version.navigation.VersionNavigation
import config.ConfigRepository
import configstore.ConfigStore
import connectivity.ConnectivityChecker
import app.core.CacheRepository
import app.core.ContentProvider
import app.core.HttpClientFactory
import app.core.LocaleTagProvider
import app.core.ThemeContextHolder
import app.core.ViewHandler
import converters.DateConverter
import converters.JsonConverter
import converters.NumberConverter
import deeplink.DeepLinkHandler
import definitions.BindingLambda
import app.di2.DefinitionDispatcher
import entries.Entry
import entries.Patterns
import environment.CountryRepository
import environment.EnvironmentConfig
import environment.UrlProvider
import reporting.ErrorReporter
import flavor.FlavorConfig
import formatting.Formatter
import gateway.ApiGateway
import httpclient.HttpClient
import httpdefaults.HttpDefaults
import images.ImageLoader
import kotlin.reflect.KClass
import language.LanguageManager
import linkhandling.NavigationViewModel
import linkhandling.RouteParams
import listconverters.ListConverter
import locale.ScriptLocale
import app.web.LuckyDaysUrlResolver
import app.web.MainPresenter
import main.WebRouter
import app.navigation2.CommonNavigationProvider
import app.navigation2.CommonScreenNavigator
import app.network.ClientSourceInterceptor
import app.network.DependencyModule
import network.NetworkOptions
import app.network.ProviderModule
import org.koin.core.definition.Kind
import app.preferences.AnalyticsPreferences
import app.preferences.PreferenceHolder
import app.config.RemoteConfigRepository
import repository.Repository
import resources.ResourceProvider
import results.Result
import screennavigation.ScreenNavigator
import session.ErrorHandler
import session.Interactor
import session.Presenter
import session.SessionController
import settings.SettingsDao
import splash.SplashRouter
import splashdomain.SplashInteractor
import app.prefs2.PreferencesHolder
import app.prefs2.PreferencesProvider
import splashui.SplashViewModel
import startup.AppInitializer
import storage.Storage
import strings.StringKey
import strings.StringValue
import theme.ThemeRepository
import themecontrol.ThemeController
import thememanager.ThemeManager
import tracking.ActivityTracker
import usersettings.SettingsRepository
import version.VersionApi
import app.version.VersionChecker
import version.VersionDialogProvider
import version.VersionRepository
import versionanalytics.AnalyticsTracker
import versiondata.DataStore
import versiondevice.DeviceInfo
import versiondialog.VersionDialogViewModel
import versionlogging.Logger
import versionnetwork.NetworkConfig
import versionprefs.PreferenceStore
import versionui.ApplicationScope
import versionui.BundleFragment
import viewconfig.ViewConfig

/**
 * Koin module, scope, Json builder and state update lambdas, selected by [caseIndex].
 */
class KoinModuleLambda(@JvmField val caseIndex: Int) : (Any?) -> Any? {

    /**
     * params is discarded and only caseIndex is kept, so this builds the same lambda as the
     * primary constructor.
     */
    constructor(params: RouteParams, caseIndex: Int) : this(caseIndex)

    /**
     * Each branch casts p to the type it expects, so a caseIndex paired with the wrong argument
     * throws ClassCastException before any registration. Any caseIndex outside 0..28, such as 29
     * or -1, runs the final branch and registers ErrorReporter.
     */
    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val builder = p as r9.g_2
                // Only c is changed, and every other field of the builder is left as it was.
                builder.c = true
                Unit
            }
            1 -> {
                val module = p as aa.a_2
                val rootScope = da.a_2.e
                val dataStoreDefinition = W9.b_2(rootScope, DataStore::class, BindingLambda(2, 0), Kind.Singleton, emptyList())
                val dataStoreFactory = Y9.d_2(dataStoreDefinition)
                module.b(dataStoreFactory)
                // createdAtStart is read once and reused for all seven Singletons in this branch,
                // so module.a must already hold its final value when this lambda runs.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(dataStoreFactory)
                }
                W9.d_2(module, dataStoreFactory)
                val deviceInfoDefinition = W9.b_2(rootScope, DeviceInfo::class, BindingLambda(2, 1), Kind.Singleton, emptyList())
                val deviceInfoFactory = Y9.d_2(deviceInfoDefinition)
                module.b(deviceInfoFactory)
                if (createdAtStart) {
                    module.c(deviceInfoFactory)
                }
                W9.d_2(module, deviceInfoFactory)
                val networkConfigDefinition = W9.b_2(rootScope, NetworkConfig::class, BindingLambda(2, 2), Kind.Singleton, emptyList())
                val networkConfigFactory = Y9.d_2(networkConfigDefinition)
                module.b(networkConfigFactory)
                if (createdAtStart) {
                    module.c(networkConfigFactory)
                }
                // NetworkConfig, VersionRepository and AnalyticsTracker each get an extra k3.a_2.d
                // call with a second type. The other definitions in this branch stop at W9.d_2.
                k3.a_2.d(W9.d_2(module, networkConfigFactory), Logger::class)
                val versionRepositoryDefinition = W9.b_2(rootScope, VersionRepository::class, BindingLambda(2, 3), Kind.Singleton, emptyList())
                val versionRepositoryFactory = Y9.d_2(versionRepositoryDefinition)
                module.b(versionRepositoryFactory)
                if (createdAtStart) {
                    module.c(versionRepositoryFactory)
                }
                k3.a_2.d(W9.d_2(module, versionRepositoryFactory), VersionChecker::class)
                val analyticsTrackerDefinition = W9.b_2(rootScope, AnalyticsTracker::class, BindingLambda(2, 4), Kind.Singleton, emptyList())
                val analyticsTrackerFactory = Y9.d_2(analyticsTrackerDefinition)
                module.b(analyticsTrackerFactory)
                if (createdAtStart) {
                    module.c(analyticsTrackerFactory)
                }
                k3.a_2.d(W9.d_2(module, analyticsTrackerFactory), VersionApi::class)
                val preferenceStoreDefinition = W9.b_2(rootScope, PreferenceStore::class, BindingLambda(2, 5), Kind.Singleton, emptyList())
                val preferenceStoreFactory = Y9.d_2(preferenceStoreDefinition)
                module.b(preferenceStoreFactory)
                if (createdAtStart) {
                    module.c(preferenceStoreFactory)
                }
                W9.d_2(module, preferenceStoreFactory)
                val dialogProviderDefinition = W9.b_2(rootScope, VersionDialogProvider::class, BindingLambda(2, 6), Kind.Singleton, emptyList())
                val dialogProviderFactory = Y9.d_2(dialogProviderDefinition)
                module.b(dialogProviderFactory)
                if (createdAtStart) {
                    module.c(dialogProviderFactory)
                }
                W9.d_2(module, dialogProviderFactory)
                val navigationDefinition = W9.b_2(rootScope, VersionNavigation::class, BindingLambda(2, 7), Kind.Singleton, emptyList())
                val navigationFactory = Y9.d_2(navigationDefinition)
                module.b(navigationFactory)
                if (createdAtStart) {
                    module.c(navigationFactory)
                }
                W9.d_2(module, navigationFactory)
                // Branch 2 supplies the Scoped ApplicationScope and VersionDialogViewModel
                // definitions attached here to BundleFragment.
                module.e(ca.c_2(BundleFragment::class), KoinModuleLambda(2))
                Unit
            }
            2 -> {
                val scopeDsl = p as fa.a_2
                val scopeQualifier = scopeDsl.a
                // Kind.Scoped gives one instance per scope instance rather than one for the whole
                // app. These definitions go through Y9.c_2 and skip the module.a check that the
                // Singletons use.
                val applicationScopeDefinition = W9.b_2(scopeQualifier, ApplicationScope::class, DefinitionDispatcher(0), Kind.Scoped, emptyList())
                val applicationScopeFactory = Y9.c_2(applicationScopeDefinition)
                val scopeModule = scopeDsl.b
                scopeModule.b(applicationScopeFactory)
                val viewModelDefinition = W9.b_2(scopeDsl.a, VersionDialogViewModel::class, DefinitionDispatcher(1), Kind.Scoped, emptyList())
                val viewModelFactory = Y9.c_2(viewModelDefinition)
                scopeModule.b(viewModelFactory)
                Unit
            }
            3 -> {
                val module = p as aa.a_2
                val rootScope = da.a_2.e
                val storageDefinition = W9.b_2(rootScope, Storage::class, BindingLambda(2, 11), Kind.Singleton, emptyList())
                val storageFactory = Y9.d_2(storageDefinition)
                module.b(storageFactory)
                // createdAtStart is read once, after Storage is registered, and reused for every
                // Singleton below. The Factory entries ignore it.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(storageFactory)
                }
                W9.d_2(module, storageFactory)
                val httpClientDefinition = W9.b_2(rootScope, HttpClient::class, BindingLambda(2, 12), Kind.Singleton, emptyList())
                val httpClientFactory = Y9.d_2(httpClientDefinition)
                module.b(httpClientFactory)
                if (createdAtStart) {
                    module.c(httpClientFactory)
                }
                W9.d_2(module, httpClientFactory)
                val apiGatewayDefinition = W9.b_2(rootScope, ApiGateway::class, BindingLambda(2, 13), Kind.Singleton, emptyList())
                val apiGatewayFactory = Y9.d_2(apiGatewayDefinition)
                module.b(apiGatewayFactory)
                if (createdAtStart) {
                    module.c(apiGatewayFactory)
                }
                W9.d_2(module, apiGatewayFactory)
                val repositoryDefinition = W9.b_2(rootScope, Repository::class, BindingLambda(2, 14), Kind.Singleton, emptyList())
                val repositoryFactory = Y9.d_2(repositoryDefinition)
                module.b(repositoryFactory)
                if (createdAtStart) {
                    module.c(repositoryFactory)
                }
                k3.a_2.d(W9.d_2(module, repositoryFactory), ConfigStore::class)
                // From here on the definitions are Koin Factory kind, which builds a new instance
                // on every lookup. They go through Y9.a_2 and never reach module.c, so module.a
                // does not affect them.
                val tokenProviderDefinition = W9.b_2(rootScope, TokenProvider::class, BindingLambda(2, 8), Kind.Factory, emptyList())
                val tokenProviderFactory = Y9.a_2(tokenProviderDefinition)
                module.b(tokenProviderFactory)
                W9.d_2(module, tokenProviderFactory)
                val sessionStoreDefinition = W9.b_2(rootScope, SessionStore::class, BindingLambda(2, 9), Kind.Factory, emptyList())
                val sessionStoreFactory = Y9.a_2(sessionStoreDefinition)
                module.b(sessionStoreFactory)
                W9.d_2(module, sessionStoreFactory)
                val authInterceptorDefinition = W9.b_2(rootScope, AuthInterceptor::class, BindingLambda(2, 10), Kind.Factory, emptyList())
                val authInterceptorFactory = Y9.a_2(authInterceptorDefinition)
                module.b(authInterceptorFactory)
                W9.d_2(module, authInterceptorFactory)
                Unit
            }
            4 -> {
                val state = p as VersionDialogState
                // Any dialog state maps to one with PROGRESSING. Branches 5 and 6 both give
                // INITIAL_STATE and branches 8 and 9 both give ERROR, so each of those pairs has
                // identical code.
                state.copy(VersionUiStateType.PROGRESSING)
            }
            5 -> {
                val state = p as VersionDialogState
                state.copy(VersionUiStateType.INITIAL_STATE)
            }
            6 -> {
                val state = p as VersionDialogState
                state.copy(VersionUiStateType.INITIAL_STATE)
            }
            7 -> {
                val state = p as VersionDialogState
                state.copy(VersionUiStateType.FETCHING)
            }
            8 -> {
                val state = p as VersionDialogState
                state.copy(VersionUiStateType.ERROR)
            }
            9 -> {
                val state = p as VersionDialogState
                state.copy(VersionUiStateType.ERROR)
            }
            10 -> {
                // Kotlin's MatchResult.value is the whole matched text. For the pattern \d+
                // matched against "ab12c", it is "12".
                val result = p as MatchResult
                result.value
            }
            11 -> {
                val entry = p as Entry
                val config = Patterns.config
                Formatter.format(entry.value)
            }
            12 -> {
                // Every Entry is accepted, so only the cast can fail.
                p as Entry
                true
            }
            13 -> {
                // The Throwable is dropped and Unit is returned, so this lambda never rethrows.
                p as Throwable
                Unit
            }
            14 -> {
                val module = p as aa.a_2
                val rootScope = da.a_2.e
                val initializerDefinition = W9.b_2(rootScope, AppInitializer::class, DefinitionDispatcher(3), Kind.Singleton, emptyList())
                val initializerFactory = Y9.d_2(initializerDefinition)
                module.b(initializerFactory)
                // Always created at start, regardless of the module's setting
                module.c(initializerFactory)
                // Resources, the Json and Gson types, ConnectivityManager, AppInitializer and
                // ConfigRepository are the only Singletons in this branch with no W9.d_2 call.
                // Keep that difference when moving or copying these blocks.
                val resourcesDefinition = W9.b_2(rootScope, Resources::class, DefinitionDispatcher(4), Kind.Singleton, emptyList())
                val resourcesFactory = Y9.d_2(resourcesDefinition)
                module.b(resourcesFactory)
                // createdAtStart is read only after AppInitializer has been passed to module.c
                // unconditionally. Every later Singleton in this branch follows the flag, so
                // AppInitializer is the only exception.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(resourcesFactory)
                }
                val jsonDefinition = W9.b_2(rootScope, r9.b_2::class, DefinitionDispatcher(5), Kind.Singleton, emptyList())
                val jsonFactory = Y9.d_2(jsonDefinition)
                module.b(jsonFactory)
                if (createdAtStart) {
                    module.c(jsonFactory)
                }
                val gsonDefinition = W9.b_2(rootScope, com.google.gson.b_2::class, DefinitionDispatcher(6), Kind.Singleton, emptyList())
                val gsonFactory = Y9.d_2(gsonDefinition)
                module.b(gsonFactory)
                if (createdAtStart) {
                    module.c(gsonFactory)
                }
                val connectivityManagerDefinition = W9.b_2(rootScope, ConnectivityManager::class, DefinitionDispatcher(7), Kind.Singleton, emptyList())
                val connectivityManagerFactory = Y9.d_2(connectivityManagerDefinition)
                module.b(connectivityManagerFactory)
                if (createdAtStart) {
                    module.c(connectivityManagerFactory)
                }
                val activityTrackerDefinition = W9.b_2(rootScope, ActivityTracker::class, BindingLambda(2, 23), Kind.Singleton, emptyList())
                val activityTrackerFactory = Y9.d_2(activityTrackerDefinition)
                module.b(activityTrackerFactory)
                if (createdAtStart) {
                    module.c(activityTrackerFactory)
                }
                W9.d_2(module, activityTrackerFactory)
                val scriptLocaleDefinition = W9.b_2(rootScope, ScriptLocale::class, DefinitionDispatcher(8), Kind.Singleton, emptyList())
                val scriptLocaleFactory = Y9.d_2(scriptLocaleDefinition)
                module.b(scriptLocaleFactory)
                if (createdAtStart) {
                    module.c(scriptLocaleFactory)
                }
                k3.a_2.d(W9.d_2(module, scriptLocaleFactory), LanguageManager::class)
                val localeTagDefinition = W9.b_2(rootScope, LocaleTagProvider::class, BindingLambda(2, 24), Kind.Singleton, emptyList())
                val localeTagFactory = Y9.d_2(localeTagDefinition)
                module.b(localeTagFactory)
                if (createdAtStart) {
                    module.c(localeTagFactory)
                }
                W9.d_2(module, localeTagFactory)
                val environmentDefinition = W9.b_2(rootScope, EnvironmentConfig::class, BindingLambda(2, 25), Kind.Singleton, emptyList())
                val environmentFactory = Y9.d_2(environmentDefinition)
                module.b(environmentFactory)
                if (createdAtStart) {
                    module.c(environmentFactory)
                }
                k3.a_2.d(W9.d_2(module, environmentFactory), SettingsDao::class)
                val preferenceHolderDefinition = W9.b_2(rootScope, PreferenceHolder::class, BindingLambda(2, 26), Kind.Singleton, emptyList())
                val preferenceHolderFactory = Y9.d_2(preferenceHolderDefinition)
                module.b(preferenceHolderFactory)
                if (createdAtStart) {
                    module.c(preferenceHolderFactory)
                }
                k3.a_2.d(W9.d_2(module, preferenceHolderFactory), AnalyticsPreferences::class)
                val urlProviderDefinition = W9.b_2(rootScope, UrlProvider::class, BindingLambda(2, 27), Kind.Singleton, emptyList())
                val urlProviderFactory = Y9.d_2(urlProviderDefinition)
                module.b(urlProviderFactory)
                if (createdAtStart) {
                    module.c(urlProviderFactory)
                }
                k3.a_2.d(W9.d_2(module, urlProviderFactory), ThemeRepository::class)
                val countryRepositoryDefinition = W9.b_2(rootScope, CountryRepository::class, BindingLambda(2, 28), Kind.Singleton, emptyList())
                val countryRepositoryFactory = Y9.d_2(countryRepositoryDefinition)
                module.b(countryRepositoryFactory)
                if (createdAtStart) {
                    module.c(countryRepositoryFactory)
                }
                W9.d_2(module, countryRepositoryFactory)
                val buildTypeRepositoryDefinition = W9.b_2(rootScope, BuildTypeRepository::class, BindingLambda(2, 29), Kind.Singleton, emptyList())
                val buildTypeRepositoryFactory = Y9.d_2(buildTypeRepositoryDefinition)
                module.b(buildTypeRepositoryFactory)
                if (createdAtStart) {
                    module.c(buildTypeRepositoryFactory)
                }
                W9.d_2(module, buildTypeRepositoryFactory)
                val connectivityCheckerDefinition = W9.b_2(rootScope, ConnectivityChecker::class, ScopedBindingLambda(2, 0), Kind.Singleton, emptyList())
                val connectivityCheckerFactory = Y9.d_2(connectivityCheckerDefinition)
                module.b(connectivityCheckerFactory)
                if (createdAtStart) {
                    module.c(connectivityCheckerFactory)
                }
                k3.a_2.d(W9.d_2(module, connectivityCheckerFactory), BuildTypeSettings::class)
                val buildTypeStoreDefinition = W9.b_2(rootScope, BuildTypeStore::class, ScopedBindingLambda(2, 1), Kind.Singleton, emptyList())
                val buildTypeStoreFactory = Y9.d_2(buildTypeStoreDefinition)
                module.b(buildTypeStoreFactory)
                if (createdAtStart) {
                    module.c(buildTypeStoreFactory)
                }
                k3.a_2.d(W9.d_2(module, buildTypeStoreFactory), BuildTypeFormatter::class)
                val versionRuleDefinition = W9.b_2(rootScope, VersionRule::class, BindingLambda(2, 17), Kind.Singleton, emptyList())
                val versionRuleFactory = Y9.d_2(versionRuleDefinition)
                module.b(versionRuleFactory)
                if (createdAtStart) {
                    module.c(versionRuleFactory)
                }
                k3.a_2.d(W9.d_2(module, versionRuleFactory), FeatureFlags::class)
                val contentProviderDefinition = W9.b_2(rootScope, ContentProvider::class, BindingLambda(2, 18), Kind.Singleton, emptyList())
                val contentProviderFactory = Y9.d_2(contentProviderDefinition)
                module.b(contentProviderFactory)
                if (createdAtStart) {
                    module.c(contentProviderFactory)
                }
                W9.d_2(module, contentProviderFactory)
                val screenNavigatorDefinition = W9.b_2(rootScope, CommonScreenNavigator::class, BindingLambda(2, 19), Kind.Singleton, emptyList())
                val screenNavigatorFactory = Y9.d_2(screenNavigatorDefinition)
                module.b(screenNavigatorFactory)
                if (createdAtStart) {
                    module.c(screenNavigatorFactory)
                }
                k3.a_2.d(W9.d_2(module, screenNavigatorFactory), ScreenNavigator::class)
                // MainActivity's scope gets branch 15, which registers a Scoped MainPresenter and
                // passes it to k3.a_2.d with WebRouter.
                module.e(ca.c_2(MainActivity::class), KoinModuleLambda(15))
                val urlResolverDefinition = W9.b_2(rootScope, LuckyDaysUrlResolver::class, BindingLambda(2, 15), Kind.Factory, emptyList())
                val urlResolverFactory = Y9.a_2(urlResolverDefinition)
                module.b(urlResolverFactory)
                W9.d_2(module, urlResolverFactory)
                val configRepositoryDefinition = W9.b_2(rootScope, ConfigRepository::class, DefinitionDispatcher(9), Kind.Singleton, emptyList())
                val configRepositoryFactory = Y9.d_2(configRepositoryDefinition)
                module.b(configRepositoryFactory)
                if (createdAtStart) {
                    module.c(configRepositoryFactory)
                }
                val remoteConfigDefinition = W9.b_2(rootScope, RemoteConfigRepository::class, BindingLambda(2, 20), Kind.Singleton, emptyList())
                val remoteConfigFactory = Y9.d_2(remoteConfigDefinition)
                module.b(remoteConfigFactory)
                if (createdAtStart) {
                    module.c(remoteConfigFactory)
                }
                W9.d_2(module, remoteConfigFactory)
                val analyticsRepositoryDefinition = W9.b_2(rootScope, AnalyticsRepository::class, BindingLambda(2, 21), Kind.Singleton, emptyList())
                val analyticsRepositoryFactory = Y9.d_2(analyticsRepositoryDefinition)
                module.b(analyticsRepositoryFactory)
                if (createdAtStart) {
                    module.c(analyticsRepositoryFactory)
                }
                k3.a_2.d(W9.d_2(module, analyticsRepositoryFactory), AnalyticsHelper::class)
                val settingsRepositoryDefinition = W9.b_2(rootScope, SettingsRepository::class, BindingLambda(2, 22), Kind.Singleton, emptyList())
                val settingsRepositoryFactory = Y9.d_2(settingsRepositoryDefinition)
                module.b(settingsRepositoryFactory)
                if (createdAtStart) {
                    module.c(settingsRepositoryFactory)
                }
                k3.a_2.d(W9.d_2(module, settingsRepositoryFactory), ImageLoader::class)
                // ThemeManager is a Koin Factory, so each lookup builds a new instance. Like the
                // other Factory entries, it never reaches module.c.
                val themeManagerDefinition = W9.b_2(rootScope, ThemeManager::class, BindingLambda(2, 16), Kind.Factory, emptyList())
                val themeManagerFactory = Y9.a_2(themeManagerDefinition)
                module.b(themeManagerFactory)
                W9.d_2(module, themeManagerFactory)
                Unit
            }
            15 -> {
                val scopeDsl = p as fa.a_2
                val presenterDefinition = W9.b_2(scopeDsl.a, MainPresenter::class, ScopedBindingLambda(2, 2), Kind.Scoped, emptyList())
                val presenterFactory = Y9.c_2(presenterDefinition)
                val scopeModule = scopeDsl.b
                scopeModule.b(presenterFactory)
                k3.a_2.d(W9.d_2(scopeModule, presenterFactory), WebRouter::class)
                Unit
            }
            16 -> {
                val builder = p as r9.g_2
                // Unlike branch 0, which sets only c, this branch sets g, a, d and c to true and b
                // to false. Fields not named here keep whatever the builder already held.
                builder.g = true
                builder.a = true
                builder.b = false
                builder.d = true
                builder.c = true
                Unit
            }
            17 -> {
                val module = p as aa.a_2
                // SingleFragmentActivity's scope gets branch 18, a Scoped ThemeController. The
                // Presenter below is a root Singleton, not part of that scope.
                module.e(ca.c_2(SingleFragmentActivity::class), KoinModuleLambda(18))
                val rootScope = da.a_2.e
                val presenterDefinition = W9.b_2(rootScope, Presenter::class, ScopedBindingLambda(2, 3), Kind.Singleton, emptyList())
                val presenterFactory = Y9.d_2(presenterDefinition)
                module.b(presenterFactory)
                if (module.a) {
                    module.c(presenterFactory)
                }
                W9.d_2(module, presenterFactory)
                Unit
            }
            18 -> {
                val scopeDsl = p as fa.a_2
                val themeControllerDefinition = W9.b_2(scopeDsl.a, ThemeController::class, DefinitionDispatcher(10), Kind.Scoped, emptyList())
                val themeControllerFactory = Y9.c_2(themeControllerDefinition)
                scopeDsl.b.b(themeControllerFactory)
                Unit
            }
            19 -> {
                val module = p as aa.a_2
                // SplashActivity's scope gets branch 20 (SplashViewModel via
                // DefinitionDispatcher(15)), and LinkHandlingActivity's scope gets branch 21
                // (NavigationViewModel via DefinitionDispatcher(14)). The dispatcher indices run
                // opposite to the branch order.
                module.e(ca.c_2(SplashActivity::class), KoinModuleLambda(20))
                val rootScope = da.a_2.e
                // SplashInteractor is a Koin Factory, new per lookup, with neither a module.c nor
                // a W9.d_2 call.
                val interactorDefinition = W9.b_2(rootScope, SplashInteractor::class, DefinitionDispatcher(11), Kind.Factory, emptyList())
                val interactorFactory = Y9.a_2(interactorDefinition)
                module.b(interactorFactory)
                val preferencesDefinition = W9.b_2(rootScope, PreferencesHolder::class, ScopedBindingLambda(2, 4), Kind.Singleton, emptyList())
                val preferencesFactory = Y9.d_2(preferencesDefinition)
                module.b(preferencesFactory)
                // The flag is read after the Factory above, since that definition never consults
                // it.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(preferencesFactory)
                }
                k3.a_2.d(W9.d_2(module, preferencesFactory), PreferencesProvider::class)
                val splashRouterDefinition = W9.b_2(rootScope, SplashRouter::class, DefinitionDispatcher(12), Kind.Singleton, emptyList())
                val splashRouterFactory = Y9.d_2(splashRouterDefinition)
                module.b(splashRouterFactory)
                if (createdAtStart) {
                    module.c(splashRouterFactory)
                }
                module.e(ca.c_2(LinkHandlingActivity::class), KoinModuleLambda(21))
                val deepLinkDefinition = W9.b_2(rootScope, DeepLinkHandler::class, DefinitionDispatcher(13), Kind.Singleton, emptyList())
                val deepLinkFactory = Y9.d_2(deepLinkDefinition)
                module.b(deepLinkFactory)
                if (createdAtStart) {
                    module.c(deepLinkFactory)
                }
                Unit
            }
            20 -> {
                val scopeDsl = p as fa.a_2
                val viewModelDefinition = W9.b_2(scopeDsl.a, SplashViewModel::class, DefinitionDispatcher(15), Kind.Scoped, emptyList())
                val viewModelFactory = Y9.c_2(viewModelDefinition)
                scopeDsl.b.b(viewModelFactory)
                Unit
            }
            21 -> {
                val scopeDsl = p as fa.a_2
                val viewModelDefinition = W9.b_2(scopeDsl.a, NavigationViewModel::class, DefinitionDispatcher(14), Kind.Scoped, emptyList())
                val viewModelFactory = Y9.c_2(viewModelDefinition)
                scopeDsl.b.b(viewModelFactory)
                Unit
            }
            22 -> {
                // The options are left unchanged and Unit is returned.
                p as NetworkOptions
                Unit
            }
            23 -> {
                val module = p as aa.a_2
                module.a(StringKey.module, StringValue.module)
                val rootScope = da.a_2.e
                val sessionControllerDefinition = W9.b_2(rootScope, SessionController::class, DefinitionDispatcher(16), Kind.Singleton, emptyList())
                val sessionControllerFactory = Y9.d_2(sessionControllerDefinition)
                module.b(sessionControllerFactory)
                // createdAtStart is read once and reused for both SessionController and
                // ErrorHandler.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(sessionControllerFactory)
                }
                val errorHandlerDefinition = W9.b_2(rootScope, ErrorHandler::class, DefinitionDispatcher(17), Kind.Singleton, emptyList())
                val errorHandlerFactory = Y9.d_2(errorHandlerDefinition)
                module.b(errorHandlerFactory)
                if (createdAtStart) {
                    module.c(errorHandlerFactory)
                }
                Unit
            }
            24 -> {
                val module = p as aa.a_2
                module.a(HttpDefaults.module)
                val rootScope = da.a_2.e
                val navigationProviderDefinition = W9.b_2(rootScope, CommonNavigationProvider::class, ScopedBindingLambda(2, 5), Kind.Singleton, emptyList())
                val navigationProviderFactory = Y9.d_2(navigationProviderDefinition)
                module.b(navigationProviderFactory)
                if (module.a) {
                    module.c(navigationProviderFactory)
                }
                W9.d_2(module, navigationProviderFactory)
                Unit
            }
            25 -> {
                val result = p as Result<*>
                val link = result.value() as DynamicLink?
                if (link != null) {
                    throw NullPointerException()
                }
                link?.deepLinkData
                throw NullPointerException()
            }
            26 -> {
                p as Throwable
                throw NullPointerException()
            }
            27 -> {
                val module = p as aa.a_2
                module.a(JsonConverter.module, DateConverter.module, NumberConverter.module, ListConverter.module)
                val rootScope = da.a_2.e
                val cacheRepositoryDefinition = W9.b_2(rootScope, CacheRepository::class, ScopedBindingLambda(2, 6), Kind.Singleton, emptyList())
                val cacheRepositoryFactory = Y9.d_2(cacheRepositoryDefinition)
                module.b(cacheRepositoryFactory)
                // createdAtStart is reused for all three Singletons in this branch.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(cacheRepositoryFactory)
                }
                k3.a_2.d(W9.d_2(module, cacheRepositoryFactory), ProviderModule::class)
                val clientFactoryDefinition = W9.b_2(rootScope, HttpClientFactory::class, ScopedBindingLambda(2, 7), Kind.Singleton, emptyList())
                val clientFactoryFactory = Y9.d_2(clientFactoryDefinition)
                module.b(clientFactoryFactory)
                if (createdAtStart) {
                    module.c(clientFactoryFactory)
                }
                k3.a_2.d(W9.d_2(module, clientFactoryFactory), ClientSourceInterceptor::class)
                val dependencyModuleDefinition = W9.b_2(rootScope, DependencyModule::class, DefinitionDispatcher(18), Kind.Singleton, emptyList())
                val dependencyModuleFactory = Y9.d_2(dependencyModuleDefinition)
                module.b(dependencyModuleFactory)
                if (createdAtStart) {
                    module.c(dependencyModuleFactory)
                }
                Unit
            }
            28 -> {
                val module = p as aa.a_2
                val rootScope = da.a_2.e
                val viewHandlerDefinition = W9.b_2(rootScope, ViewHandler::class, DefinitionDispatcher(19), Kind.Singleton, emptyList())
                val viewHandlerFactory = Y9.d_2(viewHandlerDefinition)
                module.b(viewHandlerFactory)
                // createdAtStart is reused for ViewHandler, FlavorConfig and ThemeContextHolder.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(viewHandlerFactory)
                }
                W9.d_2(module, viewHandlerFactory)
                // Interactor is the one extra type for ViewHandler, and it is added after W9.d_2
                // has already run for this factory.
                val boundClasses = arrayOf<KClass<*>>(Interactor::class)
                // Appends the bound classes to the secondary types and indexes the definition under them
                val secondaryTypes = viewHandlerDefinition.e as Collection<KClass<*>>
                // The capacity is the existing count plus one. With two types already in e, the
                // new list holds three, with Interactor last. A fresh list is assigned to e rather
                // than writing through the cast collection.
                val extendedTypes = ArrayList<KClass<*>>(secondaryTypes.size + 1)
                extendedTypes.addAll(secondaryTypes)
                extendedTypes.addAll(boundClasses)
                viewHandlerDefinition.e = extendedTypes
                // Only boundClasses[0] reaches module.d, so a second class added to boundClasses
                // would be appended to e above but get no module.d call of its own.
                module.d(m3.f_2.t(boundClasses[0], null, rootScope), viewHandlerFactory)
                val flavorConfigDefinition = W9.b_2(rootScope, FlavorConfig::class, ScopedBindingLambda(2, 8), Kind.Singleton, emptyList())
                val flavorConfigFactory = Y9.d_2(flavorConfigDefinition)
                module.b(flavorConfigFactory)
                if (createdAtStart) {
                    module.c(flavorConfigFactory)
                }
                k3.a_2.d(W9.d_2(module, flavorConfigFactory), ViewConfig::class)
                val themeContextDefinition = W9.b_2(rootScope, ThemeContextHolder::class, ScopedBindingLambda(2, 9), Kind.Singleton, emptyList())
                val themeContextFactory = Y9.d_2(themeContextDefinition)
                module.b(themeContextFactory)
                if (createdAtStart) {
                    module.c(themeContextFactory)
                }
                k3.a_2.d(W9.d_2(module, themeContextFactory), ResourceProvider::class)
                Unit
            }
            else -> {
                // This branch is reached for every caseIndex not listed above.
                val module = p as aa.a_2
                val rootScope = da.a_2.e
                val errorReporterDefinition = W9.b_2(rootScope, ErrorReporter::class, DefinitionDispatcher(20), Kind.Singleton, emptyList())
                val errorReporterFactory = Y9.d_2(errorReporterDefinition)
                module.b(errorReporterFactory)
                if (module.a) {
                    module.c(errorReporterFactory)
                }
                Unit
            }
        }
    }
}
