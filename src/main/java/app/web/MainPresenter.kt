package app.web

import app.analytics.EventLogger
import app.base.BasePresenter
import app.config.CountryConfig
import app.coroutines.AppCoroutineContext
import app.disposables.DisposableResource
import app.language.LanguageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

class MainPresenter(
    private val countryConfig: CountryConfig,
    val eventLogger: EventLogger,
    val languageManager: LanguageManager,
    val getMainContentUrlUseCase: GetMainContentUrlUseCase,
) : BasePresenter(), MainPresenterContract {

    var disposable: AtomicReference<*>? = null
    var mainContentUrl: String? = null

    private val job = SupervisorJob()

    private val scope = CoroutineScope(Dispatchers.IO + job + AppCoroutineContext)

    override fun onAttach() {
        job.cancel()
        disposable?.let { (it as DisposableResource).dispose() }
    }

    override fun onDetach() {
        super.onDetach()
        scope.launch {
            resolveUrl(this@MainPresenter)
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
