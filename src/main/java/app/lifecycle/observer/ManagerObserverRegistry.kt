/*
 * Registers itself and then each given manager observer with the process-wide lifecycle as soon as
 * it is constructed. Because it passes an empty interactor array, its inherited create, resume and
 * pause handling only clears its own subscriptions on pause.
 */
package app.lifecycle.observer

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.LifecycleEventObserver

import interactors.Interactor

class ManagerObserverRegistry(
    val managers: List<LifecycleEventObserver>,
) : BaseLifecycleObserver(emptyArray<Interactor>()) {

    init {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.addObserver(this)
        for (manager in managers) {
            lifecycle.addObserver(manager)
        }
    }
}
