/*
 * Adapts one of several sources to Iterable, chosen by kind: 0 a Sequence, 1 an ElementContainer,
 * 2 an array, anything else an iterator factory.
 */
package app.sequence

import app.container.ElementContainer
import app.iteration.ContainerIterator

internal class IterableWrapper<T : Any>(
    private val kind: Int,
    private val source: Any,
) : Iterable<T> {

    /**
     * Fixes kind at 3, so iterator() takes the factory branch.
     */
    constructor(iteratorFactory: () -> Iterator<T>) : this(3, iteratorFactory)

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> {
        return when (kind) {
            0 -> (source as Sequence<T>).iterator()
            1 -> ContainerIterator(source as ElementContainer) as Iterator<T>
            2 -> (source as Array<T>).iterator()
            else -> {
                val iteratorFactory = source as () -> Iterator<T>
                // The factory runs on every iterator() call, so each pass starts fresh.
                SequenceIterator(iteratorFactory())
            }
        }
    }
}
