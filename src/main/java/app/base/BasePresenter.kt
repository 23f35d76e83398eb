package app.base

import app.error.DefaultErrorFunction
import app.interactor.Interactor
import app.state.StateStore
import app.view.Presenter
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.operators.observable.j
import io.reactivex.rxjava3.internal.operators.observable.l_2
import java.util.Objects
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class BasePresenter(vararg val interactors: Interactor) : Presenter, KoinComponent {

    /**
     * Reading view before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var view: Any
    var paused = false
    var started = false
    val disposables = a8.a_2(0)
    val viewDisposables = a8.a_2(0)
    val stateStore: StateStore by inject()

    override fun create() {}

    override fun destroy() {
        interactors.forEach { it.destroy() }
    }

    /**
     * Resets started, so the next resume() runs onFirstResume() again.
     */
    fun stop() {
        viewDisposables.b()
        disposables.b()
        interactors.forEach { it.pause() }
        paused = true
        started = false
    }

    fun Z7.a_2.subscribeInBackground() {
        val source = f8.c_2(this, 0, ErrorLogger(pa.a_2.a, 0))
        val scheduler: Z7.l_2 = p8.e_2.c
        // Throws NullPointerException with "scheduler is null" before anything is subscribed.
        Objects.requireNonNull(scheduler, "scheduler is null")
        val observer = a8.c_2(3)
        try {
            val subscribeOnObserver = f8.d_2(observer, source)
            // The observer receives its handle before the task is scheduled, so it can be disposed
            // from the start.
            observer.onSubscribe(subscribeOnObserver)
            val task = scheduler.b(subscribeOnObserver)
            // Stores the task in the handle; if the handle is already disposed, replace disposes
            // the task instead.
            DisposableHelper.replace(subscribeOnObserver.b, task)
        } catch (e: NullPointerException) {
            // NullPointerException passes through unwrapped.
            throw e
        } catch (e: Throwable) {
            // Fatal errors are rethrown, others are reported and wrapped.
            J5.a_2.H(e)
            E9.d_2.R(e)
            // Only NullPointerException leaves this method, so the real error must be read from
            // its cause.
            val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            wrapped.initCause(e)
            throw wrapped
        }
        // Added after subscribing, so stop() disposes this subscription too.
        V1.f_2.t(disposables, observer)
    }

    open fun onFirstResume() {}

    override fun pause() {
        stop()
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
    fun Z7.g_2.subscribeToView(
        onNext: (Any) -> Unit,
        onError: (Throwable) -> Unit = DefaultErrorFunction(13)
    ) {
        val observedOnMain = this.a(Y7.b_2.a())
        val emptyConsumer = io.reactivex.rxjava3.internal.functions.b_2.c
        val emptyAction = io.reactivex.rxjava3.internal.functions.b_2.b
        val source = io.reactivex.rxjava3.internal.operators.observable.g_2(
            observedOnMain, emptyConsumer, ErrorLogger(pa.a_2.a, 1), 1
        ).d(p8.e_2.c)
        // showLoading is false, so both consumers skip the view; kind 0 still casts each value to
        // a8.b_2.
        val showLoadingConsumer = ViewUpdateConsumer(false, this@BasePresenter, 0)
        val hideLoadingConsumer = ViewUpdateConsumer(false, this@BasePresenter, 1)
        val finallyAction = LoadingAction(false, this@BasePresenter)
        val nextConsumer = FunctionConsumer(1, onNext)
        // Unchecked cast relies on erasure; accept only ever hands it a Throwable.
        val errorConsumer = ErrorFunctionConsumer(1, onError as (Any) -> Any?)
        val observer = e8.e_2(nextConsumer, errorConsumer, emptyAction)
        try {
            val downstream = io.reactivex.rxjava3.internal.operators.observable.h_2(observer)
            source.b(e8.d_2(l_2(j(downstream, finallyAction), hideLoadingConsumer, emptyConsumer), showLoadingConsumer))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            // Fatal errors are rethrown, others are reported and wrapped.
            J5.a_2.H(e)
            E9.d_2.R(e)
            val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            wrapped.initCause(e)
            throw wrapped
        }
        // Tracked in disposables so stop() ends it.
        V1.f_2.t(disposables, observer)
    }

    @Suppress("UNCHECKED_CAST")
    fun Z7.m_2.subscribeSingleToView(
        onSuccess: (Any) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val mainThread: Z7.l_2 = Y7.b_2.a()
        val observedOnMain = io.reactivex.rxjava3.internal.operators.single.g_2(this, mainThread, 0)
        val source = io.reactivex.rxjava3.internal.operators.single.d_2(
            observedOnMain, ErrorLogger(pa.a_2.a, 2), 1
        ).c(p8.e_2.c)
        val subscribeConsumer = BooleanFlagConsumer()
        // Must stay false: BooleanFlagConsumer.accept throws when enabled.
        subscribeConsumer.enabled = false
        val finallyAction = SingleLoadingAction(false, this@BasePresenter)
        val successConsumer = FunctionConsumer(0, onSuccess)
        val errorConsumer = ErrorFunctionConsumer(0, onError as (Any) -> Any?)
        val observer = e8.c_2(successConsumer, 1, errorConsumer)
        try {
            val downstream = io.reactivex.rxjava3.internal.operators.single.c_2(observer, finallyAction)
            source.a(B1.f_2(downstream, subscribeConsumer))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            J5.a_2.H(e)
            val wrapped = NullPointerException("subscribeActual failed")
            wrapped.initCause(e)
            throw wrapped
        }
        // Tracked in disposables so stop() ends it.
        V1.f_2.t(disposables, observer)
    }
}
