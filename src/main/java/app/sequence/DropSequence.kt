/*
 * Drops the first count elements of the wrapped sequence lazily. Chained drops add their counts
 * together unless the sum overflows.
 */
package app.sequence

internal class DropSequence<T>(val sequence: Sequence<T>, val count: Int) : Sequence<T>, DropableSequence<T> {
    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun drop(n: Int): Sequence<T> {
        val newCount = count + n
        // For example, drop 2 on a count of 3 gives one DropSequence with count 5. A sum past
        // Int.MAX_VALUE goes negative, so the drop is nested instead.
        return if (newCount < 0) DropSequence(this, n) else DropSequence(sequence, newCount)
    }

    override fun iterator(): Iterator<T> = SequenceIterator(this)
}
