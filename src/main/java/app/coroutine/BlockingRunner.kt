/*
 * Runs a suspend block to completion while blocking the calling thread on the caller's own
 * dispatcher. The block starts in GlobalScope and reports its outcome into a deferred. runBlocking
 * then waits on that deferred through BlockingLambda, and the wait is restarted after an
 * interrupt.
 */
package app.coroutine

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.ContinuationInterceptor

class BlockingRunner<T>(private val block: suspend (CoroutineScope) -> T) : suspend (CoroutineScope) -> T {

    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope): T {
        // Throws if the scope has no interceptor; reusing it keeps the block and the wait on one
        // dispatcher.
        val dispatcher = scope.coroutineContext[ContinuationInterceptor]!!
        val deferred = CompletableDeferred<T>()
        GlobalScope.launch(dispatcher, CoroutineStart.UNDISPATCHED) {
            // runCatching stores a thrown exception in the deferred, so the waiter rethrows it and
            // GlobalScope never sees it.
            deferred.completeWith(runCatching { block(this) })
        }
        // Keep blocking on the caller's dispatcher; an interrupt only restarts the wait
        while (!deferred.isCompleted) {
            try {
                return runBlocking(dispatcher, BlockingLambda(deferred))
            } catch (e: InterruptedException) {
            }
        }
        // Reached when the deferred is already complete at a loop check; getCompleted rethrows a
        // stored failure.
        return deferred.getCompleted()
    }
}
