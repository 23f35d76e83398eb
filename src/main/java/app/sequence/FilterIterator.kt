/*
 * One class serves three lazy modes: filtering, flattening and taking while a predicate holds.
 * Each mode pulls from the source iterator only when hasNext or next needs a value. The value
 * found, or the current sub-iterator, is kept in pending. The state field records whether that
 * value is ready.
 */
package app.sequence

import java.util.NoSuchElementException

internal class FilterIterator<T> : Iterator<T> {

    private val mode: Int // 0 = filtering, 1 = flattening, 2 = taking while a predicate holds
    private val source: Any    // FilterSequence, FlattenSequence, or GeneratorSequence
    private val iterator: Iterator<*>
    private var state: Int = 0 // -1 unknown, 0 none or not ready, 1 ready, 2 done
    /**
     * Holds the next element in filtering and take-while modes, but the current non-empty
     * sub-iterator when flattening.
     */
    private var pending: Any? = null

    constructor(filter: FilterSequence<T>) {
        mode = 0
        source = filter
        iterator = filter.sequence.iterator()
        state = -1
    }

    /**
     * State keeps its default 0, which flattening reads as not ready, so the first hasNext
     * fetches.
     */
    constructor(flatten: FlattenSequence<*, *, *>) {
        mode = 1
        source = flatten
        iterator = flatten.sequence.iterator()
    }

    constructor(generator: GeneratorSequence<T>) {
        mode = 2
        source = generator
        iterator = (generator.seed as Sequence<*>).iterator()
        state = -1
    }

    /**
     * Skips items until the predicate result equals sendWhen: predicate it > 2 with sendWhen true
     * over 1, 3 skips 1 and parks 3. Running out sets state 0, which means finished.
     */
    private fun fetchNextMatching() {
        @Suppress("UNCHECKED_CAST")
        val filter = source as FilterSequence<Any?>
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (filter.predicate(item) == filter.sendWhen) {
                pending = item
                state = 1
                return
            }
        }
        state = 0
    }

    /**
     * Reads at most one item. The first failing item, or running out, sets state 0, and since only
     * -1 triggers a fetch, iteration stops there for good.
     */
    private fun fetchNextWhile() {
        if (iterator.hasNext()) {
            val item = iterator.next()
            @Suppress("UNCHECKED_CAST")
            val predicate = (source as GeneratorSequence<*>).nextFunction as (Any?) -> Boolean
            if (predicate(item)) {
                pending = item
                state = 1
                return
            }
        }
        state = 0
    }

    /**
     * Keeps the current sub-iterator while it has elements, otherwise maps source items until one
     * gives a non-empty sub-iterator; over 1, empty, 2 the empty one is passed over.
     */
    private fun fetchNextFlattened(): Boolean {
        val current = pending as Iterator<*>?
        if (current != null && current.hasNext()) {
            state = 1
            return true
        }
        while (iterator.hasNext()) {
            val item = iterator.next()
            @Suppress("UNCHECKED_CAST")
            val flatten = source as FlattenSequence<Any?, Any?, Any?>
            val sub = flatten.toIterator(flatten.transformer(item)) as Iterator<*>
            if (sub.hasNext()) {
                pending = sub
                state = 1
                return true
            }
        }
        pending = null
        state = 2
        return false
    }

    override fun hasNext(): Boolean {
        return when (mode) {
            0 -> {
                if (state == -1) fetchNextMatching()
                state == 1
            }
            1 -> {
                if (state == 1) true
                else if (state == 2) false
                else fetchNextFlattened()
            }
            else -> {
                if (state == -1) fetchNextWhile()
                state == 1
            }
        }
    }

    override fun next(): T {
        when (mode) {
            0 -> {
                if (state == -1) fetchNextMatching()
                if (state == 0) throw NoSuchElementException()
                val value = pending
                pending = null
                state = -1
                @Suppress("UNCHECKED_CAST")
                return value as T
            }
            1 -> {
                if (state == 2) throw NoSuchElementException()
                if (state == 0 && !fetchNextFlattened()) throw NoSuchElementException()
                // Resetting to 0 makes the next call recheck the same sub-iterator before reading
                // the source again.
                state = 0
                @Suppress("UNCHECKED_CAST")
                val value = (pending as Iterator<*>).next() as T
                return value
            }
            else -> {
                if (state == -1) fetchNextWhile()
                if (state == 0) throw NoSuchElementException()
                val value = pending
                pending = null
                state = -1
                @Suppress("UNCHECKED_CAST")
                return value as T
            }
        }
    }
}
