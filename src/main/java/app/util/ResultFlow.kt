package app.util

import app.rx.Failure
import app.rx.Outcome
import app.rx.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.cancellation.CancellationException

/** A flow that runs [block] when collected and emits its outcome (Success or Failure); cancellation propagates. */
fun <T> resultFlow(block: suspend () -> T): Flow<Outcome> = flow {
    val state = try {
        Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Failure(e)
    }
    emit(Outcome(state))
}
