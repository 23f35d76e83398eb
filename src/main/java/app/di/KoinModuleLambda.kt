@file:OptIn(KoinInternalApi::class)
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import app.analytics.AnalyticsHelper
import app.analytics.AnalyticsRepository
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
import com.norrivia.version.navigation.VersionNavigator
import locale.LocaleKeyProvider
import configstore.ConfigStore
import buildtype.ConnectivityChecker
import app.core.CacheRepository
import app.core.ContentProvider
import app.core.HttpClientFactory
import app.core.LocaleTagProvider
import app.core.ThemeContextHolder
import app.core.ViewHandler
import converters.DateConverter
import converters.JsonConverter
import converters.NumberConverter
import app.analytics.EventLogger
import definitions.BindingLambda
import app.di2.DefinitionDispatcher
import environment.CountryRepository
import config.EnvironmentConfig
import environment.UrlProvider
import reporting.ErrorReporter
import flavor.FlavorConfig
import gateway.ApiGateway
import okhttp3.OkHttpClient
import httpdefaults.HttpDefaults
import images.ImageLoader
import kotlin.reflect.KClass
import app.localization.LanguageManager
import linkhandling.NavigationViewModel
import linkhandling.RouteParams
import listconverters.ListConverter
import app.localization.ScriptLocale
import app.web.LuckyDaysUrlResolver
import app.web.MainPresenter
import app.web.MainPresenterContract
import app.navigation2.CommonNavigationProvider
import app.main.HomeModule
import app.navigation2.CommonScreenNavigator
import app.network.ClientSourceInterceptor
import app.network.DependencyModule
import app.network.ClientOptions
import app.network.ProviderModule
import org.koin.core.definition.Kind
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.ScopeDSL
import org.koin.dsl.binds
import kotlinx.serialization.json.Json
import com.google.gson.Gson
import app.preferences.AnalyticsPreferences
import app.preferences.PreferenceHolder
import app.config.RemoteConfigRepository
import repository.Repository
import theme.ResourceProvider
import app.navigation.screen.ScreenNavigator
import view.ViewInfoProvider
import session.Interactor
import app.view.Presenter
import view.ViewProvider
import settings.SettingsDao
import tracking.EventTracker
import mapper.SplashMapper
import app.prefs2.PreferencesHolder
import app.prefs2.PreferencesProvider
import app.splash.SplashPresenter
import app.lifecycle.observer.ManagerObserverRegistry
import storage.Storage
import strings.StringKey
import strings.StringValue
import theme.ThemeRepository
import app.themechange.HomeViewModel
import thememanager.ThemeManager
import tracking.ActivityTracker
import usersettings.SettingsRepository
import version.VersionApi
import app.version.VersionChecker
import provider.VersionConfigProvider
import version.VersionRepository
import versionanalytics.AnalyticsTracker
import versiondata.DataStore
import versiondevice.DeviceInfo
import app.ui.text.ReleaseNotesFormatter
import versionlogging.Logger
import versionnetwork.NetworkConfig
import versionprefs.PreferenceStore
import version.VersionPresenter
import app.version.BundleFragment
import viewconfig.ViewConfig

/**
 * Koin module, scope, Json builder and state update lambdas, selected by [caseIndex].
 */
class KoinModuleLambda(@JvmField val caseIndex: Int) : (Any?) -> Any? {

    /**
     * The RouteParams argument is neither stored nor read, so an instance built this way behaves
     * exactly like KoinModuleLambda(caseIndex); only the index decides what invoke does.
     */
    constructor(params: RouteParams, caseIndex: Int) : this(caseIndex)

    /**
     * Each branch first casts p to the type it expects, so a wrong kind of value throws
     * ClassCastException before anything is registered or changed. Indexes not listed, including
     * negative ones, fall to the else branch, which expects a Module; caseIndex 99, for example,
     * registers the ErrorReporter Singleton. Registration branches return Unit, while the state,
     * text and Result branches return the value they compute.
     */
    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The builder is changed in place and Unit is returned, so the setting only takes
                // effect in the Json instance that the caller builds from this builder afterwards.
                val builder = p as JsonBuilder
                // Only ignoreUnknownKeys is changed, and every other field of the builder is left as it was.
                builder.ignoreUnknownKeys = true
                Unit
            }
            1 -> {
                // Registers the version-check Singletons in the root scope, then attaches a
                // BundleFragment scope. Every step only adds entries to the module's index.
                val module = p as Module
                val rootScope = ScopeRegistry.rootScopeQualifier
                // BindingLambda(2, 0) is the lambda Koin calls to create the DataStore. The null
                // qualifier means the definition is found by type alone, so any other unqualified
                // DataStore definition in the root scope would claim the same index key.
                val dataStoreDefinition = BeanDefinition(rootScope, DataStore::class, null, BindingLambda(2, 0), Kind.Singleton, emptyList())
                val dataStoreFactory = SingleInstanceFactory(dataStoreDefinition)
                // indexPrimaryType saves the factory under the key built from DataStore, the null
                // qualifier and the root scope qualifier; this mapping is what lets a lookup of
                // DataStore find it.
                module.indexPrimaryType(dataStoreFactory)
                // createdAtStart is read once and reused for all seven Singletons in this branch,
                // so module._createdAtStart must already hold its final value when this lambda runs.
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    // A queued factory is created when Koin loads the module, instead of on the
                    // first lookup of its type.
                    module.prepareForCreationAtStart(dataStoreFactory)
                }
                // The KoinDefinition object is created and then dropped. It only pairs the module
                // with the factory and adds no mapping of its own; only a binds call on it would
                // add one.
                KoinDefinition(module, dataStoreFactory)
                val deviceInfoDefinition = BeanDefinition(rootScope, DeviceInfo::class, null, BindingLambda(2, 1), Kind.Singleton, emptyList())
                val deviceInfoFactory = SingleInstanceFactory(deviceInfoDefinition)
                module.indexPrimaryType(deviceInfoFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(deviceInfoFactory)
                }
                KoinDefinition(module, deviceInfoFactory)
                val networkConfigDefinition = BeanDefinition(rootScope, NetworkConfig::class, null, BindingLambda(2, 2), Kind.Singleton, emptyList())
                val networkConfigFactory = SingleInstanceFactory(networkConfigDefinition)
                module.indexPrimaryType(networkConfigFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(networkConfigFactory)
                }
                // NetworkConfig, VersionRepository and AnalyticsTracker each get an extra binds
                // call with a second type. The other definitions in this branch stop at KoinDefinition.
                KoinDefinition(module, networkConfigFactory).binds(arrayOf(Logger::class))
                val versionRepositoryDefinition = BeanDefinition(rootScope, VersionRepository::class, null, BindingLambda(2, 3), Kind.Singleton, emptyList())
                val versionRepositoryFactory = SingleInstanceFactory(versionRepositoryDefinition)
                module.indexPrimaryType(versionRepositoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(versionRepositoryFactory)
                }
                // After this binds, a lookup of VersionChecker returns the same VersionRepository
                // singleton rather than a second instance, because both keys point at one
                // SingleInstanceFactory.
                KoinDefinition(module, versionRepositoryFactory).binds(arrayOf(VersionChecker::class))
                val analyticsTrackerDefinition = BeanDefinition(rootScope, AnalyticsTracker::class, null, BindingLambda(2, 4), Kind.Singleton, emptyList())
                val analyticsTrackerFactory = SingleInstanceFactory(analyticsTrackerDefinition)
                module.indexPrimaryType(analyticsTrackerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(analyticsTrackerFactory)
                }
                // Likewise, VersionApi lookups reach the AnalyticsTracker factory and share its
                // single instance.
                KoinDefinition(module, analyticsTrackerFactory).binds(arrayOf(VersionApi::class))
                // PreferenceStore, VersionConfigProvider and VersionNavigator close the root part
                // of this branch with no extra lookup types.
                val preferenceStoreDefinition = BeanDefinition(rootScope, PreferenceStore::class, null, BindingLambda(2, 5), Kind.Singleton, emptyList())
                val preferenceStoreFactory = SingleInstanceFactory(preferenceStoreDefinition)
                module.indexPrimaryType(preferenceStoreFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(preferenceStoreFactory)
                }
                KoinDefinition(module, preferenceStoreFactory)
                // Lookup uses the type passed to BeanDefinition, here VersionConfigProvider; the
                // local variable names play no part in it.
                val dialogProviderDefinition = BeanDefinition(rootScope, VersionConfigProvider::class, null, BindingLambda(2, 6), Kind.Singleton, emptyList())
                val dialogProviderFactory = SingleInstanceFactory(dialogProviderDefinition)
                module.indexPrimaryType(dialogProviderFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(dialogProviderFactory)
                }
                KoinDefinition(module, dialogProviderFactory)
                val navigationDefinition = BeanDefinition(rootScope, VersionNavigator::class, null, BindingLambda(2, 7), Kind.Singleton, emptyList())
                val navigationFactory = SingleInstanceFactory(navigationDefinition)
                module.indexPrimaryType(navigationFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(navigationFactory)
                }
                KoinDefinition(module, navigationFactory)
                // Branch 2 supplies the Scoped VersionPresenter and ReleaseNotesFormatter
                // definitions attached here to BundleFragment.
                module.scope(TypeQualifier(BundleFragment::class), KoinModuleLambda(2) as ScopeDSL.() -> Unit)
                Unit
            }
            2 -> {
                val scopeDsl = p as ScopeDSL
                // When this branch is reached from branch 1, the qualifier is the TypeQualifier
                // for BundleFragment. Any other ScopeDSL passed here gives both definitions that
                // scope instead.
                val scopeQualifier = scopeDsl.scopeQualifier
                // Kind.Scoped gives one instance per scope instance rather than one for the whole
                // app. These definitions go through ScopedInstanceFactory and skip the module._createdAtStart check that the
                // Singletons use.
                val applicationScopeDefinition = BeanDefinition(scopeQualifier, VersionPresenter::class, null, DefinitionDispatcher(0), Kind.Scoped, emptyList())
                // ScopedInstanceFactory keeps a separate instance for each scope instance, created
                // on the first lookup in that scope and dropped when the scope closes.
                val applicationScopeFactory = ScopedInstanceFactory(applicationScopeDefinition)
                val scopeModule = scopeDsl.module
                // The index key includes the scope qualifier, so this entry does not collide with
                // a root-scope definition of the same type.
                scopeModule.indexPrimaryType(applicationScopeFactory)
                // No KoinDefinition or binds follows either Scoped definition, so each is
                // reachable only under its own type inside the scope.
                val viewModelDefinition = BeanDefinition(scopeDsl.scopeQualifier, ReleaseNotesFormatter::class, null, DefinitionDispatcher(1), Kind.Scoped, emptyList())
                val viewModelFactory = ScopedInstanceFactory(viewModelDefinition)
                scopeModule.indexPrimaryType(viewModelFactory)
                Unit
            }
            3 -> {
                // Registers the storage, HTTP and repository Singletons first and the Factories
                // last. Reading _createdAtStart once is enough because only the Singletons consult
                // it.
                val module = p as Module
                val rootScope = ScopeRegistry.rootScopeQualifier
                val storageDefinition = BeanDefinition(rootScope, Storage::class, null, BindingLambda(2, 11), Kind.Singleton, emptyList())
                val storageFactory = SingleInstanceFactory(storageDefinition)
                module.indexPrimaryType(storageFactory)
                // The flag is read once, after Storage is indexed, and the same value is reused
                // for the three Singletons that follow.
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(storageFactory)
                }
                KoinDefinition(module, storageFactory)
                // OkHttpClient is keyed by type with a null qualifier, so another unqualified
                // OkHttpClient definition loaded into the same root scope would share this key.
                val httpClientDefinition = BeanDefinition(rootScope, OkHttpClient::class, null, BindingLambda(2, 12), Kind.Singleton, emptyList())
                val httpClientFactory = SingleInstanceFactory(httpClientDefinition)
                module.indexPrimaryType(httpClientFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(httpClientFactory)
                }
                KoinDefinition(module, httpClientFactory)
                val apiGatewayDefinition = BeanDefinition(rootScope, ApiGateway::class, null, BindingLambda(2, 13), Kind.Singleton, emptyList())
                val apiGatewayFactory = SingleInstanceFactory(apiGatewayDefinition)
                module.indexPrimaryType(apiGatewayFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(apiGatewayFactory)
                }
                KoinDefinition(module, apiGatewayFactory)
                val repositoryDefinition = BeanDefinition(rootScope, Repository::class, null, BindingLambda(2, 14), Kind.Singleton, emptyList())
                val repositoryFactory = SingleInstanceFactory(repositoryDefinition)
                module.indexPrimaryType(repositoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(repositoryFactory)
                }
                // A lookup of ConfigStore yields this Repository singleton itself.
                KoinDefinition(module, repositoryFactory).binds(arrayOf(ConfigStore::class))
                // From here on the definitions are Koin Factory kind, which builds a new instance
                // on every lookup. They go through FactoryInstanceFactory and never reach module.prepareForCreationAtStart, so module._createdAtStart
                // does not affect them.
                val tokenProviderDefinition = BeanDefinition(rootScope, TokenProvider::class, null, BindingLambda(2, 8), Kind.Factory, emptyList())
                // FactoryInstanceFactory keeps no instance, so two lookups of TokenProvider call
                // BindingLambda(2, 8) twice and return two distinct objects.
                val tokenProviderFactory = FactoryInstanceFactory(tokenProviderDefinition)
                module.indexPrimaryType(tokenProviderFactory)
                KoinDefinition(module, tokenProviderFactory)
                val sessionStoreDefinition = BeanDefinition(rootScope, SessionStore::class, null, BindingLambda(2, 9), Kind.Factory, emptyList())
                val sessionStoreFactory = FactoryInstanceFactory(sessionStoreDefinition)
                module.indexPrimaryType(sessionStoreFactory)
                KoinDefinition(module, sessionStoreFactory)
                // The three Factory definitions use BindingLambda second arguments 8 to 10, while
                // the Singletons above use 11 to 14. These arguments belong to each definition and
                // do not follow the order of registration here.
                val authInterceptorDefinition = BeanDefinition(rootScope, AuthInterceptor::class, null, BindingLambda(2, 10), Kind.Factory, emptyList())
                val authInterceptorFactory = FactoryInstanceFactory(authInterceptorDefinition)
                module.indexPrimaryType(authInterceptorFactory)
                KoinDefinition(module, authInterceptorFactory)
                Unit
            }
            4 -> {
                // Returns a new state whose status is PROGRESSING and leaves the input object as
                // it was. Because copy is called with only its first argument, the remaining
                // properties take copy's defaults.
                val state = p as VersionDialogState
                state.copy(VersionUiStateType.PROGRESSING)
            }
            5 -> {
                val state = p as VersionDialogState
                // Branches 5 and 6 give the same result: both reset the status to INITIAL_STATE.
                state.copy(VersionUiStateType.INITIAL_STATE)
            }
            6 -> {
                val state = p as VersionDialogState
                state.copy(VersionUiStateType.INITIAL_STATE)
            }
            7 -> {
                val state = p as VersionDialogState
                // FETCHING is likewise applied to a copy, never to the state passed in.
                state.copy(VersionUiStateType.FETCHING)
            }
            8 -> {
                val state = p as VersionDialogState
                // Branches 8 and 9 both produce ERROR, so the returned state does not show which
                // of the two indexes was used.
                state.copy(VersionUiStateType.ERROR)
            }
            9 -> {
                val state = p as VersionDialogState
                state.copy(VersionUiStateType.ERROR)
            }
            10 -> {
                // MatchResult.value is the whole matched text, not a group. For the pattern \d+
                // applied to "ab12cd", it returns "12".
                val result = p as MatchResult
                result.value
            }
            11 -> {
                // Calling toString on a nullable value gives the text "null" when the entry's
                // value is null, so this branch never returns a Kotlin null. For an entry 1 -> 2
                // it returns "2".
                val entry = p as Map.Entry<*, *>
                entry.value.toString()
            }
            12 -> {
                // Every entry is accepted, so only the cast can fail.
                p as Map.Entry<*, *>
                true
            }
            13 -> {
                // The Throwable is not rethrown, logged or stored. Any Throwable yields Unit, and
                // only a non-Throwable argument makes this branch fail.
                p as Throwable
                Unit
            }
            14 -> {
                // The largest registration branch: application-wide Singletons, many of them bound
                // to a second type, a MainActivity scope and two Factories. Every primary and
                // bound type here appears once, so no two definitions in this branch share an
                // index key.
                val module = p as Module
                val rootScope = ScopeRegistry.rootScopeQualifier
                // Because this factory is queued for eager creation unconditionally, Koin builds
                // ManagerObserverRegistry whenever this module is loaded, even when the module was
                // declared without createdAtStart.
                val initializerDefinition = BeanDefinition(rootScope, ManagerObserverRegistry::class, null, DefinitionDispatcher(3), Kind.Singleton, emptyList())
                val initializerFactory = SingleInstanceFactory(initializerDefinition)
                module.indexPrimaryType(initializerFactory)
                // Always created at start, regardless of the module's setting
                module.prepareForCreationAtStart(initializerFactory)
                // Resources, the Json and Gson types, ConnectivityManager, ManagerObserverRegistry and
                // LocaleKeyProvider are the only Singletons in this branch with no KoinDefinition call.
                // Keep that difference when moving or copying these blocks.
                val resourcesDefinition = BeanDefinition(rootScope, Resources::class, null, DefinitionDispatcher(4), Kind.Singleton, emptyList())
                val resourcesFactory = SingleInstanceFactory(resourcesDefinition)
                module.indexPrimaryType(resourcesFactory)
                // createdAtStart is read only after ManagerObserverRegistry has been passed to module.prepareForCreationAtStart
                // unconditionally. Every later Singleton in this branch follows the flag, so
                // ManagerObserverRegistry is the only exception.
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(resourcesFactory)
                }
                // Json and Gson are registered side by side under their own types, so code can ask
                // for either serializer. Neither is bound to another type.
                val jsonDefinition = BeanDefinition(rootScope, Json::class, null, DefinitionDispatcher(5), Kind.Singleton, emptyList())
                val jsonFactory = SingleInstanceFactory(jsonDefinition)
                module.indexPrimaryType(jsonFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(jsonFactory)
                }
                val gsonDefinition = BeanDefinition(rootScope, Gson::class, null, DefinitionDispatcher(6), Kind.Singleton, emptyList())
                val gsonFactory = SingleInstanceFactory(gsonDefinition)
                module.indexPrimaryType(gsonFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(gsonFactory)
                }
                // ConnectivityManager is an Android framework type. As a Singleton, every lookup
                // returns the one instance created by DefinitionDispatcher(7).
                val connectivityManagerDefinition = BeanDefinition(rootScope, ConnectivityManager::class, null, DefinitionDispatcher(7), Kind.Singleton, emptyList())
                val connectivityManagerFactory = SingleInstanceFactory(connectivityManagerDefinition)
                module.indexPrimaryType(connectivityManagerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(connectivityManagerFactory)
                }
                // ActivityTracker follows the plain Singleton pattern: index, optional eager
                // creation, then a KoinDefinition with no extra types.
                val activityTrackerDefinition = BeanDefinition(rootScope, ActivityTracker::class, null, BindingLambda(2, 23), Kind.Singleton, emptyList())
                val activityTrackerFactory = SingleInstanceFactory(activityTrackerDefinition)
                module.indexPrimaryType(activityTrackerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(activityTrackerFactory)
                }
                KoinDefinition(module, activityTrackerFactory)
                val scriptLocaleDefinition = BeanDefinition(rootScope, ScriptLocale::class, null, DefinitionDispatcher(8), Kind.Singleton, emptyList())
                val scriptLocaleFactory = SingleInstanceFactory(scriptLocaleDefinition)
                module.indexPrimaryType(scriptLocaleFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(scriptLocaleFactory)
                }
                // With this binds, lookups of LanguageManager and of ScriptLocale return the same
                // object.
                KoinDefinition(module, scriptLocaleFactory).binds(arrayOf(LanguageManager::class))
                val localeTagDefinition = BeanDefinition(rootScope, LocaleTagProvider::class, null, BindingLambda(2, 24), Kind.Singleton, emptyList())
                val localeTagFactory = SingleInstanceFactory(localeTagDefinition)
                module.indexPrimaryType(localeTagFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(localeTagFactory)
                }
                KoinDefinition(module, localeTagFactory)
                val environmentDefinition = BeanDefinition(rootScope, EnvironmentConfig::class, null, BindingLambda(2, 25), Kind.Singleton, emptyList())
                val environmentFactory = SingleInstanceFactory(environmentDefinition)
                module.indexPrimaryType(environmentFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(environmentFactory)
                }
                // EnvironmentConfig also answers lookups for SettingsDao, again as the same
                // instance.
                KoinDefinition(module, environmentFactory).binds(arrayOf(SettingsDao::class))
                val preferenceHolderDefinition = BeanDefinition(rootScope, PreferenceHolder::class, null, BindingLambda(2, 26), Kind.Singleton, emptyList())
                val preferenceHolderFactory = SingleInstanceFactory(preferenceHolderDefinition)
                module.indexPrimaryType(preferenceHolderFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(preferenceHolderFactory)
                }
                KoinDefinition(module, preferenceHolderFactory).binds(arrayOf(AnalyticsPreferences::class))
                val urlProviderDefinition = BeanDefinition(rootScope, UrlProvider::class, null, BindingLambda(2, 27), Kind.Singleton, emptyList())
                val urlProviderFactory = SingleInstanceFactory(urlProviderDefinition)
                module.indexPrimaryType(urlProviderFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(urlProviderFactory)
                }
                // UrlProvider is also indexed as ThemeRepository, so a ThemeRepository lookup
                // yields this UrlProvider instance.
                KoinDefinition(module, urlProviderFactory).binds(arrayOf(ThemeRepository::class))
                val countryRepositoryDefinition = BeanDefinition(rootScope, CountryRepository::class, null, BindingLambda(2, 28), Kind.Singleton, emptyList())
                val countryRepositoryFactory = SingleInstanceFactory(countryRepositoryDefinition)
                module.indexPrimaryType(countryRepositoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(countryRepositoryFactory)
                }
                KoinDefinition(module, countryRepositoryFactory)
                val buildTypeRepositoryDefinition = BeanDefinition(rootScope, BuildTypeRepository::class, null, BindingLambda(2, 29), Kind.Singleton, emptyList())
                val buildTypeRepositoryFactory = SingleInstanceFactory(buildTypeRepositoryDefinition)
                module.indexPrimaryType(buildTypeRepositoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(buildTypeRepositoryFactory)
                }
                KoinDefinition(module, buildTypeRepositoryFactory)
                // ScopedBindingLambda supplies the creation lambda here, but the Kind is still
                // Singleton with the root qualifier; the lambda's class does not make a definition
                // scoped.
                val connectivityCheckerDefinition = BeanDefinition(rootScope, ConnectivityChecker::class, null, ScopedBindingLambda(2, 0), Kind.Singleton, emptyList())
                val connectivityCheckerFactory = SingleInstanceFactory(connectivityCheckerDefinition)
                module.indexPrimaryType(connectivityCheckerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(connectivityCheckerFactory)
                }
                KoinDefinition(module, connectivityCheckerFactory).binds(arrayOf(BuildTypeSettings::class))
                val buildTypeStoreDefinition = BeanDefinition(rootScope, BuildTypeStore::class, null, ScopedBindingLambda(2, 1), Kind.Singleton, emptyList())
                val buildTypeStoreFactory = SingleInstanceFactory(buildTypeStoreDefinition)
                module.indexPrimaryType(buildTypeStoreFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(buildTypeStoreFactory)
                }
                KoinDefinition(module, buildTypeStoreFactory).binds(arrayOf(BuildTypeFormatter::class))
                val versionRuleDefinition = BeanDefinition(rootScope, VersionRule::class, null, BindingLambda(2, 17), Kind.Singleton, emptyList())
                val versionRuleFactory = SingleInstanceFactory(versionRuleDefinition)
                module.indexPrimaryType(versionRuleFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(versionRuleFactory)
                }
                KoinDefinition(module, versionRuleFactory).binds(arrayOf(FeatureFlags::class))
                // The factory is indexed as ViewHandler, the type given to BeanDefinition,
                // whatever the local names say.
                val contentProviderDefinition = BeanDefinition(rootScope, ViewHandler::class, null, BindingLambda(2, 18), Kind.Singleton, emptyList())
                val contentProviderFactory = SingleInstanceFactory(contentProviderDefinition)
                module.indexPrimaryType(contentProviderFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(contentProviderFactory)
                }
                KoinDefinition(module, contentProviderFactory)
                val screenNavigatorDefinition = BeanDefinition(rootScope, CommonScreenNavigator::class, null, BindingLambda(2, 19), Kind.Singleton, emptyList())
                val screenNavigatorFactory = SingleInstanceFactory(screenNavigatorDefinition)
                module.indexPrimaryType(screenNavigatorFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(screenNavigatorFactory)
                }
                KoinDefinition(module, screenNavigatorFactory).binds(arrayOf(ScreenNavigator::class))
                // MainActivity's scope gets branch 15, which registers a Scoped MainPresenter and
                // passes it to binds with WebRouter.
                module.scope(TypeQualifier(MainActivity::class), KoinModuleLambda(15) as ScopeDSL.() -> Unit)
                // Although it sits between Singletons, this is a Factory: it never enters eager
                // creation, and each lookup gets a fresh LuckyDaysUrlResolver.
                val urlResolverDefinition = BeanDefinition(rootScope, LuckyDaysUrlResolver::class, null, BindingLambda(2, 15), Kind.Factory, emptyList())
                val urlResolverFactory = FactoryInstanceFactory(urlResolverDefinition)
                module.indexPrimaryType(urlResolverFactory)
                KoinDefinition(module, urlResolverFactory)
                // LocaleKeyProvider gets no binds, so it is reachable only as LocaleKeyProvider.
                val configRepositoryDefinition = BeanDefinition(rootScope, LocaleKeyProvider::class, null, DefinitionDispatcher(9), Kind.Singleton, emptyList())
                val configRepositoryFactory = SingleInstanceFactory(configRepositoryDefinition)
                module.indexPrimaryType(configRepositoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(configRepositoryFactory)
                }
                val remoteConfigDefinition = BeanDefinition(rootScope, RemoteConfigRepository::class, null, BindingLambda(2, 20), Kind.Singleton, emptyList())
                val remoteConfigFactory = SingleInstanceFactory(remoteConfigDefinition)
                module.indexPrimaryType(remoteConfigFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(remoteConfigFactory)
                }
                KoinDefinition(module, remoteConfigFactory)
                val analyticsRepositoryDefinition = BeanDefinition(rootScope, AnalyticsRepository::class, null, BindingLambda(2, 21), Kind.Singleton, emptyList())
                val analyticsRepositoryFactory = SingleInstanceFactory(analyticsRepositoryDefinition)
                module.indexPrimaryType(analyticsRepositoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(analyticsRepositoryFactory)
                }
                // After this binds, AnalyticsHelper lookups return the AnalyticsRepository
                // singleton.
                KoinDefinition(module, analyticsRepositoryFactory).binds(arrayOf(AnalyticsHelper::class))
                val settingsRepositoryDefinition = BeanDefinition(rootScope, SettingsRepository::class, null, BindingLambda(2, 22), Kind.Singleton, emptyList())
                val settingsRepositoryFactory = SingleInstanceFactory(settingsRepositoryDefinition)
                module.indexPrimaryType(settingsRepositoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(settingsRepositoryFactory)
                }
                // SettingsRepository is also returned for ImageLoader lookups.
                KoinDefinition(module, settingsRepositoryFactory).binds(arrayOf(ImageLoader::class))
                // ThemeManager is a Koin Factory, so each lookup builds a new instance. Like the
                // other Factory entries, it never reaches module.prepareForCreationAtStart.
                val themeManagerDefinition = BeanDefinition(rootScope, ThemeManager::class, null, BindingLambda(2, 16), Kind.Factory, emptyList())
                val themeManagerFactory = FactoryInstanceFactory(themeManagerDefinition)
                module.indexPrimaryType(themeManagerFactory)
                KoinDefinition(module, themeManagerFactory)
                Unit
            }
            15 -> {
                val scopeDsl = p as ScopeDSL
                // When this branch is reached from branch 14, the qualifier is MainActivity's
                // TypeQualifier, and ScopedBindingLambda(2, 2) creates one MainPresenter for each
                // scope instance.
                val presenterDefinition = BeanDefinition(scopeDsl.scopeQualifier, MainPresenter::class, null, ScopedBindingLambda(2, 2), Kind.Scoped, emptyList())
                val presenterFactory = ScopedInstanceFactory(presenterDefinition)
                val scopeModule = scopeDsl.module
                scopeModule.indexPrimaryType(presenterFactory)
                // This binds runs on the scope's module, so the MainPresenterContract key also
                // carries the scope qualifier and resolves to the same scoped MainPresenter.
                KoinDefinition(scopeModule, presenterFactory).binds(arrayOf(MainPresenterContract::class))
                Unit
            }
            16 -> {
                val builder = p as JsonBuilder
                // Unlike branch 0, which sets only ignoreUnknownKeys, this branch sets coerceInputValues,
                // encodeDefaults, isLenient and ignoreUnknownKeys to true and explicitNulls to false. Fields not named here keep whatever the builder already held.
                builder.coerceInputValues = true
                // encodeDefaults makes the encoder write properties even when they equal their
                // default values.
                builder.encodeDefaults = true
                // With explicitNulls off, null properties are left out when encoding, and a
                // missing nullable property decodes as null.
                builder.explicitNulls = false
                // isLenient accepts input that strict JSON rejects, such as unquoted keys and
                // unquoted string values.
                builder.isLenient = true
                // Keys with no matching property are skipped instead of making decoding fail.
                builder.ignoreUnknownKeys = true
                Unit
            }
            17 -> {
                val module = p as Module
                // SingleFragmentActivity's scope gets branch 18, a Scoped HomeViewModel. The
                // Presenter below is a root Singleton, not part of that scope.
                module.scope(TypeQualifier(SingleFragmentActivity::class), KoinModuleLambda(18) as ScopeDSL.() -> Unit)
                // What that scope's HomeViewModel resolves.
                module.includes(HomeModule)
                // Presenter is the only Singleton in this branch, so the flag is checked inline
                // instead of being kept in a local.
                val rootScope = ScopeRegistry.rootScopeQualifier
                // ScopedBindingLambda(2, 3) only supplies the creation lambda. Kind.Singleton with
                // the root qualifier makes Presenter one app-wide instance, not a per-scope one.
                val presenterDefinition = BeanDefinition(rootScope, Presenter::class, null, ScopedBindingLambda(2, 3), Kind.Singleton, emptyList())
                val presenterFactory = SingleInstanceFactory(presenterDefinition)
                module.indexPrimaryType(presenterFactory)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(presenterFactory)
                }
                KoinDefinition(module, presenterFactory)
                Unit
            }
            18 -> {
                val scopeDsl = p as ScopeDSL
                // There is one HomeViewModel per scope instance, created by
                // DefinitionDispatcher(10) on the first lookup within that scope and indexed only
                // under HomeViewModel.
                val themeControllerDefinition = BeanDefinition(scopeDsl.scopeQualifier, HomeViewModel::class, null, DefinitionDispatcher(10), Kind.Scoped, emptyList())
                val themeControllerFactory = ScopedInstanceFactory(themeControllerDefinition)
                scopeDsl.module.indexPrimaryType(themeControllerFactory)
                Unit
            }
            19 -> {
                val module = p as Module
                // SplashActivity's scope gets branch 20 (SplashPresenter via
                // DefinitionDispatcher(15)), and LinkHandlingActivity's scope gets branch 21
                // (NavigationViewModel via DefinitionDispatcher(14)). The dispatcher indices run
                // opposite to the branch order.
                module.scope(TypeQualifier(SplashActivity::class), KoinModuleLambda(20) as ScopeDSL.() -> Unit)
                // This root qualifier is used by the definitions below; the SplashActivity scope
                // declared above uses its own TypeQualifier.
                val rootScope = ScopeRegistry.rootScopeQualifier
                // SplashInteractor is a Koin Factory, new per lookup, with neither a module.prepareForCreationAtStart nor
                // a KoinDefinition call.
                val interactorDefinition = BeanDefinition(rootScope, SplashMapper::class, null, DefinitionDispatcher(11), Kind.Factory, emptyList())
                val interactorFactory = FactoryInstanceFactory(interactorDefinition)
                module.indexPrimaryType(interactorFactory)
                val preferencesDefinition = BeanDefinition(rootScope, PreferencesHolder::class, null, ScopedBindingLambda(2, 4), Kind.Singleton, emptyList())
                val preferencesFactory = SingleInstanceFactory(preferencesDefinition)
                module.indexPrimaryType(preferencesFactory)
                // The flag is read only after the Factory because the Factory never consults it.
                // The same value then serves every Singleton in this branch.
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(preferencesFactory)
                }
                KoinDefinition(module, preferencesFactory).binds(arrayOf(PreferencesProvider::class))
                // EventTracker, like EventLogger below, is a Singleton with no extra lookup types.
                val splashRouterDefinition = BeanDefinition(rootScope, EventTracker::class, null, DefinitionDispatcher(12), Kind.Singleton, emptyList())
                val splashRouterFactory = SingleInstanceFactory(splashRouterDefinition)
                module.indexPrimaryType(splashRouterFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(splashRouterFactory)
                }
                // module.scope builds a ScopeDSL for the LinkHandlingActivity qualifier, runs the
                // given lambda on it and records the qualifier among the module's scopes. The cast
                // to ScopeDSL.() -> Unit holds at runtime because a receiver lambda is a
                // one-argument function, which KoinModuleLambda already is, and the Unit it
                // returns is ignored.
                module.scope(TypeQualifier(LinkHandlingActivity::class), KoinModuleLambda(21) as ScopeDSL.() -> Unit)
                val deepLinkDefinition = BeanDefinition(rootScope, EventLogger::class, null, DefinitionDispatcher(13), Kind.Singleton, emptyList())
                val deepLinkFactory = SingleInstanceFactory(deepLinkDefinition)
                module.indexPrimaryType(deepLinkFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(deepLinkFactory)
                }
                Unit
            }
            20 -> {
                val scopeDsl = p as ScopeDSL
                // SplashPresenter is Scoped to whichever ScopeDSL runs this branch. From branch 19
                // that is SplashActivity's scope, so each scope instance gets its own presenter.
                val viewModelDefinition = BeanDefinition(scopeDsl.scopeQualifier, SplashPresenter::class, null, DefinitionDispatcher(15), Kind.Scoped, emptyList())
                val viewModelFactory = ScopedInstanceFactory(viewModelDefinition)
                scopeDsl.module.indexPrimaryType(viewModelFactory)
                Unit
            }
            21 -> {
                val scopeDsl = p as ScopeDSL
                // NavigationViewModel is likewise created once per scope instance, with no extra
                // lookup types.
                val viewModelDefinition = BeanDefinition(scopeDsl.scopeQualifier, NavigationViewModel::class, null, DefinitionDispatcher(14), Kind.Scoped, emptyList())
                val viewModelFactory = ScopedInstanceFactory(viewModelDefinition)
                scopeDsl.module.indexPrimaryType(viewModelFactory)
                Unit
            }
            22 -> {
                // The options object is only type-checked; nothing is set on it, so the
                // ClientOptions passed in is left as it was.
                p as ClientOptions
                Unit
            }
            23 -> {
                val module = p as Module
                // includes adds StringKey.module and StringValue.module to this module's included
                // modules, so loading this module also loads their definitions.
                module.includes(StringKey.module, StringValue.module)
                val rootScope = ScopeRegistry.rootScopeQualifier
                // ViewProvider and ViewInfoProvider are this branch's only Singletons, and neither
                // gets a KoinDefinition or binds call.
                val sessionControllerDefinition = BeanDefinition(rootScope, ViewProvider::class, null, DefinitionDispatcher(16), Kind.Singleton, emptyList())
                val sessionControllerFactory = SingleInstanceFactory(sessionControllerDefinition)
                module.indexPrimaryType(sessionControllerFactory)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(sessionControllerFactory)
                }
                val errorHandlerDefinition = BeanDefinition(rootScope, ViewInfoProvider::class, null, DefinitionDispatcher(17), Kind.Singleton, emptyList())
                val errorHandlerFactory = SingleInstanceFactory(errorHandlerDefinition)
                module.indexPrimaryType(errorHandlerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(errorHandlerFactory)
                }
                Unit
            }
            24 -> {
                val module = p as Module
                // Because HttpDefaults.module is included, its definitions load whenever this
                // module is loaded.
                module.includes(HttpDefaults.module)
                val rootScope = ScopeRegistry.rootScopeQualifier
                // CommonNavigationProvider is one root Singleton with no extra lookup types.
                val navigationProviderDefinition = BeanDefinition(rootScope, CommonNavigationProvider::class, null, ScopedBindingLambda(2, 5), Kind.Singleton, emptyList())
                val navigationProviderFactory = SingleInstanceFactory(navigationProviderDefinition)
                module.indexPrimaryType(navigationProviderFactory)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(navigationProviderFactory)
                }
                KoinDefinition(module, navigationProviderFactory)
                Unit
            }
            25 -> {
                // getOrNull turns a failed Result into null. A successful Result whose value is
                // neither null nor a DynamicLink throws ClassCastException at this cast.
                val result = p as Result<*>
                // If the Result failed or held null, the safe call yields null; otherwise the
                // link's deepLinkData is returned unchanged.
                val link = result.getOrNull() as DynamicLink?
                link?.deepLinkData
            }
            26 -> {
                // The argument is cast and then discarded. Every call that reaches this branch
                // ends in a NullPointerException with no message, so the branch never returns
                // normally.
                p as Throwable
                throw NullPointerException()
            }
            27 -> {
                val module = p as Module
                // Four converter modules are included, so their definitions load together with the
                // three Singletons registered here.
                module.includes(JsonConverter.module, DateConverter.module, NumberConverter.module, ListConverter.module)
                val rootScope = ScopeRegistry.rootScopeQualifier
                val cacheRepositoryDefinition = BeanDefinition(rootScope, CacheRepository::class, null, ScopedBindingLambda(2, 6), Kind.Singleton, emptyList())
                val cacheRepositoryFactory = SingleInstanceFactory(cacheRepositoryDefinition)
                module.indexPrimaryType(cacheRepositoryFactory)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(cacheRepositoryFactory)
                }
                // A lookup of ProviderModule returns the CacheRepository singleton.
                KoinDefinition(module, cacheRepositoryFactory).binds(arrayOf(ProviderModule::class))
                val clientFactoryDefinition = BeanDefinition(rootScope, HttpClientFactory::class, null, ScopedBindingLambda(2, 7), Kind.Singleton, emptyList())
                val clientFactoryFactory = SingleInstanceFactory(clientFactoryDefinition)
                module.indexPrimaryType(clientFactoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(clientFactoryFactory)
                }
                // A lookup of DependencyModule returns the HttpClientFactory singleton.
                KoinDefinition(module, clientFactoryFactory).binds(arrayOf(DependencyModule::class))
                // ClientSourceInterceptor gets no binds, so it is reachable only under its own
                // type.
                val dependencyModuleDefinition = BeanDefinition(rootScope, ClientSourceInterceptor::class, null, DefinitionDispatcher(18), Kind.Singleton, emptyList())
                val dependencyModuleFactory = SingleInstanceFactory(dependencyModuleDefinition)
                module.indexPrimaryType(dependencyModuleFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(dependencyModuleFactory)
                }
                Unit
            }
            28 -> {
                val module = p as Module
                val rootScope = ScopeRegistry.rootScopeQualifier
                // ContentProvider is the primary type of this definition. Its extra lookup type is
                // added by hand below instead of through binds.
                val viewHandlerDefinition = BeanDefinition(rootScope, ContentProvider::class, null, DefinitionDispatcher(19), Kind.Singleton, emptyList())
                val viewHandlerFactory = SingleInstanceFactory(viewHandlerDefinition)
                module.indexPrimaryType(viewHandlerFactory)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(viewHandlerFactory)
                }
                KoinDefinition(module, viewHandlerFactory)
                // Interactor is the one extra type for ViewHandler, and it is added after KoinDefinition
                // has already run for this factory.
                val boundClasses = arrayOf<KClass<*>>(Interactor::class)
                // Appends the bound classes to the secondary types and indexes the definition under them
                val secondaryTypes = viewHandlerDefinition.secondaryTypes as Collection<KClass<*>>
                // The capacity is exact: the current secondary types plus one slot for the single
                // bound class. With no secondary types before, the list becomes [Interactor].
                val extendedTypes = ArrayList<KClass<*>>(secondaryTypes.size + 1)
                extendedTypes.addAll(secondaryTypes)
                extendedTypes.addAll(boundClasses)
                // Writing the list back records the extra type on the definition itself. This
                // mirrors the first step of binds, which appends the classes before saving a
                // mapping for each.
                viewHandlerDefinition.secondaryTypes = extendedTypes
                // Only boundClasses[0] reaches module.saveMapping, so a second class added to boundClasses
                // would be appended to e above but get no module.saveMapping call of its own.
                module.saveMapping(indexKey(boundClasses[0], null, rootScope), viewHandlerFactory)
                // The remaining two Singletons go back to the binds call on KoinDefinition; here
                // FlavorConfig also answers ViewConfig lookups.
                val flavorConfigDefinition = BeanDefinition(rootScope, FlavorConfig::class, null, ScopedBindingLambda(2, 8), Kind.Singleton, emptyList())
                val flavorConfigFactory = SingleInstanceFactory(flavorConfigDefinition)
                module.indexPrimaryType(flavorConfigFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(flavorConfigFactory)
                }
                KoinDefinition(module, flavorConfigFactory).binds(arrayOf(ViewConfig::class))
                // ThemeContextHolder is also returned for ResourceProvider lookups, as the same
                // instance.
                val themeContextDefinition = BeanDefinition(rootScope, ThemeContextHolder::class, null, ScopedBindingLambda(2, 9), Kind.Singleton, emptyList())
                val themeContextFactory = SingleInstanceFactory(themeContextDefinition)
                module.indexPrimaryType(themeContextFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(themeContextFactory)
                }
                KoinDefinition(module, themeContextFactory).binds(arrayOf(ResourceProvider::class))
                Unit
            }
            else -> {
                // Reached for every caseIndex not matched above, such as 29 or -1. It registers
                // one ErrorReporter Singleton, queued for eager creation only when the module's
                // flag is set.
                val module = p as Module
                val rootScope = ScopeRegistry.rootScopeQualifier
                val errorReporterDefinition = BeanDefinition(rootScope, ErrorReporter::class, null, DefinitionDispatcher(20), Kind.Singleton, emptyList())
                val errorReporterFactory = SingleInstanceFactory(errorReporterDefinition)
                module.indexPrimaryType(errorReporterFactory)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(errorReporterFactory)
                }
                Unit
            }
        }
    }
}
