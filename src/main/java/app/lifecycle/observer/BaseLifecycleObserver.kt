package app.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

import interactors.Interactor

import scopes.ScopeContext

/**
 * Lifecycle observer that works in one of two modes: with a set of interactors
 * ([mode] 1) or around its own coroutine scope ([mode] 0).
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseLifecycleObserver : LifecycleEventObserver {

    /**
     * 0 or 1; set once by the constructor, it decides how every lifecycle event is handled.
     */
    val mode: Int

    /** The interactors in mode 1, the job of the scope in mode 0. */
    val interactors: Any

    /** The subscriptions cleared on pause in mode 1, the coroutine scope in mode 0. */
    val scope: Any

    constructor(
        interactors: Array<out Interactor>,
    ) {
        mode = 1
        this.interactors = interactors
        scope = CompositeDisposable()
    }

    constructor() {
        mode = 0
        // The same job is kept in interactors and joined into the scope context, so pause can
        // reach the scope through it.
        val job = SupervisorJob()
        interactors = job
        scope = CoroutineScope(Dispatchers.IO + job + ScopeContext.element)
    }

    final override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (mode == 0) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> onCreate()
                Lifecycle.Event.ON_RESUME -> onResume()
                // Mode 0 never calls onPause; pausing only cancels the job's children.
                Lifecycle.Event.ON_PAUSE -> (interactors as Job).cancelChildren()
                else -> {}
            }
        } else {
            when (event) {
                // Interactors start here and again in onResume, so start() runs twice on first
                // launch and must allow that.
                Lifecycle.Event.ON_CREATE -> {
                    for (interactor in interactors as Array<out Interactor>) {
                        interactor.start()
                    }
                }
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                else -> {}
            }
        }
    }

    open fun onCreate() {}

    open fun onPause() {
        for (interactor in interactors as Array<out Interactor>) {
            interactor.stop()
        }
        (scope as CompositeDisposable).clear()
    }

    open fun onResume() {
        // Only mode 1 has interactors; a mode-0 observer that does not override this does nothing.
        if (mode != 1) return
        for (interactor in interactors as Array<out Interactor>) {
            interactor.start()
        }
    }
}
