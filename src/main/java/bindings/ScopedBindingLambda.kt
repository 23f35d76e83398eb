/*
 * Builds the object for one Koin definition: index picks the class, and its constructor arguments
 * are fetched from the scope by type. Any index above 8 builds a ThemeContextHolder.
 */
package bindings

import android.content.Context
import app.base.BasePresenter
import app.core.CacheRepository
import app.core.HttpClientFactory
import app.core.ThemeContextHolder
import app.navigation2.CommonNavigationProvider
import app.prefs2.PreferencesHolder
import app.web.MainPresenter
import buildtype.BuildTypeStore
import buildtype.ConnectivityChecker
import flavor.FlavorConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition bodies of the registrations in app/di/KoinModuleLambda.kt that follow the thirty of
 * [definitions.BindingLambda]. Each instance serves one definition, picked by [index].
 */
class ScopedBindingLambda(arity: Int, val index: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Every dependency must already be registered in the scope under its expected type; for
        // example, index 7 asks the scope for a Context and two further dependencies to build
        // HttpClientFactory.
        return when (index) {
            0 -> ConnectivityChecker(scope.get<Context>())
            1 -> BuildTypeStore()
            2 -> MainPresenter(scope.get(), scope.get(), scope.get(), scope.get())
            3 -> BasePresenter()
            4 -> PreferencesHolder(scope.get<Context>())
            5 -> CommonNavigationProvider(scope.get(), scope.get())
            6 -> CacheRepository(scope.get<Context>(), scope.get())
            7 -> HttpClientFactory(scope.get<Context>(), scope.get(), scope.get())
            8 -> FlavorConfig()
            else -> ThemeContextHolder(scope.get<Context>())
        }
    }
}
