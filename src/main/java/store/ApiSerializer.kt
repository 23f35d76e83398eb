package store

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.squareup.wire.ProtoAdapter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/** A DataStore serializer for a Wire message: the protobuf encoding, empty input giving the default message. */
class ApiSerializer<T : Any>(private val adapter: ProtoAdapter<T>) : Serializer<T> {
    override val defaultValue: T = adapter.decode(ByteArray(0))

    override suspend fun readFrom(input: InputStream): T =
        try {
            adapter.decode(input)
        } catch (e: IOException) {
            throw CorruptionException("Cannot read proto.", e)
        }

    override suspend fun writeTo(t: T, output: OutputStream) {
        adapter.encode(output, t)
    }
}
