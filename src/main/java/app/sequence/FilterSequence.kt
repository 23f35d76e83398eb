/*
 * Keeps only elements whose predicate result equals sendWhen, using FilterIterator.
 */
package app.sequence

internal class FilterSequence<T>(
    val sequence: Sequence<T>,
    val sendWhen: Boolean,
    val predicate: (T) -> Boolean,
) : Sequence<T> {
    override fun iterator(): Iterator<T> = FilterIterator(this)
}
