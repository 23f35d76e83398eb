/*
 * Starts the home screen's reactive work on first resume. Each stream is subscribed with its own
 * consumer and error handler, and every Disposable is collected in disposables. Most streams
 * subscribe on the store's io scheduler and deliver on its ui scheduler; the area and location
 * streams stay on io from start to end. The companion selectedItems subject is shared with
 * ThemeChangeActivity: its back press drops the first selected item, and this presenter turns each
 * new list into a screen event.
 */
package app.themechange

import app.appstate.AppEventSource
import app.appstate.AppStateStore
import app.config.RemoteConfigRepository
import app.deeplink.DeepLinkSource
import app.errors.ErrorLogConsumer
import app.log.Loggers
import app.main.PresenterCallback
import app.main.PresenterConsumer
import app.main.ScreenEventConsumer
import app.main.loadConfig
import app.main.StartupPresenter
import app.main.StartupView
import app.main.ViewLazyInitializer
import app.popup.PopupRepository
import app.rxext.addDisposable
import app.statehandlers.PresenterStateConsumer
import app.viewcalls.ViewCallConsumer
import com.norrivia.link.appsflyer.AppsFlyerInteractor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx3.rxSingle

public open class HomeViewModel : StartupPresenter(), HomePresenterContract {
    public companion object {
        /**
         * Shared by every instance through the companion. createDefault seeds an empty list, so
         * value is non-null from the start, which the !! in ThemeChangeActivity.handleBackPress
         * relies on.
         */
        @JvmField
        public val selectedItems: BehaviorSubject<List<Any?>> = BehaviorSubject.createDefault(ArrayList())
    }

    /**
     * Built once under a lock on first access; onFirstResume reads it and casts it to
     * AppEventSource.
     */
    public val provider: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewLazyInitializer(this, 9))

    /** The remote config source the home screen loads its config from, when one is registered. */
    public val config: Lazy<RemoteConfigRepository?> = lazy { getKoin().getOrNull<RemoteConfigRepository>() }

    /** The app's state store, when one is registered. */
    public val appStateStore: Lazy<AppStateStore?> = lazy { getKoin().getOrNull<AppStateStore>() }

    /** The config the home screen loaded last. */
    public var loadedConfig: Any? = null

    /** Whether the splash still covers the home screen. */
    public var splashVisible: Boolean = true

    /** The location permission state, as the app state store reports it. */
    public var locationPermissionState: Any? = null

    /**
     * Steps run in the order written. A failed cast of a store that is not registered throws, and
     * no later step runs.
     */
    override fun onFirstResume() {
        (popupRepository.value as PopupRepository).popups
            .observeOn(stateStore.uiScheduler)
            .subscribeOn(stateStore.ioScheduler)
            .subscribe(
                ViewCallConsumer(3, view() as StartupView),
                ErrorLogConsumer(Loggers.main, 0),
            )
            .also { disposables.addDisposable(it) }
        (navigationStore.value as DeepLinkSource?)?.let { source ->
            (source as AppsFlyerInteractor).disposables
                .observeOn(stateStore.uiScheduler)
                .subscribeOn(stateStore.ioScheduler)
                .subscribe(
                    ScreenEventConsumer(this, 1),
                    PresenterConsumer(this, 2),
                )
                .also { disposables.addDisposable(it) }
        }
        if (popupStore.value != null) throw ClassCastException()
        Observable.just(true)
            .observeOn(stateStore.uiScheduler)
            .subscribeOn(stateStore.ioScheduler)
            .subscribe(
                PresenterConsumer(this, 1),
                PresenterCallback(this, 1),
            )
            .also { disposables.addDisposable(it) }
        observeLoginState()
        // rxSingle wraps the suspending loadConfig as a Single, so the coroutine starts only when
        // the subscription runs on the io scheduler. Success goes to one callback and failure to
        // the other.
        rxSingle { loadConfig() }
            .observeOn(stateStore.uiScheduler)
            .subscribeOn(stateStore.ioScheduler)
            .subscribe(
                PresenterConsumer(this, 0),
                PresenterCallback(this, 0),
            )
            .also { disposables.addDisposable(it) }
        checkUserSession()
        (appStateStore.value as AppStateStore).currentAreaSubject
            .distinctUntilChanged()
            .subscribeOn(stateStore.ioScheduler)
            .observeOn(stateStore.ioScheduler)
            .subscribe(
                ScreenEventConsumer(this, 0),
            )
            .also { disposables.addDisposable(it) }
        (appStateStore.value as AppStateStore).locationPermissionSubject
            .distinctUntilChanged()
            .subscribeOn(stateStore.ioScheduler)
            .observeOn(stateStore.ioScheduler)
            .subscribe(
                PresenterStateConsumer(this),
            )
            .also { disposables.addDisposable(it) }
        loadPopups()
        // Fails fast when the event source has not been provided.
        provider.value as AppEventSource
        Observable.empty<Any>()
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ViewCallConsumer(7, view() as HomeView),
                ErrorLogConsumer(Loggers.main, 1),
            )
            .also { disposables.addDisposable(it) }
        // selectedItems replays its current list on subscribe, and distinctUntilChanged drops a
        // list equal to the last one. The zero delay still moves each item onto io before
        // observeOn moves it to the main thread. ListToPairMapper throws unless the mapped value
        // is a list headed by a Pair, and that ends the stream through ErrorLogConsumer 3.
        // Example: a back press turns [a, b] into [b], which passes as a new list.
        selectedItems.distinctUntilChanged()
            .map(PresenterCallback(this, 2))
            .map(ListToPairMapper)
            .delay(0L, TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                ScreenEventConsumer(this, 2),
                ErrorLogConsumer(Loggers.main, 3),
            )
            .also { disposables.addDisposable(it) }
    }
}
