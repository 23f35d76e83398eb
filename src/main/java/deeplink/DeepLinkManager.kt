package deeplink

import actions.CompleteAction
import android.content.Context
import appconfig.AppConfigProvider
import base.BaseManager
import callbacks.StateCallback
import com.google.android.gms.internal.measurement.Q1_2
import com.norrivia.link.appsflyer.AppsFlyerLinkMapper
import completable.CompletableOperator
import defaults.DefaultReporters
import disposables.DisposableBag
import dynamiclink.DynamicLinkLocalSource
import errorhandling.ReportingErrorConsumer
import fatal.FatalErrors
import io.reactivex.rxjava3.internal.operators.observable.n_2
import io.reactivex.rxjava3.internal.operators.observable.r_2
import io.reactivex.rxjava3.internal.operators.single.e_2
import io.reactivex.rxjava3.internal.operators.single.g_2
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.D_2
import kotlinx.coroutines.CoroutineScope
import linkconfig.ConfigProvider
import linkconfig.LinkConfig
import linkhandlers.LinkResultHandler
import observers.CallbackObserver
import reactive.CompletableStream
import reactive.SingleStream
import rxcallbacks.TargetFunction
import schedulers.DispatcherProvider
import schedulers.RxSchedulers
import app.shortlink.AuthHeaderInterceptor
import app.shortlink.ShortLinkClient
import subjects.EventSubject
import app.utm.UtmStore

/**
 * Loads the link config on each resume and subscribes to dynamic link events, keeping every
 * subscription in compositeDisposable.
 */
class DeepLinkManager (
    private val context: Context,
    private val rxSchedulers: RxSchedulers,
    private val configProvider: ConfigProvider,
    private val restManager: ShortLinkClient,
    private val interceptor: AuthHeaderInterceptor,
    val appsFlyerLinkParseManager: AppsFlyerLinkMapper,
  internal val utmLocalSource: UtmStore,
  internal val dynamicLinkLocalSource: DynamicLinkLocalSource,
  private val externalScope: CoroutineScope,
  private val dispatcherProvider: DispatcherProvider):
    BaseManager() {

    /**
     * getAndSet reads and clears the flag in one step, so one set flag triggers subscribeLinks at
     * most once.
     */
    private val pendingInit = AtomicBoolean(false)

    val dynamicLinkSubject = EventSubject()
    var appsFlyerLinkSubject = EventSubject()

    override fun onResume() {
        super.onResume()
        // The app id comes from a string resource, so every resume builds the same LinkConfig.
        val appId = (configProvider as AppConfigProvider).appContext.getString(R.string.link_manager_app_id)
        val config = LinkConfig(appId)
        val just = r_2(config)
        val single = n_2(just, 0)
        val subscribeScheduler = rxSchedulers.background
        // Fails fast with "scheduler is null" before any stream is built.
        Objects.requireNonNull(subscribeScheduler, "scheduler is null")
        val subscribed = g_2(single, subscribeScheduler, 0)
        val intercepted = e_2(subscribed, TargetFunction(3, interceptor), 1)
        // In DEFAULT mode a config equal to restManager.activeConfig triggers no fetch, so
        // repeated resumes do not refetch.
        val configured = CompletableOperator(intercepted, 3, ConfigMapper(restManager, ConfigMapper.DEFAULT))
        val observeScheduler = rxSchedulers.background
        Objects.requireNonNull(observeScheduler, "scheduler is null")
        val completable: CompletableStream = CompletableOperator(configured, 1, observeScheduler)
        // Errors go to ReportingErrorConsumer with the default reporter, and the disposable is
        // kept so it can be cleared with the manager.
        val disposable = completable.subscribe(CompleteAction(2), ReportingErrorConsumer(DefaultReporters.reporter, 5))
        (compositeDisposable as DisposableBag).add(disposable)
        // A deferred link subscription runs only when pendingInit was set, and the flag is cleared
        // at the same time.
        if (pendingInit.getAndSet(false)) subscribeLinks()
    }

    /**
     * linkState is shared by the result, event and state handlers of this one subscription.
     */
    fun subscribeLinks() {
        val linkState = D_2(0)
        val scheduler = rxSchedulers.background
        val subject = dynamicLinkSubject
        Objects.requireNonNull(scheduler, "scheduler is null")
        val single: SingleStream = g_2(subject, scheduler, 0).observeOn(rxSchedulers.background)
        val onResult = LinkResultHandler(linkState, 1, this)
        val onEvent = Q1_2(linkState, 19, this)
        val onState = StateCallback(3, linkState)
        val observer = CallbackObserver(onEvent, 1, onState)
        // A NullPointerException propagates unchanged. Any other non-fatal throwable is rethrown
        // as a NullPointerException with the original throwable as its cause.
        try {
            single.subscribe(CallbackObserver(observer, onResult))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            FatalErrors.throwIfFatal(e)
            val failure = NullPointerException("subscribeActual failed")
            failure.initCause(e)
            throw failure
        }
        (compositeDisposable as DisposableBag).add(observer)
    }

}
