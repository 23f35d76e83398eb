/*
 * Holds the saved fields of a suspended StateAwaiter.awaitState call; resuming stores the result,
 * sets label's sign bit and calls awaitState again with this continuation.
 */
package filesystem

import androidx.lifecycle.w
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.G_2
import statewait.StateAwaiter

class StateContinuation(completion: Continuation<Any?>?):
    ContinuationImpl(completion) {

    var owner: w? = null
    var state: G_2? = null

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return StateAwaiter.awaitState(null, this)
    }

}
