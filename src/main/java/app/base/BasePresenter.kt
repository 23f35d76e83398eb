package app.base

import app.error.DefaultErrorFunction
import app.interactor.Interactor
import app.view.Presenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import schedulers.RxSchedulers
import timber.log.Timber

open class BasePresenter(vararg val interactors: Interactor) : Presenter, KoinComponent {

    /**
     * Reading view before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var view: Any
    var paused = false
    var started = false
    val disposables = CompositeDisposable()
    val viewDisposables = CompositeDisposable()
    val stateStore: RxSchedulers by inject()

    /** Work the presenter launches for its screen; cancelled when the screen is detached. */
    open val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The view the presenter was attached to (the screen's activity). */
    fun view(): Any = view

    /** Attaches the presenter to its view; called by the activity before onAttach. */
    fun attach(view: Any) {
        this.view = view
    }

    override fun create() {}

    override fun destroy() {
        interactors.forEach { it.destroy() }
    }

    override fun onAttach() {}

    /** The view exists once the activity has set its content, so onViewCreated runs here. */
    override fun onCreate() {
        onViewCreated()
    }

    open fun onViewCreated() {}

    override fun onStart() {}

    override fun onRestoreState() {}

    open fun onPause() {}

    open fun onStop() {}

    open fun onDestroy() {}

    override fun onDetach() {
        scope.coroutineContext.cancelChildren()
        onDestroy()
    }

    /** Ends the subscriptions made for the view; called when the screen stops. */
    fun stopSubscriptions() {
        viewDisposables.clear()
        disposables.clear()
        onStop()
    }

    /**
     * Resets started, so the next resume() runs onFirstResume() again.
     */
    fun stop() {
        viewDisposables.clear()
        disposables.clear()
        interactors.forEach { it.pause() }
        paused = true
        started = false
    }

    fun Completable.subscribeInBackground() {
        // Errors are logged; the work runs on the IO scheduler.
        val observer = doOnError { Timber.e(it) }
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe()
        // Added after subscribing, so stop() disposes this subscription too.
        disposables.add(observer)
    }

    /** Runs [completable] off the main thread for the view; tracked so stop() ends it. */
    fun subscribeCompletableToView(completable: Completable) {
        val observer = completable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { Timber.e(it) })
        disposables.add(observer)
    }

    open fun onFirstResume() {}

    override fun pause() {
        stop()
        onPause()
    }

    override fun resume() {
        interactors.forEach { it.resume() }
        // onFirstResume runs once per start cycle, not once per resume.
        if (!started) {
            onFirstResume()
            started = true
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun Observable<*>.subscribeToView(
        onNext: (Any) -> Unit,
        onError: (Throwable) -> Unit = DefaultErrorFunction(13)
    ) {
        // showLoading is false, so neither loading consumer touches the view.
        val showLoadingConsumer = ViewUpdateConsumer(false, this@BasePresenter, 0)
        val hideLoadingConsumer = ViewUpdateConsumer(false, this@BasePresenter, 1)
        val observer = (this as Observable<Any>)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { Timber.e(it) }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(showLoadingConsumer)
            .doOnEach { hideLoadingConsumer.accept(it) }
            .subscribe(FunctionConsumer(1, onNext), ErrorFunctionConsumer(1, onError as (Any) -> Any?))
        // Tracked in disposables so stop() ends it.
        disposables.add(observer)
    }

    @Suppress("UNCHECKED_CAST")
    fun Single<*>.subscribeSingleToView(
        onSuccess: (Any) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val observer = (this as Single<Any>)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { Timber.e(it) }
            .subscribeOn(Schedulers.io())
            .subscribe(FunctionConsumer(0, onSuccess), ErrorFunctionConsumer(0, onError as (Any) -> Any?))
        // Tracked in disposables so stop() ends it.
        disposables.add(observer)
    }
}
