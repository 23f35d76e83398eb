/*
 * Picks an iterator by mode over a reader read line by line through LineIterator, an iterator, a
 * string, an array or an iterable.
 */
package app.io

import java.io.BufferedReader

class LineSequence(val mode: Int, val source: Any) : Sequence<String> {
    constructor(reader: BufferedReader): this(0, reader)

    override fun iterator(): Iterator<String> = when (mode) {
        0 -> LineIterator(this)
        1 -> source as Iterator<String>
        2 -> kotlin.text.i(source as String)
        3 -> (source as Array<*>).iterator() as Iterator<String>
        else -> (source as Iterable<String>).iterator()
    }
}
