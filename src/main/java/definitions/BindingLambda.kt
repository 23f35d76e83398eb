/*
 * Builds the objects behind the dependency registrations. Koin is given one BindingLambda per
 * definition as its definition function; when Koin invokes it, it constructs the single type
 * chosen by index. Most types take no arguments. The rest pull theirs from the resolving scope, so
 * those dependencies must be registered in the same Koin graph, or the lookup throws.
 */
package definitions

import android.content.Context
import app.config.RemoteConfigRepository
import app.core.LocaleTagProvider
import app.core.ViewHandler
import app.navigation2.CommonScreenNavigator
import app.preferences.AnalyticsPreferences
import app.version.VersionChecker
import app.web.LuckyDaysUrlResolver
import auth.AuthInterceptor
import auth.SessionStore
import auth.TokenProvider
import buildtype.BuildTypeRepository
import buildtype.VersionRule
import com.norrivia.version.navigation.VersionNavigator
import config.EnvironmentConfig
import environment.CountryRepository
import environment.UrlProvider
import gateway.ApiGateway
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.analytics.AnalyticsRepository
import provider.VersionConfigProvider
import repository.Repository
import storage.Storage
import thememanager.ThemeManager
import tracking.ActivityTracker
import usecase.GetLuckyDaysRemoteConfigUseCase
import usersettings.SettingsRepository
import versionanalytics.AnalyticsTracker
import versiondata.DataStore
import versiondevice.DeviceInfo
import versionnetwork.NetworkConfig
import versionprefs.PreferenceStore

/**
 * Definition bodies of the registrations in app/di/KoinModuleLambda.kt (the first 30; the next ten
 * are [bindings.ScopedBindingLambda]). Each instance serves one definition, picked by [index].
 */
class BindingLambda(arity: Int, val index: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * params is never read, so values supplied at get time never reach these constructors; every
     * argument comes from scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // index selects the type. Any index outside 0 to 28, negatives included, falls through to
        // BuildTypeRepository, so both 29 and 40 build one.
        return when (index) {
            0 -> DataStore()
            1 -> DeviceInfo()
            2 -> NetworkConfig()
            // Names VersionConfigProvider explicitly; index 6 is the definition here that builds
            // one.
            3 -> VersionChecker(scope.get<VersionConfigProvider>())
            4 -> AnalyticsTracker()
            5 -> PreferenceStore()
            6 -> VersionConfigProvider(scope.get())
            7 -> VersionNavigator()
            8 -> TokenProvider()
            9 -> SessionStore()
            10 -> AuthInterceptor()
            11 -> Storage()
            12 -> OkHttpClient()
            13 -> ApiGateway()
            14 -> Repository()
            // Three lookups whose types come from the constructor. The middle result is wrapped in
            // a new GetLuckyDaysRemoteConfigUseCase each time this definition runs.
            15 -> LuckyDaysUrlResolver(scope.get(), GetLuckyDaysRemoteConfigUseCase(scope.get()), scope.get())
            16 -> ThemeManager()
            17 -> VersionRule()
            18 -> ViewHandler()
            19 -> CommonScreenNavigator(scope.get())
            20 -> RemoteConfigRepository(scope.get(), scope.get())
            21 -> AnalyticsRepository()
            22 -> SettingsRepository()
            23 -> ActivityTracker()
            24 -> LocaleTagProvider(scope.get())
            25 -> EnvironmentConfig()
            // Asks for Context explicitly, so the scope must be able to supply an Android Context.
            26 -> AnalyticsPreferences(scope.get<Context>())
            27 -> UrlProvider()
            28 -> CountryRepository()
            else -> BuildTypeRepository()
        }
    }
}
