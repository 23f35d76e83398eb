package app.lifecycle.observer

import androidx.lifecycle.E_2
import androidx.lifecycle.LifecycleEventObserver

import interactors.Interactor

class ManagerObserverRegistry(
    val managers: List<LifecycleEventObserver>,
) : BaseLifecycleObserver(emptyArray<Interactor>()) {

    init {
        val lifecycle = E_2.i.f
        // Registers this observer first, then each manager in list order.
        lifecycle.a(this)
        for (manager in managers) {
            lifecycle.a(manager)
        }
    }
}
