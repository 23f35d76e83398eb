package app.sequence

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

internal open class CoroutineLauncher {

    constructor()

    constructor(unused: Int)

    companion object {
        /**
         * Creates an iterator whose elements are produced by running [block] as a coroutine
         * with the iterator as both its receiver and its completion.
         */
        fun build(block: suspend BuilderIterator.() -> Unit): BuilderIterator {
            val iterator = BuilderIterator(0)
            iterator.nextStep = block.createCoroutineUnintercepted(iterator, iterator)
            return iterator
        }
    }
}
