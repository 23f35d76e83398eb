/*
 * Builds the objects behind another set of Koin definitions: invoke receives the resolving scope,
 * and the index fixed at construction picks one branch. Stores, handlers and trackers are made
 * with no arguments, while the other branches take a Context or other dependencies from the scope
 * by their parameter types. The localization branches depend on one another: index 11 resolves the
 * DefaultLocalizationsRepository type that index 27 constructs.
 */
package app.factories

import android.content.Context
import app.account.SessionManager
import app.analytics.AnalyticsBridge
import app.analytics.AnalyticsManager
import handler.PushMessageHandler
import provider.MessagingProvider
import app.appstore.AppStoreManager
import app.core.ActionHandler
import app.core.AppStoreHolder
import app.core.ClickEventHandler
import app.credentials.CredentialsStore
import app.format.OddsFormatter
import app.iap.PaymentController
import app.image.ImageLoader
import app.linkcache.LinkCache
import app.links.LinkParser
import app.localization.LocalizationsController
import app.localization.LocalizedStringFormatter
import app.metrics.MetricsFilter
import app.metrics.MetricsSink
import app.profile.NavigationStore
import app.profile.ProfileRepository
import app.profile.SettingsStore
import app.profile.ThemeStore
import app.resolver.LinkResolver
import app.sync.ConfigSyncer
import app.tokens.SessionTokenStore
import app.tracking.MetricsBridge
import app.utm.UtmStoreHolder
import appconfig.AppConfigProvider
import com.norrivia.geolocs.navigation.LocationRequestHelper
import org.koin.core.parameter.ParametersHolder
import repository.DefaultLocalizationsRepository
import repository.LocalizationsDataSource
import usecase.FetchRemoteLocalizationsUseCase
import usecase.GetStringLocalizationsUseCase
import usecase.LoadFallbackLocalizationsUseCase
import org.koin.core.scope.Scope

/**
 * Definition bodies of the registrations in app/di3/ModuleInitializer.kt written as
 * DefinitionFactory(2, n): 10 to 29 first, then 0 to 7. Each instance serves one definition,
 * picked by [index].
 */
class DefinitionFactory(arity: Int, val index: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Indexes 8 and 9 have no branch, so like any index above 31 or below 0 they reach the else
     * branch and throw IllegalArgumentException.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (index) {
            0 -> SettingsStore()
            1 -> ThemeStore()
            2 -> NavigationStore()
            3 -> CredentialsStore()
            4 -> LocationRequestHelper()
            5 -> SessionTokenStore()
            6 -> AppStoreManager()
            7 -> UtmStoreHolder(scope.get<Context>(), scope.get())
            10 -> ClickEventHandler()
            11 -> {
                // Resolved once and passed to both use cases, so the remote fetch and the fallback
                // load work on the same repository object.
                val repository = scope.get<DefaultLocalizationsRepository>()
                // Besides its two use cases the controller takes one more scope-resolved argument;
                // the four arguments of the fetch use case and the first argument of the fallback
                // one are also resolved here by type.
                LocalizationsController(
                    FetchRemoteLocalizationsUseCase(repository, scope.get(), scope.get(), scope.get()),
                    LoadFallbackLocalizationsUseCase(scope.get(), repository),
                    scope.get(),
                )
            }
            12 -> LocalizedStringFormatter(GetStringLocalizationsUseCase(scope.get()))
            13 -> SessionManager()
            14 -> ActionHandler()
            15 -> AppStoreHolder(scope.get())
            16 -> LinkCache()
            17 -> LinkResolver()
            18 -> LinkParser()
            19 -> AppConfigProvider(scope.get<Context>())
            20 -> ConfigSyncer()
            21 -> MetricsSink()
            22 -> MetricsBridge()
            23 -> MetricsFilter()
            24 -> AnalyticsManager(scope.get<Context>(), scope.get(), scope.get(), scope.get())
            25 -> AnalyticsBridge()
            26 -> PaymentController()
            // The data source is built inline from the Context, so each repository this branch
            // constructs gets its own data source.
            27 -> DefaultLocalizationsRepository(LocalizationsDataSource(scope.get<Context>()))
            28 -> ProfileRepository(scope.get<Context>())
            29 -> ImageLoader()
            30 -> MessagingProvider(scope.get<Context>())
            31 -> PushMessageHandler(scope.get())
            else -> throw IllegalArgumentException("No definition $index")
        }
    }
}
