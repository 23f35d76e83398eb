package app.themechange

import app.appstate.AppEventSource
import app.appstate.AppStateStore
import app.coroutines.CoroutineSingleSource
import app.deeplink.DeepLinkSource
import app.errors.ErrorLogConsumer
import app.log.Loggers
import app.main.LoadConfigContinuation
import app.main.PresenterCallback
import app.main.PresenterConsumer
import app.main.PresenterErrorConsumer
import app.main.ScreenEventConsumer
import app.main.StartupPresenter
import app.main.StartupView
import app.main.ViewLazyInitializer
import app.popup.PopupRepository
import app.rxext.addDisposable
import app.statehandlers.PresenterStateConsumer
import app.viewcalls.ViewCallConsumer
import com.norrivia.link.appsflyer.AppsFlyerInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext

public open class HomeViewModel : StartupPresenter(), HomePresenterContract {
    public companion object {
        /**
         * One process-wide subject, read and written directly by the activity's back handling. Its
         * default empty list keeps value non-null.
         */
        @JvmField
        public val selectedItems: BehaviorSubject<List<Any?>> = BehaviorSubject.createDefault(ArrayList())
    }

    public val provider: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewLazyInitializer(this, 9))

    /**
     * Every subscription goes into disposables so it ends when they are cleared. observeOn(ui)
     * with subscribeOn(io) does work on io and delivers on the UI scheduler.
     */
    override fun onFirstResume() {
        (popupRepository.value as PopupRepository).popups
            .observeOn(stateStore.uiScheduler)
            .subscribeOn(stateStore.ioScheduler)
            .subscribe(
                ViewCallConsumer(3, view() as StartupView),
                PresenterErrorConsumer(Loggers.main, 0),
            )
            .also { disposables.addDisposable(it) }
        (navigationStore.value as DeepLinkSource?)?.let { source ->
            (source as AppsFlyerInteractor).deepLinks
                .observeOn(stateStore.uiScheduler)
                .subscribeOn(stateStore.ioScheduler)
                .subscribe(
                    ScreenEventConsumer(this, 1),
                    PresenterConsumer(this, 2),
                )
                .also { disposables.addDisposable(it) }
        }
        // A non-null popupStore value aborts the rest of this method, so none of the later
        // subscriptions are made.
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
        // Loads config through LoadConfigContinuation. Success goes to PresenterConsumer(this, 0)
        // and errors go to PresenterCallback(this, 0).
        io.reactivex.rxjava3.internal.operators.single.b_2(
            0,
            CoroutineSingleSource(
                EmptyCoroutineContext,
                LoadConfigContinuation(this, null),
            ),
        )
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
            .subscribeOn(p8.e_2.c)
            .distinctUntilChanged()
            .observeOn(Y7.b_2.a())
            .subscribe(
                ViewCallConsumer(7, view() as HomeView),
                PresenterErrorConsumer(Loggers.main, 1),
            )
            .also { disposables.addDisposable(it) }
        // Consecutive equal selections are dropped. Each list then passes through
        // PresenterCallback(this, 2) and ListToPairMapper before ScreenEventConsumer(this, 2), and
        // errors are only logged.
        io.reactivex.rxjava3.internal.operators.observable.g_2(
            io.reactivex.rxjava3.internal.operators.observable.k_2(
                io.reactivex.rxjava3.internal.operators.observable.k_2(
                    selectedItems.distinctUntilChanged(),
                    PresenterCallback(this, 2),
                    1,
                ),
                ListToPairMapper,
                2,
            ),
            TimeUnit.MILLISECONDS,
            p8.e_2.c,
            0,
        )
            .observeOn(Y7.b_2.a())
            .subscribeOn(p8.e_2.c)
            .subscribe(
                ScreenEventConsumer(this, 2),
                ErrorLogConsumer(Loggers.main, 3),
            )
            .also { disposables.addDisposable(it) }
    }
}
