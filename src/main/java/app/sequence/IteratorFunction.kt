/*
 * Function object that returns a new iterator for the sequence it receives.
 */
package app.sequence

internal object IteratorFunction : Function1<Sequence<Any?>, Iterator<Any?>> {

    override fun invoke(sequence: Sequence<Any?>): Iterator<Any?> = sequence.iterator()
}
