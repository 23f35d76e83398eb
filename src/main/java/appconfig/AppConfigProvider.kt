package appconfig

import android.content.Context
import android.net.Uri
import app.config.RemoteConfigRepository
import app.lifecycle.observer.BaseLifecycleObserver
import app.rx.NoResult
import app.rx.Outcome
import app.rx.Success
import app.settings.AppConfig
import com.norrivia.core.link.parseDeepLink
import com.norrivia.link.DynamicLink
import com.norrivia.luckydays.R
import config.ConfigProvider
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.rxSingle
import locale.LocaleKeyProvider
import messages.TextMessageProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import predicates.Predicate
import rules.RulePredicate
import store.StateContract
import view.ViewProvider

/**
 * The app's configuration: its settings come from the application's resources, where the
 * "app_settings" preferences can override each one (so a run or a test points them at its own
 * server). It also fetches the deep link that the remote config names for this install.
 */
class AppConfigProvider(val appContext: Context) :
    BaseLifecycleObserver(),
    ConfigProvider,
    LocaleKeyProvider,
    ViewProvider,
    Predicate,
    TextMessageProvider,
    RulePredicate,
    StateContract,
    KoinComponent {

    private val remoteConfigRepository: RemoteConfigRepository by inject()

    override val config: Flow<AppConfig> = flow {
        val prefs = appContext.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
        fun setting(key: String, default: Int) = prefs.getString(key, null) ?: appContext.getString(default)
        emit(
            AppConfig(
                remoteConfigUrl = setting(KEY_REMOTE_CONFIG_URL, R.string.remote_config_url),
                userUrl = setting(KEY_USER_URL, R.string.user_url),
                localizationBaseUrl = setting(KEY_LOCALIZATION_BASE_URL, R.string.localization_base_url),
            )
        )
    }

    /**
     * The deep link the remote config names, as an Outcome: Success with the link, or NoResult when
     * the config names none. A failed fetch fails the Single.
     */
    val configRequest: Single<Outcome>
        get() = rxSingle {
            val remoteConfig = remoteConfigRepository.loadConfig().getOrThrow()
            val link = remoteConfig.deepLink?.let { DynamicLink(Uri.parse(it).parseDeepLink(), null) }
            if (link != null) Outcome(Success(link)) else Outcome(NoResult())
        }

    companion object {
        /** The preferences that override the settings. */
        const val SETTINGS = "app_settings"
        const val KEY_REMOTE_CONFIG_URL = "remote_config_url"
        const val KEY_USER_URL = "user_url"
        const val KEY_LOCALIZATION_BASE_URL = "localization_base_url"
    }
}
