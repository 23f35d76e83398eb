/*
 * Builds the saved-state bundle for a host activity, with kind choosing what goes in. Kind 0
 * stores the result registry's request codes and keys as two parallel lists, plus the launched
 * keys and a copy of the pending results. Any other kind moves the host's state manager down to
 * CREATED, emits ON_STOP on the lifecycle registry and returns an empty bundle.
 */
package app.activity

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import fragmenthost.HostActivity
import statesaving.StateProvider

class ComponentSavedStateProvider(
    val host: HostActivity,
    val kind: Int,
) : StateProvider {
    override fun saveState(): Bundle {
        when (kind) {
            0 -> {
                val activity = host

                val bundle = Bundle()

                val tracker = activity.resultRegistry.keyToRequestCode
                // Codes and keys come from the same map in one iteration order, so entry i of each
                // list forms one key-to-code pair.
                val codeToRc = ArrayList(tracker.values)
                bundle.putIntegerArrayList(
                    "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS",
                    codeToRc,
                )
                bundle.putStringArrayList(
                    "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS",
                    ArrayList(tracker.keys),
                )
                bundle.putStringArrayList(
                    "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS",
                    ArrayList(activity.resultRegistry.launchedKeys),
                )
                bundle.putBundle(
                    "KEY_COMPONENT_ACTIVITY_PENDING_RESULT",
                    Bundle(activity.resultRegistry.pendingResults),
                )

                return bundle
            }

            else -> {
                val host = host
                // Repeats until markState reports that nothing changed any more.
                while (HostActivity.markState(host.getStateManager(), Lifecycle.State.CREATED)) {
                }
                host.lifecycleRegistry.handleEvent(Lifecycle.Event.ON_STOP)
                return Bundle()
            }
        }
    }
}
