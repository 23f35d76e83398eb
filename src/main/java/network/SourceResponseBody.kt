/*
 * Wraps an okio BufferedSource as a response body; close closes that source, and equality and
 * hashing defer to the source itself.
 */
package network

public class SourceResponseBody(
    public val source: okio.BufferedSource
) : AutoCloseable {

    override fun close() {
        source.close()
    }

    override fun equals(other: Any?): Boolean {
        return other is SourceResponseBody && source == other.source
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }

    override fun toString(): String {
        return "SourceResponseBody(source=$source)"
    }
}
