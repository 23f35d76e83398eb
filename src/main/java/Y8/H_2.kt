/*
 * Handles sharing commands for a shared flow. START copies every upstream value into it, and STOP
 * does nothing. STOP_AND_RESET_REPLAY_CACHE either clears the replay cache or emits the initial
 * value again.
 */
package Y8

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand

class H_2(
    private val upstream: Flow<Any?>,
    private val sharedFlow: MutableSharedFlow<Any?>,
    private val initialValue: Any?,
) : suspend (SharingCommand) -> Unit {

    override suspend fun invoke(command: SharingCommand) {
        when (command) {
            SharingCommand.START -> upstream.collect(sharedFlow)
            SharingCommand.STOP -> Unit
            // If initialValue is the U_2.a marker, the cache is cleared. Otherwise tryEmit pushes
            // initialValue back in as the current value.
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> if (initialValue === U_2.a) {
                sharedFlow.resetReplayCache()
            } else {
                sharedFlow.tryEmit(initialValue)
            }
        }
    }
}
