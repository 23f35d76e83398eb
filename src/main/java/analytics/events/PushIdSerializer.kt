/*
 * Serializes PushId as a one-element structure whose only key, push_id, carries its pushId string.
 * Decoding requires that key and rejects any other index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PushIdSerializer : GeneratedSerializer<PushId> {
    /**
     * The single element has index 0, which serialize, deserialize and childSerializers all use.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.AttributionContent.PushId") {
        element<String>("push_id", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun serialize(encoder: Encoder, value: PushId) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.pushId)
        }
    }

    /**
     * Loops until DECODE_DONE, storing push_id in a nullable slot and setting bit 0 of seen0 when
     * it arrives. A repeated key overwrites the slot.
     */
    override fun deserialize(decoder: Decoder): PushId {
        return decoder.decodeStructure(descriptor) {
            var push_id_: String? = null
            var seen0 = 0
            while (true) {
                val index = decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                when (index) {
                    0 -> {
                        push_id_ = decodeStringElement(descriptor, 0)
                        seen0 = seen0 or (1 shl 0)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // With one element the complete mask is 1. Empty input leaves seen0 at 0, so
            // throwMissingFieldException reports push_id as missing, and past this check
            // push_id_!! cannot fail.
            if (seen0 != 1) throwMissingFieldException(seen0, 1, descriptor)
            PushId(
                pushId = push_id_!!,
            )
        }
    }
}
