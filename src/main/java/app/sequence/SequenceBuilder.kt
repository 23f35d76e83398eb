/*
 * Factory helpers that build lazy sequences from iterators, suppliers, seeds and nested sequences.
 * The helpers that take a one-shot source wrap their result with constrainOnce.
 */
package app.sequence

internal open class SequenceBuilder : SequenceBase {

    constructor() : super(0)

    constructor(unused: Int) : super(0)

    companion object {
        fun <T : Any> asSequence(iterator: Iterator<T>): OnceSequence<T> =
            Sequence { iterator }.constrainOnce()

        fun <T : Any> Sequence<T>.constrainOnce(): OnceSequence<T> {
            // Already-constrained sequences are returned as they are, so they are never wrapped
            // twice.
            return if (this is OnceSequence<T>) this
            else OnceSequence(this)
        }

        fun <T : Any> emptySequence(): Sequence<T> = app.sequence.EmptySequence

        fun <T : Any> Sequence<Sequence<T>>.flatten(): FlattenSequence<*, *, T> {
            val iterator = { sequence: Sequence<T> -> sequence.iterator() }
            // A mapped sequence passes its source and transformer straight to FlattenSequence, so
            // the map and the flatten run in one pass.
            return if (this is MapSequence<*, *>) {
                @Suppress("UNCHECKED_CAST")
                val mapped = this as MapSequence<Any?, Sequence<T>>
                FlattenSequence(mapped.sequence, mapped.transformer, iterator)
            } else {
                FlattenSequence(this, { sequence: Sequence<T> -> sequence }, iterator)
            }
        }

        fun <T : Any> generateFromSupplier(nextFunction: () -> T?): OnceSequence<T> {
            // The supplier gives both the first value and every later one; the previous value is
            // ignored.
            return GeneratorSequence(nextFunction, { _: T -> nextFunction() }).constrainOnce()
        }

        // A null seed yields the empty sequence; otherwise the seed is the first element.
        fun <T : Any> generateSeeded(seed: T?, nextFunction: (T) -> T?): Sequence<T> =
            if (seed == null) app.sequence.EmptySequence
            else GeneratorSequence({ seed }, nextFunction)
    }
}
