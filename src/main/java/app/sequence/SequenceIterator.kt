/*
 * Iterates in one of two modes. One mode skips a DropSequence's leading elements lazily. The other
 * pairs each source element with a running index.
 */
package app.sequence

internal class SequenceIterator<T> : Iterator<T> {

    private val mode: Int // 0 = dropping, 1 = indexing

    private val iterator: Iterator<T>
    private var remaining: Int = 0

    constructor(iterator: Iterator<T>) {
        mode = 1
        this.iterator = iterator
    }

    constructor(sequence: DropSequence<T>) {
        mode = 0
        this.iterator = sequence.sequence.iterator()
        this.remaining = sequence.count
    }


    override fun hasNext(): Boolean {
        return if (mode == 0) {
            // Skipping stops early if the source runs out, so dropping 5 from three elements just
            // ends the iteration. Over a, b, c with count 2, the first hasNext discards a and b.
            while (remaining > 0 && iterator.hasNext()) {
                iterator.next()
                remaining--
            }
            iterator.hasNext()
        } else {
            iterator.hasNext()
        }
    }

    override fun next(): T {
        return if (mode == 0) {
            while (remaining > 0 && iterator.hasNext()) {
                iterator.next()
                remaining--
            }
            iterator.next()
        } else {
            // In indexing mode, remaining is reused as the index counter, starting at 0.
            val index = remaining
            remaining = remaining + 1
            // Once the counter has wrapped past Int.MAX_VALUE it is negative, and each later call
            // throws.
            if (index < 0) {
                throw ArithmeticException("Index overflow has happened.")
            }
            @Suppress("UNCHECKED_CAST")
            IndexedValue(index, iterator.next()) as T
        }
    }
}
