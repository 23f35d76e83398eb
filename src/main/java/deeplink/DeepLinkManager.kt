package deeplink

import android.content.Context
import app.lifecycle.observer.BaseLifecycleObserver
import app.rx.PublishSubject
import appconfig.AppConfigProvider
import com.appsflyer.deeplink.DeepLinkResult
import com.norrivia.link.DynamicLink
import com.norrivia.link.appsflyer.AppsFlyerLinkMapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import config.ConfigProvider
import linkconfig.LinkConfig
import logging.Logger
import reporting.reportError
import schedulers.DispatcherProvider
import schedulers.RxSchedulers
import app.shortlink.AuthHeaderInterceptor
import app.shortlink.ShortLinkClient
import storage.LinkStore
import app.utm.UtmStore
import app.web.JsEventTask
import com.norrivia.luckydays.R

/**
 * Loads the link config on each resume and subscribes to dynamic link events, keeping every
 * subscription in compositeDisposable.
 */
class DeepLinkManager (
    val context: Context,
    private val rxSchedulers: RxSchedulers,
    private val configProvider: ConfigProvider,
    private val restManager: ShortLinkClient,
    private val interceptor: AuthHeaderInterceptor,
    val appsFlyerLinkParseManager: AppsFlyerLinkMapper,
  internal val utmLocalSource: UtmStore,
  internal val dynamicLinkLocalSource: LinkStore,
  private val externalScope: CoroutineScope,
  private val dispatcherProvider: DispatcherProvider):
    BaseLifecycleObserver(emptyArray()) {

    /**
     * getAndSet reads and clears the flag in one step, so one set flag triggers subscribeLinks at
     * most once.
     */
    val pendingInit = AtomicBoolean(false)

    val dynamicLinkSubject = PublishSubject()
    var appsFlyerLinkSubject = PublishSubject()

    override fun onResume() {
        super.onResume()
        // The app id comes from a string resource, so every resume builds the same LinkConfig.
        val appId = (configProvider as AppConfigProvider).appContext.getString(R.string.link_manager_app_id)
        val config = LinkConfig(appId)
        val single = Single.just(config)
        val subscribeScheduler = rxSchedulers.background
        // Fails fast with "scheduler is null" before any stream is built.
        Objects.requireNonNull(subscribeScheduler, "scheduler is null")
        val subscribed = single.subscribeOn(subscribeScheduler)
        // The short-link requests carry the authorization header once the config is set.
        val intercepted = subscribed.doOnSuccess { interceptor.tokenStore = it }
        // In DEFAULT mode a config equal to restManager.activeConfig triggers no fetch, so
        // repeated resumes do not refetch.
        val configured = intercepted.flatMapCompletable(ConfigMapper(restManager, ConfigMapper.DEFAULT))
        val observeScheduler = rxSchedulers.background
        Objects.requireNonNull(observeScheduler, "scheduler is null")
        val completable = configured.observeOn(observeScheduler)
        // Errors are reported, and the disposable is kept so it can be cleared with the manager.
        val disposable = completable.subscribe(Action {}, Consumer { reportError(it) })
        (scope as CompositeDisposable).add(disposable)
        // A deferred link subscription runs only when pendingInit was set, and the flag is cleared
        // at the same time.
        if (pendingInit.getAndSet(false)) subscribeLinks()
    }

    /**
     * Each link on dynamicLinkSubject is saved in the link store off the main thread and is handed
     * on through appsFlyerLinkSubject; failures are reported. When the subscription ends (the
     * pause clears it) before any link came, the next resume subscribes again.
     */
    fun subscribeLinks() {
        val linkState = Ref.BooleanRef()
        val scheduler = rxSchedulers.background
        val subject = dynamicLinkSubject
        Objects.requireNonNull(scheduler, "scheduler is null")
        val links = subject.subscribeOn(scheduler).observeOn(rxSchedulers.background)
            .doOnDispose(JsEventTask(linkState, 1, this)::run)
        val onEvent = Consumer<Any> { value ->
            val link = value as DynamicLink
            linkState.element = true
            externalScope.launch(dispatcherProvider.io) { SaveDynamicLinkAction(this@DeepLinkManager, link)() }
            appsFlyerLinkSubject.onNext(link)
        }
        // A NullPointerException propagates unchanged. Any other non-fatal throwable is rethrown
        // as a NullPointerException with the original throwable as its cause.
        val observer = try {
            links.subscribe(onEvent, Consumer { reportError(it) })
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            val failure = NullPointerException("subscribeActual failed")
            failure.initCause(e)
            throw failure
        }
        (scope as CompositeDisposable).add(observer)
    }

    /**
     * The AppsFlyer deep-link callback: a found link is turned into a DynamicLink and published on
     * dynamicLinkSubject; a missing link or an error is only logged.
     */
    fun onDeepLink(result: DeepLinkResult) {
        val deepLink = result.deepLink
        if (result.status == DeepLinkResult.Status.FOUND && deepLink != null) {
            // The click event holds the link's parameters (pid, c, deep_link_value, deep_link_sub1...).
            val clickEvent = deepLink.clickEvent
            val parameters = clickEvent.keys().asSequence().associateWith { clickEvent.opt(it) }
            dynamicLinkSubject.onNext(appsFlyerLinkParseManager.toDynamicLink(parameters))
        } else {
            Logger.info("No deep link: " + result.status + (result.error?.let { " ($it)" } ?: ""))
        }
    }

}
