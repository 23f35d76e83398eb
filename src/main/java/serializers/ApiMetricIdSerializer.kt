package serializers

import com.norrivia.multiplatform.data.clientmetrics.data.model.ApiMetricId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes an ApiMetricId as its Int id and reads it back by that id, so entries can be reordered
 * or renamed without changing what is sent.
 */
internal object ApiMetricIdSerializer : KSerializer<ApiMetricId> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.norrivia.multiplatform.data.clientmetrics.data.model.ApiMetricId", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: ApiMetricId) {
        encoder.encodeInt(value.id)
    }

    override fun deserialize(decoder: Decoder): ApiMetricId {
        val id = decoder.decodeInt()
        return ApiMetricId.entries.firstOrNull { it.id == id }
            ?: throw SerializationException("Unknown ApiMetricId id $id")
    }
}
