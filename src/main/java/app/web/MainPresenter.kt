package app.web

import app.analytics.EventLogger
import app.base.BasePresenter
import app.localization.LanguageManager
import environment.CountryRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import scopes.ScopeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

class MainPresenter(
    val countryConfig: CountryRepository,
    val eventLogger: EventLogger,
    val languageManager: LanguageManager,
    val getMainContentUrlUseCase: LuckyDaysUrlResolver,
) : BasePresenter(), MainPresenterContract {

    var disposable: AtomicReference<*>? = null
    var mainContentUrl: String? = null

    /** The geolocation permission request the web page asked for. */
    var geolocationDisposable: Disposable? = null

    private val job = SupervisorJob()

    override val scope = CoroutineScope(Dispatchers.IO + job + ScopeContext.element)

    // The page loads once the presenter is attached; detaching cancels the work.
    override fun onAttach() {
        scope.launch {
            resolveUrl(this@MainPresenter)
        }
    }

    override fun onDetach() {
        super.onDetach()
        job.cancel()
        disposable?.let { (it as Disposable).dispose() }
        geolocationDisposable?.dispose()
    }

    /** Hands a message the web page posted to the event logger. */
    fun handlePostMessage(message: String?) {
        JsEventTask(this, 0, message).run()
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
