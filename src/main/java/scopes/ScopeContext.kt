package scopes

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.Logger
import kotlin.coroutines.CoroutineContext

/** The context element every observer scope carries: a failed coroutine is logged, not rethrown on the thread. */
object ScopeContext {
    val element: CoroutineContext.Element = CoroutineExceptionHandler { _, error ->
        Logger.error("Coroutine failed", error)
    }
}
