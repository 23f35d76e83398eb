/*
 * Binds a back-press dispatcher to the platform back-invoked dispatcher of a host activity. On
 * ON_CREATE it fetches that dispatcher for the owner, stores it, and re-applies the current
 * callbacks-enabled state to it. Every other event is ignored.
 */
package app.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import backinvoke.BackInvokedAccess
import fragmenthost.HostActivity

class BackDispatcherLifecycleObserver(
    val dispatcher: BackPressDispatcher,
    val owner: HostActivity,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        val dispatcher = this.dispatcher
        val owner = this.owner

        if (event === Lifecycle.Event.ON_CREATE) {
            dispatcher.backInvokedDispatcher = BackInvokedAccess.getDispatcher(owner)
            dispatcher.updateBackInvokedState(dispatcher.callbacksEnabled)
        }
    }
}
