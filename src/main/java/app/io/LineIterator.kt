/*
 * Iterates strings from one of two sources, chosen by constructor. Mode 0 reads a BufferedReader
 * line by line, and mode 1 walks disk-cache snapshots and yields the first line of each entry's
 * first stream. The line field holds one value of lookahead: hasNext fills it and next hands it
 * out and clears it.
 */
package app.io

import bytestream.ByteSource
import bytestream.Streams
import diskcache.Snapshot
import diskcache.SnapshotIterator
import httpcache.DiskCache
import util.CloseUtils
import java.io.BufferedReader
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.util.NoSuchElementException

class LineIterator : MutableIterator<String> {
    val mode: Int
    val source: Any
    var line: String? = null

    // Mode 0: the reader has no more lines. Mode 1: next() was called, so remove() is allowed.
    var exhausted = false

    constructor(sequence: LineSequence) {
        mode = 0
        source = sequence
    }

    @Throws(FileNotFoundException::class)
    constructor(cache: DiskCache) {
        mode = 1
        val diskLruCache = cache.diskLruCache
        source = synchronized(diskLruCache) {
            diskLruCache.initialize()
            SnapshotIterator(diskLruCache)
        }
    }

    override fun hasNext(): Boolean {
        when (mode) {
            0 -> {
                // The line is read only when none is buffered, so repeated hasNext calls do not
                // consume extra lines, and after the end no further reads are made.
                if (line == null && !exhausted) {
                    line = ((source as LineSequence).source as BufferedReader).readLine()
                    if (line == null) {
                        exhausted = true
                    }
                }
                return line != null
            }

            else -> {
                if (line == null) {
                    // Clearing the flag here means remove() is rejected once hasNext has moved on
                    // to a new entry.
                    exhausted = false
                    while ((source as SnapshotIterator).hasNext()) {
                        try {
                            val snapshot = source.next() as Closeable
                            try {
                                // Only the first line of stream 0 is kept; the snapshot is closed
                                // whether the read succeeds or throws.
                                line = Streams.buffer((snapshot as Snapshot).sources[0] as ByteSource)
                                    .readLine(Long.MAX_VALUE)
                            } catch (e: Throwable) {
                                CloseUtils.closeFinally(snapshot, e)
                                throw e
                            }
                            CloseUtils.closeFinally(snapshot, null)
                            return true
                        } catch (exception: IOException) {
                            // An entry that can't be read is skipped.
                        }
                    }
                    return false
                }

                return true
            }
        }
    }

    override fun next(): String {
        when (mode) {
            0 -> {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }

                val string = line
                line = null
                return string!!
            }

            else -> {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }

                // Setting the flag after handing out a line is what permits one remove() for that
                // entry.
                val string = line!!
                line = null
                exhausted = true
                return string
            }
        }
    }

    override fun remove() {
        when (mode) {
            0 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            else -> {
                if (!exhausted) {
                    throw IllegalStateException("remove() before next()")
                }

                return (source as SnapshotIterator).remove()
            }
        }
    }
}
