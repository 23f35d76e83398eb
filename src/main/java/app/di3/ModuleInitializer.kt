@file:OptIn(KoinInternalApi::class)
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di3

import V8.Y
import V8.r_2
import V8.u_2
import V8.y
import Z0.m_2
import android.content.Context
import android.view.View
import android.widget.TextView
import app.account.SessionManager
import app.actions.CacheService
import app.actions.CacheStore
import app.analytics.AnalyticsBridge
import app.analytics.AnalyticsTracker
import app.api.ApiModule
import app.appconfig.AppConfigProvider
import app.appstore.AppStoreAccess
import app.appstore.AppStoreManager
import app.utm.UtmStore
import app.utm.UtmStoreHolder
import app.auth.AuthModule
import app.balance.BalanceRepository
import app.bets.BetsSource
import app.betting.BetsRepository
import app.browser.BrowserNavigator
import app.config.ConfigModule
import app.core.ActionHandler
import app.core.AppStoreHolder
import app.core.ClickEventHandler
import app.core.FlagProvider
import app.credentials.CredentialsBridge
import app.credentials.CredentialsStore
import app.currency.CurrencyRepository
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
import app.locale.LocaleManager
import app.locale.LocalizationStore
import app.localization.LocaleRepository
import app.localization.LocaleTagSource
import app.metrics.MetricsFilter
import app.metrics.MetricsSink
import app.shortlink.AuthHeaderInterceptor
import app.shortlink.ShortLinkClient
import app.profile.NavigationStore
import app.profile.ProfileRepository
import app.profile.ResourceProvider
import app.profile.SettingsStore
import app.profile.ThemeStore
import app.remote.ApiClient
import app.resolver.LinkResolver
import app.serialization.SerializationModule
import app.session.SessionStore
import app.settings.SettingsReader
import app.setup.SetupModule
import app.store.StoreLoader
import app.store.StoreLookup
import app.localization.LocalizationsController
import app.localization.LocalizedStringFormatter
import app.sync.ConfigSyncer
import app.system.ScreenTracker
import app.theme.ThemeRepository
import app.tokens.SessionTokenBridge
import app.tokens.SessionTokenStore
import app.tracking.MetricsBridge
import app.ui.ToolbarState
import app.usecase.FeedBuilder
import app.utm.UtmTracker
import app.wallet.WalletRepository
import app.browser.BrowserFragment
import app.webdata.RemoteClient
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
import r9.l_2
import r9.n_2
import r9.p_2
import s9.C_2

/**
 * Runs one of several small function bodies, selected by [index]: module declarations,
 * scope declarations and a few helpers for sequences, coroutine contexts, views, JSON and SQL.
 */
class ModuleInitializer(val index: Int) : (Any?) -> Any? {
    /**
     * The parameter is Any? so one class can serve every body. Each branch casts it with as, so
     * passing the wrong type for an index throws ClassCastException rather than returning null.
     * The val it inside each branch shadows the parameter with the cast value.
     */
    override fun invoke(it: Any?): Any? {
        when (index) {
            0 -> {
                val it = it as Module
                it.includes(AuthModule)
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SessionStore::class, null, DefinitionDispatcher(21), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                // This pattern repeats for every singleton below. The same instance always goes to
                // it.module, and it goes to it.prepareForCreationAtStart only while it._createdAtStart is true. Factory and Scoped
                // definitions never take the it.prepareForCreationAtStart step.
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ClickEventHandler::class, null, DefinitionDispatcher(2, 10), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                // The result of KoinDefinition is passed to binds together with a second class, so this
                // singleton is tied to both ClickEventHandler and ScreenTracker.
                KoinDefinition(it, instance2).binds(arrayOf(ScreenTracker::class))
                return Unit
            }
            1 -> {
                val it = it as Module
                it.includes(ApiModule)
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ApiClient::class, null, DefinitionDispatcher(22), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                return Unit
            }
            2 -> {
                val it = it as Module
                it.includes(ConfigModule)
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LocaleRepository::class, null, DefinitionDispatcher(23), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LocaleTagSource::class, null, DefinitionDispatcher(24), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                val instance3 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LocalizationsController::class, null, DefinitionDispatcher(2, 11), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance3)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance3)
                KoinDefinition(it, instance3)
                val instance4 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LocalizedStringFormatter::class, null, DefinitionDispatcher(2, 12), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance4)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance4)
                KoinDefinition(it, instance4).binds(arrayOf(LocaleManager::class))
                return Unit
            }
            3 -> {
                val it = it as Module
                // Seven modules are handed to it._createdAtStart in one call, before this body's own
                // SessionManager definition.
                it.includes(HttpModule, StorageModule, SerializationModule, CacheModule, TimeModule, PreferencesModule, LoggingModule)
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SessionManager::class, null, DefinitionDispatcher(2, 13), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                KoinDefinition(it, instance)
                return Unit
            }
            4 -> {
                val it = it as Module
                it.includes(DeepLinkModule)
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CacheStore::class, null, DefinitionDispatcher(25), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ActionHandler::class, null, DefinitionDispatcher(2, 14), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                KoinDefinition(it, instance2).binds(arrayOf(CacheService::class))
                val instance3 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, BrowserNavigator::class, null, DefinitionDispatcher(26), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance3)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance3)
                val instance4 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FlagProvider::class, null, DefinitionDispatcher(27), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance4)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance4)
                val instance5 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ThemeRepository::class, null, DefinitionDispatcher(28), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance5)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance5)
                return Unit
            }
            5 -> {
                val it = it as Module
                it.includes(SetupModule)
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, StoreLoader::class, null, DefinitionDispatcher(29), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppStoreHolder::class, null, DefinitionDispatcher(2, 15), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                KoinDefinition(it, instance2).binds(arrayOf(StoreLookup::class))
                return Unit
            }
            6 -> {
                val it = it as Sequence<*>
                // Each call asks for a new iterator. A sequence that may be iterated only once
                // throws IllegalStateException on the second call.
                return it.iterator()
            }
            7 -> {
                // The argument is returned unchanged, null included.
                return it
            }
            8 -> {
                // Only null gives true, and any non-null value gives false.
                return it == null
            }
            9 -> {
                val it = it as CoroutineContext.Element
                // as? yields null when the element is not a u_2, so this never throws for an
                // element of another type. The outer cast still throws for a non-Element argument.
                return it as? u_2
            }
            10 -> {
                val it = it as CoroutineContext.Element
                // This follows the same rule as index 9, but tests for Y.
                return it as? Y
            }
            11 -> {
                val it = it as Context
                // The list holds a single name, so the result always holds exactly one element,
                // produced by m_2.a for "theme_prefs".
                return listOf("theme_prefs").map { name ->
                    m_2.a(it, name, m_2.a)
                }
            }
            12 -> {
                val it = it as Module
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LinkParser::class, null, DefinitionDispatcher(2, 18), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                KoinDefinition(it, instance)
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppConfigProvider::class, null, DefinitionDispatcher(2, 19), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                KoinDefinition(it, instance2)
                val instance3 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ConfigSyncer::class, null, DefinitionDispatcher(2, 20), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance3)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance3)
                KoinDefinition(it, instance3).binds(arrayOf(ConfigUpdater::class))
                // LinkCache and LinkResolver are built through FactoryInstanceFactory with Kind.Factory. Unlike
                // the singletons above, they never reach it.prepareForCreationAtStart, whatever it._createdAtStart holds.
                val factory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LinkCache::class, null, DefinitionDispatcher(2, 16), Kind.Factory, emptyList()))
                it.indexPrimaryType(factory)
                KoinDefinition(it, factory)
                val factory2 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LinkResolver::class, null, DefinitionDispatcher(2, 17), Kind.Factory, emptyList()))
                it.indexPrimaryType(factory2)
                KoinDefinition(it, factory2)
                return Unit
            }
            13 -> {
                val it = it as Module
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MetricsSink::class, null, DefinitionDispatcher(2, 21), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                KoinDefinition(it, instance)
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MetricsBridge::class, null, DefinitionDispatcher(2, 22), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                KoinDefinition(it, instance2)
                val instance3 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MetricsFilter::class, null, DefinitionDispatcher(2, 23), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance3)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance3)
                KoinDefinition(it, instance3)
                val instance4 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AnalyticsTracker::class, null, DefinitionDispatcher(2, 24), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance4)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance4)
                KoinDefinition(it, instance4)
                val instance5 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AnalyticsBridge::class, null, DefinitionDispatcher(2, 25), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance5)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance5)
                KoinDefinition(it, instance5)
                val instance6 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PaymentController::class, null, DefinitionDispatcher(2, 26), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance6)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance6)
                KoinDefinition(it, instance6).binds(arrayOf(PaymentGateway::class))
                val instance7 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ToolbarState::class, null, r_2(7), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance7)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance7)
                return Unit
            }
            14 -> {
                val it = it as Module
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, BetsSource::class, null, r_2(8), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, BetsRepository::class, null, r_2(9), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                // FeedBuilder is the only Factory in this body. It goes to it.indexPrimaryType alone, with no
                // it.prepareForCreationAtStart and no KoinDefinition.
                val factory = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FeedBuilder::class, null, r_2(10), Kind.Factory, emptyList()))
                it.indexPrimaryType(factory)
                val instance3 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, OddsFormatter::class, null, r_2(11), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance3)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance3)
                val instance4 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, OddsRepository::class, null, r_2(12), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance4)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance4)
                val instance5 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, y::class, null, r_2(13), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance5)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance5)
                return Unit
            }
            15 -> {
                val it = it as Module
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LocalizationStore::class, null, DefinitionDispatcher(2, 27), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                KoinDefinition(it, instance)
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ProfileRepository::class, null, DefinitionDispatcher(2, 28), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                KoinDefinition(it, instance2).binds(arrayOf(ResourceProvider::class))
                val instance3 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ImageLoader::class, null, DefinitionDispatcher(2, 29), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance3)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance3)
                KoinDefinition(it, instance3).binds(arrayOf(ImageCache::class))
                val instance4 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SettingsStore::class, null, DefinitionFactory(2, 0), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance4)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance4)
                KoinDefinition(it, instance4).binds(arrayOf(SettingsReader::class))
                val instance5 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ThemeStore::class, null, DefinitionFactory(2, 1), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance5)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance5)
                KoinDefinition(it, instance5)
                val instance6 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, NavigationStore::class, null, DefinitionFactory(2, 2), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance6)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance6)
                KoinDefinition(it, instance6)
                // Scoped definitions for the fragment are declared by case 16
                it.scope(TypeQualifier(BrowserFragment::class), ModuleInitializer(16) as ScopeDSL.() -> Unit)
                return Unit
            }
            16 -> {
                val it = it as ScopeDSL
                // Unlike the module bodies, this definition is built with the scope's own it._createdAtStart
                // instead of ScopeRegistry.rootScopeQualifier and uses Kind.Scoped. It goes to module.indexPrimaryType without the flag
                // check that singletons get.
                val factory = ScopedInstanceFactory(BeanDefinition(it._createdAtStart, RemoteClient::class, null, r_2(14), Kind.Scoped, emptyList()))
                val module = it.module
                module.indexPrimaryType(factory)
                return Unit
            }
            17 -> {
                // The argument is only cast, and nothing is read or changed. A non-o9.a_2 argument
                // throws ClassCastException.
                it as o9.a_2
                return Unit
            }
            18 -> {
                val it = it as Module
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CredentialsStore::class, null, DefinitionFactory(2, 3), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                KoinDefinition(it, instance).binds(arrayOf(CredentialsBridge::class))
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LocationRequestHelper::class, null, DefinitionFactory(2, 4), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                KoinDefinition(it, instance2)
                val instance3 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SessionTokenStore::class, null, DefinitionFactory(2, 5), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance3)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance3)
                KoinDefinition(it, instance3).binds(arrayOf(SessionTokenBridge::class))
                return Unit
            }
            19 -> {
                val it = it as View
                // Subclasses of TextView, such as Button and EditText, also return true. A
                // non-View argument throws before the check.
                return it is TextView
            }
            20 -> {
                val it = it as Module
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, WalletRepository::class, null, r_2(15), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppStoreManager::class, null, DefinitionFactory(2, 6), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                KoinDefinition(it, instance2).binds(arrayOf(AppStoreAccess::class))
                val instance3 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, BalanceRepository::class, null, r_2(16), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance3)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance3)
                return Unit
            }
            21 -> {
                val it = it as o9.a_2
                // Five names are paired with p_2 wrappers. JsonPrimitive is the one built from
                // E1.c_2(29), and the other four use n_2 with 0 to 3.
                o9.a_2.a(it, "JsonPrimitive", p_2(E1.c_2(29)))
                o9.a_2.a(it, "JsonNull", p_2(n_2(0)))
                o9.a_2.a(it, "JsonLiteral", p_2(n_2(1)))
                o9.a_2.a(it, "JsonObject", p_2(n_2(2)))
                o9.a_2.a(it, "JsonArray", p_2(n_2(3)))
                return Unit
            }
            22 -> {
                val entry = it as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as l_2
                val builder = StringBuilder()
                // Writes the key quoted, followed by ':' and the value
                C_2.a(key, builder)
                // The value is appended through its toString(). An entry ("id", v), where v prints
                // as 5, gives "id":5 with the key in quotes.
                return builder.append(':').append(value).toString()
            }
            23 -> {
                val it = it as C1.c_2
                // This returns the result of q0() directly, the same call that index 24 loops on.
                return it.q0()
            }
            24 -> {
                val it = it as C1.c_2
                // Collects the first column of every row as an int
                return buildSet {
                    // The loop runs until q0() returns false, and no row is read before the first
                    // call.
                    while (it.q0()) {
                        // toInt() keeps only the low 32 bits of the long, so 4294967297 becomes 1
                        // and values above Int.MAX_VALUE turn negative. The set drops repeats, so
                        // rows 3, 3, 7 give a set of size two, and a cursor with no rows gives an
                        // empty set.
                        add(it.getLong(0).toInt())
                    }
                }
            }
            25 -> {
                val it = it as Module
                val instance = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CurrencyRepository::class, null, r_2(17), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance)
                val instance2 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AuthHeaderInterceptor::class, null, r_2(18), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance2)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance2)
                val instance3 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ShortLinkClient::class, null, r_2(19), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance3)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance3)
                val instance4 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DeepLinkManager::class, null, r_2(20), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance4)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance4)
                val instance5 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, UtmTracker::class, null, r_2(21), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance5)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance5)
                val instance6 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppsFlyerLinkMapper::class, null, r_2(22), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance6)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance6)
                val instance7 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, UtmStoreHolder::class, null, DefinitionFactory(2, 7), Kind.Singleton, emptyList()))
                it.indexPrimaryType(instance7)
                if (it._createdAtStart) it.prepareForCreationAtStart(instance7)
                // UtmStoreHolder is the last definition here and the only one in this body that is
                // also paired with a second class, UtmStore.
                KoinDefinition(it, instance7).binds(arrayOf(UtmStore::class))
                return Unit
            }
            else -> {
                // Every index outside 0 to 25 lands here, so an unknown index still needs an
                // JsonBuilder argument, and anything else throws ClassCastException. It sets c and g to
                // true and b to false, and none of the three assignments reads another.
                val it = it as JsonBuilder
                it.ignoreUnknownKeys = true
                it.coerceInputValues = true
                it.explicitNulls = false
                return Unit
            }
        }
    }
}
