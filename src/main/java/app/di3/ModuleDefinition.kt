/*
 * Builds the objects behind a set of Koin definitions. Koin calls invoke with the resolving scope,
 * and the index fixed at construction picks one branch. Most branches construct their type with no
 * arguments. The others pull each constructor argument from that same scope with scope.get(), so
 * those dependencies must have definitions before this one is first resolved.
 */
package app.di3

import android.content.Context
import app.balance.BalanceRepository
import app.format.OddsFormatter
import app.format.OddsRepository
import app.shortlink.AuthHeaderInterceptor
import app.shortlink.ShortLinkClient
import app.ui.ToolbarState
import app.usecase.FeedBuilder
import app.wallet.WalletRepository
import app.browser.BrowserPresenter
import com.norrivia.link.DynamicLinkStorage
import com.norrivia.link.appsflyer.AppsFlyerInteractor
import com.norrivia.link.appsflyer.AppsFlyerLinkMapper
import deeplink.DeepLinkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import schedulers.DispatcherProvider
import schedulers.RxSchedulers

/**
 * Definition bodies of the registrations in app/di3/ModuleInitializer.kt written as
 * ModuleDefinition(n) (n from 7). Each instance serves one definition, picked by [index].
 */
class ModuleDefinition(val index: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Constructs a new object on every call. An index without a branch, such as 6 or 23, reaches
     * the else branch and throws IllegalArgumentException when Koin resolves that definition, not
     * when the ModuleDefinition itself is created.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (index) {
            7 -> ToolbarState()
            8 -> DispatcherProvider()
            9 -> RxSchedulers()
            10 -> FeedBuilder()
            11 -> OddsFormatter()
            12 -> OddsRepository()
            // The app-wide scope outlives every screen, so one failed job does not cancel the others.
            13 -> CoroutineScope(SupervisorJob() + Dispatchers.Default)
            14 -> BrowserPresenter()
            15 -> WalletRepository()
            16 -> BalanceRepository()
            17 -> DynamicLinkStorage(scope.get<Context>(), scope.get())
            18 -> AuthHeaderInterceptor()
            // The three arguments are resolved in order by ShortLinkClient's parameter types; if
            // any of those types has no definition, Koin throws before the client is built.
            19 -> ShortLinkClient(scope.get(), scope.get(), scope.get())
            20 -> DeepLinkManager(
                scope.get<Context>(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
                scope.get(), scope.get(), scope.get(), scope.get(),
            )
            21 -> AppsFlyerInteractor(scope.get<Context>(), scope.get(), scope.get(), scope.get(), scope.get())
            22 -> AppsFlyerLinkMapper(scope.get<Context>(), scope.get(), scope.get())
            else -> throw IllegalArgumentException("No definition $index")
        }
    }
}
