/*
 * Suspends until the given deferred completes and yields its value or failure, ignoring the scope.
 */
package app.coroutine

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class BlockingLambda<T>(private val deferred: CompletableDeferred<T>) : suspend (CoroutineScope) -> T {

    override suspend fun invoke(scope: CoroutineScope): T = deferred.await()
}
