/*
 * Acts as one Function1 whose behavior is chosen by the index fixed at construction. Most indices
 * fill a Koin Module with definitions, index 16 fills a ScopeDSL, and the rest are small
 * conversions on sequences, coroutine context elements, a Context, views, JSON builders and
 * database cursors. Each module body handles every definition in the same order: wrap a
 * BeanDefinition in an instance factory, index it under its primary type, queue singletons for
 * eager creation when the module has createdAtStart on, and sometimes bind extra types. Index 15
 * passes a new ModuleInitializer(16) to Module.scope, so that body runs during index 15 and writes
 * into the same module. Module bodies return Unit, and the helpers return their computed value.
 */
@file:OptIn(KoinInternalApi::class)
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di3

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.SharedPreferencesMigration
import android.content.Context
import android.view.View
import android.widget.TextView
import app.account.SessionManager
import app.actions.CacheService
import rules.RulePredicate
import app.analytics.AnalyticsBridge
import app.analytics.AnalyticsManager
import app.analytics.AnalyticsService
import handler.PushMessageHandler
import provider.MessagingProvider
import app.api.ApiModule
import appconfig.AppConfigProvider
import config.ConfigProvider
import app.appstore.AppStoreAccess
import app.appstore.AppStoreManager
import app.utm.UtmStore
import app.utm.UtmStoreHolder
import app.auth.AuthModule
import app.balance.BalanceRepository
import schedulers.DispatcherProvider
import config.ConfigDefaults
import app.config.ConfigModule
import app.core.ActionHandler
import app.core.AppStoreHolder
import app.core.ClickEventHandler
import app.credentials.CredentialsBridge
import app.credentials.CredentialsStore
import storage.LinkStore
import app.deeplink.DeepLinkModule
import deeplink.DeepLinkManager
import app.di2.DefinitionDispatcher
import app.factories.DefinitionFactory
import app.format.OddsFormatter
import app.format.OddsRepository
import app.handlers.ConfigUpdater
import app.iap.PaymentController
import app.iap.PaymentGateway
import app.image.ImageCache
import app.image.ImageLoader
import app.linkcache.LinkCache
import app.links.LinkParser
import localization.LocalizationManager
import repository.DefaultLocalizationsRepository
import messages.TextMessageProvider
import app.localization.LocaleTagSource
import app.metrics.MetricsFilter
import app.metrics.MetricsSink
import app.shortlink.AuthHeaderInterceptor
import app.shortlink.ShortLinkClient
import app.profile.NavigationStore
import app.profile.ProfileRepository
import theme.ResourceProvider
import app.profile.SettingsStore
import app.profile.ThemeStore
import predicates.Predicate
import app.resolver.LinkResolver
import app.serialization.SerializationModule
import results.PreviousResultProvider
import app.settings.SettingsReader
import app.setup.SetupModule
import store.StateContract
import store.StoreLookup
import app.localization.LocalizationsController
import app.localization.LocalizedStringFormatter
import app.sync.ConfigSyncer
import app.tracking.ScreenTracker
import review.InAppReviewManager
import app.tokens.SessionTokenBridge
import app.tokens.SessionTokenStore
import app.tracking.MetricsBridge
import app.ui.ToolbarState
import app.usecase.FeedBuilder
import schedulers.RxSchedulers
import com.norrivia.link.appsflyer.AppsFlyerInteractor
import app.wallet.WalletRepository
import app.browser.BrowserFragment
import app.browser.BrowserPresenter
import com.norrivia.geolocs.navigation.LocationRequestHelper
import com.norrivia.link.appsflyer.AppsFlyerLinkMapper
import kotlin.coroutines.CoroutineContext
import kotlin.sequences.Sequence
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
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.printQuoted
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import android.database.Cursor

/**
 * Runs one of several small function bodies, selected by [index]: module declarations,
 * scope declarations and a few helpers for sequences, coroutine contexts, views, JSON and SQL.
 */
class ModuleInitializer(val index: Int) : (Any?) -> Any? {
    /**
     * Takes and returns Any?, so each branch narrows the argument with its own cast. A cast to the
     * wrong type throws ClassCastException before the branch does any work.
     */
    override fun invoke(it: Any?): Any? {
        // Each branch ends in a return, so only the matching branch runs. Any index without its
        // own case falls to the else branch.
        when (index) {
            0 -> {
                // A non-Module argument throws here, before any definition or include is recorded.
                val it = it as Module
                // includes only appends AuthModule to this module's list of included modules. Koin
                // loads that module's definitions when it flattens the module tree at load time,
                // not during this call.
                it.includes(AuthModule)
                // Root-scope singleton for PreviousResultProvider, with a null qualifier and no
                // secondary types. DefinitionDispatcher(21) fills the definition slot, which is
                // the function Koin calls to build the instance.
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PreviousResultProvider::class, null, DefinitionDispatcher(21), Kind.Singleton, emptyList()))
                // Stores the factory in the module's mappings under a key made from
                // PreviousResultProvider, the null qualifier and the root scope qualifier. A get
                // for that type looks up this key.
                it.indexPrimaryType(instance)
                // This pattern repeats for every singleton below. The same instance always goes to
                // it.module, and it goes to it.prepareForCreationAtStart only while it._createdAtStart is true. Factory and Scoped
                // definitions never take the it.prepareForCreationAtStart step.
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                // Same shape as the definition above, but a DefinitionFactory(2, 10) fills the
                // definition slot instead of a DefinitionDispatcher.
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ClickEventHandler::class, null, DefinitionFactory(2, 10), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                // With createdAtStart on, Koin builds this singleton while it starts, before any
                // get, so an exception from its definition shows up at startup rather than on
                // first use.
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                // The result of KoinDefinition is passed to binds together with a second class, so this
                // singleton is tied to both ClickEventHandler and ScreenTracker.
                KoinDefinition(it, instance2).binds(arrayOf(ScreenTracker::class))
                // Returning Unit lets an instance serve wherever a Module.() -> Unit block is
                // expected.
                return Unit
            }
            1 -> {
                val it = it as Module
                // Only ApiModule is included here, and one definition follows.
                it.includes(ApiModule)
                // No KoinDefinition or binds follows, so this singleton resolves only as
                // Predicate, never under a secondary type.
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Predicate::class, null, DefinitionDispatcher(22), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                return Unit
            }
            2 -> {
                val it = it as Module
                // ConfigModule is recorded as an included module before the four singletons below
                // are indexed.
                it.includes(ConfigModule)
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TextMessageProvider::class, null, DefinitionDispatcher(23), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                // LocaleTagSource is indexed with no binding, so it resolves only under its own
                // class.
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LocaleTagSource::class, null, DefinitionDispatcher(24), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                val instance3 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LocalizationsController::class, null, DefinitionFactory(2, 11), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance3)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance3)
                // A KoinDefinition without binds only wraps the module and the factory. The
                // mapping was already saved by indexPrimaryType, so this line adds no lookup key.
                KoinDefinition(it, instance3)
                val instance4 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LocalizedStringFormatter::class, null, DefinitionFactory(2, 12), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance4)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance4)
                // binds adds LocalizationManager as a secondary type of this definition and
                // indexes it too. A get for either type returns the same LocalizedStringFormatter
                // singleton.
                KoinDefinition(it, instance4).binds(arrayOf(LocalizationManager::class))
                return Unit
            }
            3 -> {
                // Cast before the includes call, which records seven child modules in one call.
                val it = it as Module
                // Seven modules are handed to it._createdAtStart in one call, before this body's own
                // SessionManager definition.
                it.includes(HttpModule, StorageModule, SerializationModule, CacheModule, TimeModule, PreferencesModule, LoggingModule)
                // SessionManager is indexed in this module itself. The seven included modules keep
                // their own definitions and reach Koin only when the module tree is loaded.
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SessionManager::class, null, DefinitionFactory(2, 13), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                KoinDefinition(it, instance)
                return Unit
            }
            4 -> {
                val it = it as Module
                it.includes(DeepLinkModule)
                // RulePredicate is a plain root singleton with no extra types.
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RulePredicate::class, null, DefinitionDispatcher(25), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ActionHandler::class, null, DefinitionFactory(2, 14), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                // ActionHandler is also indexed as CacheService, and both lookups share one
                // instance.
                KoinDefinition(it, instance2).binds(arrayOf(CacheService::class))
                // ConfigDefaults is indexed alone, with no KoinDefinition wrapper.
                val instance3 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ConfigDefaults::class, null, DefinitionDispatcher(26), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance3)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance3)
                // The FlagProvider singleton (DefinitionDispatcher 27) is left out of the build: FlagProvider
                // merges Play services measurement internals that no package serves (see README).
                val instance5 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, InAppReviewManager::class, null, DefinitionDispatcher(28), Kind.Singleton, emptyList()))
                // InAppReviewManager is the last definition in this body. Like every singleton
                // here, it is queued for creation at start only when the flag is on.
                it.indexPrimaryType(instance5)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance5)
                return Unit
            }
            5 -> {
                val it = it as Module
                it.includes(SetupModule)
                // StateContract is a singleton built by DefinitionDispatcher(29) and indexed only
                // under its own class.
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, StateContract::class, null, DefinitionDispatcher(29), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppStoreHolder::class, null, DefinitionFactory(2, 15), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                // AppStoreHolder also resolves as StoreLookup. A get for either type yields the
                // same singleton.
                KoinDefinition(it, instance2).binds(arrayOf(StoreLookup::class))
                return Unit
            }
            6 -> {
                // The unchecked cast to Sequence<*> checks only that the argument is a Sequence,
                // not its element type.
                val it = it as Sequence<*>
                // For a sequence made with constrainOnce, a second call on the same sequence
                // throws IllegalStateException.
                return it.iterator()
            }
            7 -> {
                // Identity: the argument comes back unchanged, null included, and no cast is made,
                // so this never throws.
                return it
            }
            8 -> {
                // Returns a Boolean, true only for null. No cast is made, so any argument is
                // accepted.
                return it == null
            }
            9 -> {
                // A non-Element argument throws here, before the type test below.
                val it = it as CoroutineContext.Element
                // as? yields null when the element is not a CoroutineDispatcher, so this never throws for an
                // element of another type. The outer cast still throws for a non-Element argument.
                return it as? CoroutineDispatcher
            }
            10 -> {
                // Example: an executor wrapped with asCoroutineDispatcher passes both this test
                // and the one in index 9, while a Job element returns null from both.
                val it = it as CoroutineContext.Element
                // This follows the same rule as index 9, but tests for ExecutorCoroutineDispatcher.
                return it as? ExecutorCoroutineDispatcher
            }
            11 -> {
                // A non-Context argument throws before the migration list is built.
                val it = it as Context
                // The list holds a single name, so the result always holds exactly one element,
                // a SharedPreferencesMigration for "theme_prefs".
                return listOf("theme_prefs").map { name ->
                    SharedPreferencesMigration(it, name)
                }
            }
            // The mapping is lazy, but List.map builds its result at once, so the migration object
            // exists when this returns. The Context-to-list shape matches the produceMigrations
            // argument of preferencesDataStore.
            12 -> {
                val it = it as Module
                // LinkParser is a singleton built by DefinitionFactory(2, 18). It gets no
                // secondary type.
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LinkParser::class, null, DefinitionFactory(2, 18), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                KoinDefinition(it, instance)
                // AppConfigProvider is queued for eager creation only when the module flag is on.
                // Its binding to ConfigProvider follows.
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppConfigProvider::class, null, DefinitionFactory(2, 19), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                // Bound as the app's ConfigProvider too: the definitions that read the
                // configuration resolve that type.
                KoinDefinition(it, instance2).binds(arrayOf(ConfigProvider::class))
                // ConfigSyncer is a singleton that is also bound as ConfigUpdater.
                val instance3 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ConfigSyncer::class, null, DefinitionFactory(2, 20), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance3)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance3)
                // After binds, a get for ConfigUpdater returns the same ConfigSyncer instance as a
                // get for ConfigSyncer.
                KoinDefinition(it, instance3).binds(arrayOf(ConfigUpdater::class))
                // LinkCache and LinkResolver are built through FactoryInstanceFactory with Kind.Factory. Unlike
                // the singletons above, they never reach it.prepareForCreationAtStart, whatever it._createdAtStart holds.
                val factory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LinkCache::class, null, DefinitionFactory(2, 16), Kind.Factory, emptyList()))
                // A factory is still indexed under its primary type, but each get of LinkCache
                // runs DefinitionFactory(2, 16) again and returns a new object rather than a
                // shared one.
                it.indexPrimaryType(factory)
                KoinDefinition(it, factory)
                // LinkResolver follows the same factory rule, so every get builds a new one.
                val factory2 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LinkResolver::class, null, DefinitionFactory(2, 17), Kind.Factory, emptyList()))
                it.indexPrimaryType(factory2)
                KoinDefinition(it, factory2)
                // This body includes no other module. Its definitions are the three singletons and
                // the two factories above.
                return Unit
            }
            13 -> {
                val it = it as Module
                // MetricsSink opens a run of nine root singletons in this body. Each one is queued
                // for start only under the flag.
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MetricsSink::class, null, DefinitionFactory(2, 21), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                KoinDefinition(it, instance)
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MetricsBridge::class, null, DefinitionFactory(2, 22), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                KoinDefinition(it, instance2)
                // MetricsFilter is indexed only under its own class, since its KoinDefinition has
                // no binds.
                val instance3 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MetricsFilter::class, null, DefinitionFactory(2, 23), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance3)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance3)
                KoinDefinition(it, instance3)
                // AnalyticsManager is bound to AnalyticsService on the next line, so one instance
                // serves both lookups.
                val instance4 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AnalyticsManager::class, null, DefinitionFactory(2, 24), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance4)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance4)
                // Bound as the AnalyticsService every screen resolves.
                KoinDefinition(it, instance4).binds(arrayOf(AnalyticsService::class))
                val instance5 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AnalyticsBridge::class, null, DefinitionFactory(2, 25), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance5)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance5)
                KoinDefinition(it, instance5)
                // PaymentController is also indexed as PaymentGateway, sharing one instance.
                val instance6 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PaymentController::class, null, DefinitionFactory(2, 26), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance6)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance6)
                KoinDefinition(it, instance6).binds(arrayOf(PaymentGateway::class))
                // ToolbarState takes a ModuleDefinition(7) in the definition slot and has no
                // KoinDefinition, so it resolves only as ToolbarState.
                val instance7 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ToolbarState::class, null, ModuleDefinition(7), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance7)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance7)
                // What the push services resolve for a message's "encoded" field.
                val instance8 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MessagingProvider::class, null, DefinitionFactory(2, 30), Kind.Singleton, emptyList()))
                // MessagingProvider is a plain singleton with no secondary types.
                it.indexPrimaryType(instance8)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance8)
                KoinDefinition(it, instance8)
                // PushMessageHandler is the last singleton in this body, built by
                // DefinitionFactory(2, 31).
                val instance9 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PushMessageHandler::class, null, DefinitionFactory(2, 31), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance9)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance9)
                KoinDefinition(it, instance9)
                return Unit
            }
            14 -> {
                val it = it as Module
                // Every definition in this body takes a ModuleDefinition in the definition slot,
                // with numbers 8 to 13.
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DispatcherProvider::class, null, ModuleDefinition(8), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                // RxSchedulers is a singleton separate from DispatcherProvider, and neither is
                // bound to the other's type.
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RxSchedulers::class, null, ModuleDefinition(9), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                // FeedBuilder is the only Factory in this body. It goes to it.indexPrimaryType alone, with no
                // it.prepareForCreationAtStart and no KoinDefinition.
                val factory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FeedBuilder::class, null, ModuleDefinition(10), Kind.Factory, emptyList()))
                // Only indexed: there is no KoinDefinition, so FeedBuilder gets no secondary
                // types, and each get builds a new instance.
                it.indexPrimaryType(factory)
                val instance3 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, OddsFormatter::class, null, ModuleDefinition(11), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance3)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance3)
                // OddsRepository is indexed after OddsFormatter. Koin resolves dependencies at get
                // time, so this order does not limit which of them the other can use.
                val instance4 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, OddsRepository::class, null, ModuleDefinition(12), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance4)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance4)
                // Registers a CoroutineScope in the root scope with no qualifier, so every
                // unqualified get of CoroutineScope returns this one scope object.
                val instance5 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CoroutineScope::class, null, ModuleDefinition(13), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance5)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance5)
                return Unit
            }
            15 -> {
                val it = it as Module
                // DefaultLocalizationsRepository is indexed under its own class only.
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultLocalizationsRepository::class, null, DefinitionFactory(2, 27), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                KoinDefinition(it, instance)
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ProfileRepository::class, null, DefinitionFactory(2, 28), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                // ProfileRepository is also indexed as ResourceProvider, and both lookups return
                // one shared instance.
                KoinDefinition(it, instance2).binds(arrayOf(ResourceProvider::class))
                val instance3 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ImageLoader::class, null, DefinitionFactory(2, 29), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance3)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance3)
                // ImageLoader is also resolvable as ImageCache.
                KoinDefinition(it, instance3).binds(arrayOf(ImageCache::class))
                val instance4 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SettingsStore::class, null, DefinitionFactory(2, 0), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance4)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance4)
                // SettingsStore is also resolvable as SettingsReader. Both lookups return the same
                // singleton.
                KoinDefinition(it, instance4).binds(arrayOf(SettingsReader::class))
                val instance5 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ThemeStore::class, null, DefinitionFactory(2, 1), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance5)
                // ThemeStore is queued for start under the same flag rule as the other singletons.
                if (it._createdAtStart) it.prepareForCreationAtStart(instance5)
                KoinDefinition(it, instance5)
                val instance6 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, NavigationStore::class, null, DefinitionFactory(2, 2), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance6)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance6)
                // NavigationStore is the last root definition in this body. The scope declaration
                // for BrowserFragment comes next.
                KoinDefinition(it, instance6)
                // Scoped definitions for the fragment are declared by case 16
                it.scope(TypeQualifier(BrowserFragment::class), ModuleInitializer(16) as ScopeDSL.() -> Unit)
                // Module.scope builds a ScopeDSL for the BrowserFragment qualifier, applies
                // ModuleInitializer(16) to it right away, then records the qualifier. So by this
                // return, the BrowserPresenter definition is already in this module's mappings.
                return Unit
            }
            16 -> {
                // This body is reached through Module.scope in index 15, which passes the ScopeDSL
                // it created.
                val it = it as ScopeDSL
                // Unlike the module bodies, this definition is built with the scope's own it._createdAtStart
                // instead of ScopeRegistry.rootScopeQualifier and uses Kind.Scoped. It goes to module.indexPrimaryType without the flag
                // check that singletons get.
                val factory = ScopedInstanceFactory(BeanDefinition(it.scopeQualifier, BrowserPresenter::class, null, ModuleDefinition(14), Kind.Scoped, emptyList()))
                // Scoped definitions are stored in the module that declared the scope, reached
                // through the DSL's module field.
                val module = it.module
                // The index key includes the BrowserFragment scope qualifier, so it stays distinct
                // from any root-scope key for BrowserPresenter.
                module.indexPrimaryType(factory)
                return Unit
            }
            17 -> {
                // The argument is only cast, and nothing is read or changed. A non-ClassSerialDescriptorBuilder argument
                // throws ClassCastException.
                it as ClassSerialDescriptorBuilder
                // Returns Unit without touching the builder, so the descriptor gets no elements
                // from this body.
                return Unit
            }
            18 -> {
                val it = it as Module
                // CredentialsStore is also bound as CredentialsBridge, sharing one instance.
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CredentialsStore::class, null, DefinitionFactory(2, 3), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                KoinDefinition(it, instance).binds(arrayOf(CredentialsBridge::class))
                // LocationRequestHelper is indexed only under its own class.
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LocationRequestHelper::class, null, DefinitionFactory(2, 4), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                KoinDefinition(it, instance2)
                // SessionTokenStore is bound as SessionTokenBridge below, so both lookups return
                // the same singleton.
                val instance3 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SessionTokenStore::class, null, DefinitionFactory(2, 5), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance3)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance3)
                KoinDefinition(it, instance3).binds(arrayOf(SessionTokenBridge::class))
                return Unit
            }
            19 -> {
                // A non-View argument throws here instead of returning false.
                val it = it as View
                // True for TextView and any subclass, such as Button or EditText. Any other View
                // gives false.
                return it is TextView
            }
            20 -> {
                val it = it as Module
                // WalletRepository and BalanceRepository take ModuleDefinition values in the
                // definition slot, while AppStoreManager uses a DefinitionFactory.
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, WalletRepository::class, null, ModuleDefinition(15), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppStoreManager::class, null, DefinitionFactory(2, 6), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                // AppStoreManager is also resolvable as AppStoreAccess.
                KoinDefinition(it, instance2).binds(arrayOf(AppStoreAccess::class))
                // BalanceRepository has no KoinDefinition, so it resolves only under its own
                // class.
                val instance3 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, BalanceRepository::class, null, ModuleDefinition(16), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance3)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance3)
                return Unit
            }
            21 -> {
                // A non-builder argument throws here, before any element is added.
                val it = it as ClassSerialDescriptorBuilder
                // The five kinds of JSON element, each with its serializer's descriptor.
                it.element("JsonPrimitive", JsonPrimitiveSerializer.descriptor)
                it.element("JsonNull", JsonNullSerializer.descriptor)
                it.element("JsonLiteral", JsonLiteralSerializer.descriptor)
                it.element("JsonObject", JsonObjectSerializer.descriptor)
                it.element("JsonArray", JsonArraySerializer.descriptor)
                return Unit
            }
            22 -> {
                // The unchecked cast checks only that the argument is a Map.Entry. The key and
                // value casts below do the type checks.
                val entry = it as Map.Entry<*, *>
                // A key that is not a String throws ClassCastException, and so does a null key.
                val key = entry.key as String
                // A value that is not a JsonElement throws, including a null value.
                val value = entry.value as JsonElement
                val builder = StringBuilder()
                // Writes the key quoted, followed by ':' and the value
                builder.printQuoted(key)
                // The value is appended through its toString, which gives its JSON text. Example:
                // the key id with JsonPrimitive(5) gives "id":5, and a string value x comes out
                // quoted as "x".
                return builder.append(':').append(value).toString()
            }
            23 -> {
                // A non-Cursor argument throws before the cursor moves.
                val it = it as Cursor
                // This returns the result of q0() directly, moveToNext(), the call that index 24 loops on.
                return it.moveToNext()
            }
            24 -> {
                // The cursor is read from its current position. For a fresh cursor at position -1,
                // the first moveToNext lands on the first row, and an empty cursor gives an empty
                // set.
                val it = it as Cursor
                // Collects the first column of every row as an int
                return buildSet {
                    // The loop stops once moveToNext returns false past the last row, so after
                    // this the cursor sits after the last row.
                    while (it.moveToNext()) {
                        // toInt keeps the low 32 bits, so 4294967297 becomes 1. Because the result
                        // is a set, rows with equal values collapse into one entry.
                        add(it.getLong(0).toInt())
                    }
                }
            }
            25 -> {
                val it = it as Module
                // Every singleton in this body except UtmStoreHolder takes a ModuleDefinition,
                // numbered 17 to 22.
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LinkStore::class, null, ModuleDefinition(17), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AuthHeaderInterceptor::class, null, ModuleDefinition(18), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                val instance3 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ShortLinkClient::class, null, ModuleDefinition(19), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance3)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance3)
                // DeepLinkManager is a root singleton indexed only under its own class.
                val instance4 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DeepLinkManager::class, null, ModuleDefinition(20), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance4)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance4)
                // AppsFlyerInteractor and AppsFlyerLinkMapper are separate singletons with no
                // secondary types.
                val instance5 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppsFlyerInteractor::class, null, ModuleDefinition(21), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance5)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance5)
                val instance6 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppsFlyerLinkMapper::class, null, ModuleDefinition(22), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance6)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance6)
                // UtmStoreHolder is the only definition in this body that is wrapped in a
                // KoinDefinition. Its binding makes it resolvable as UtmStore as well.
                val instance7 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, UtmStoreHolder::class, null, DefinitionFactory(2, 7), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance7)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance7)
                KoinDefinition(it, instance7).binds(arrayOf(UtmStore::class))
                return Unit
            }
            else -> {
                // Every index outside 0 to 25 lands here, so an unknown index still needs an
                // JsonBuilder argument, and anything else throws ClassCastException. It sets c and g to
                // true and b to false, and none of the three assignments reads another.
                val it = it as JsonBuilder
                // Properties in the input that the target class does not declare are skipped when
                // decoding instead of throwing.
                it.ignoreUnknownKeys = true
                // When decoding, a null for a non-nullable property or an unknown enum name is
                // replaced by the property's default, if it has one.
                it.coerceInputValues = true
                // When encoding, properties whose value is null are left out. When decoding, a
                // missing nullable property without a default is read as null.
                it.explicitNulls = false
                // The builder is changed in place, and Unit is returned, as a JsonBuilder.() ->
                // Unit block expects.
                return Unit
            }
        }
    }
}
