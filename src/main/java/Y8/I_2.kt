/*
 * Runs collection of an upstream flow into a shared flow, following a SharingStarted strategy.
 * Eagerly starts collecting at once, and Lazily waits for the first subscriber. Any other strategy
 * turns subscriber counts into commands and passes them to H_2.
 */
package Y8

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class I_2(
    private val source: SharingStarted,
    private val upstream: Flow<Any?>,
    private val sharedFlow: MutableSharedFlow<Any?>,
    private val initialValue: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // These are identity checks against the built-in Eagerly and Lazily objects, so every
        // other strategy takes the command path.
        if (source === SharingStarted.Eagerly) {
            upstream.collect(sharedFlow)
        } else if (source === SharingStarted.Lazily) {
            // Wait for the first subscriber before collecting upstream.
            sharedFlow.subscriptionCount.first { it > 0 }
            upstream.collect(sharedFlow)
        } else {
            // collectLatest cancels the running H_2 call when a new, distinct command arrives, so
            // a STOP ends an ongoing START collection.
            source.command(sharedFlow.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest(H_2(upstream, sharedFlow, initialValue))
        }
    }
}
