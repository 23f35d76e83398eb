/*
 * Reacts to lifecycle events in one of three ways chosen by kind, casting target to whatever that
 * branch needs, so a mismatched target throws ClassCastException on the first event. Kind 0
 * cancels pending input on the activity's decor view at ON_STOP, and kind 1 tears the activity
 * down at ON_DESTROY. Every other kind allows saving on a state registry only between ON_START and
 * ON_STOP.
 */
package app.activity

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import fragmenthost.HostActivity
import statesaving.StateRegistry

/** Lifecycle observer whose reaction to events depends on [kind]. */
class ComponentLifecycleObserver(
    val kind: Int,
    val target: Any,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (kind) {
            0 -> {
                val activity = this.target as HostActivity
                if (event == Lifecycle.Event.ON_STOP) {
                    val window = activity.getWindow()
                    var decorView: View? = null
                    if (window != null) {
                        // peekDecorView does not create the decor view and returns null if none
                        // exists yet, in which case there is no input to cancel.
                        decorView = window.peekDecorView()
                    }
                    if (decorView != null) {
                        decorView.cancelPendingInputEvents()
                    }
                }
            }

            1 -> {
                val activity = this.target as HostActivity
                if (event == Lifecycle.Event.ON_DESTROY) {
                    activity.contextHelper.context = null
                    // View models are kept while the activity is being recreated for a
                    // configuration change and are cleared only on a real destroy.
                    if (!activity.isChangingConfigurations()) {
                        activity.getModelStore().clear()
                    }
                    val reportFullyDrawnExecutor = activity.reportFullyDrawnExecutor
                    // The executor is detached both as a posted callback and as a draw listener,
                    // so neither path can fire after destroy.
                    reportFullyDrawnExecutor.activity.getWindow().getDecorView().removeCallbacks(reportFullyDrawnExecutor)
                    reportFullyDrawnExecutor.activity
                        .getWindow()
                        .getDecorView()
                        .getViewTreeObserver()
                        .removeOnDrawListener(reportFullyDrawnExecutor)
                }
            }

            else -> {
                val registry = this.target as StateRegistry
                if (event == Lifecycle.Event.ON_START) {
                    registry.savingAllowed = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    registry.savingAllowed = false
                }
            }
        }
    }
}
