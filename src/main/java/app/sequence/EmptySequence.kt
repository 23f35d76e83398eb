/*
 * One shared sequence with no elements; dropping any count returns it unchanged.
 */
package app.sequence

import app.collections.EmptyIterator

internal object EmptySequence : Sequence<Nothing>, DropableSequence<Nothing> {
    override fun iterator(): Iterator<Nothing> = EmptyIterator

    override fun drop(count: Int): Sequence<Nothing> = this
}
