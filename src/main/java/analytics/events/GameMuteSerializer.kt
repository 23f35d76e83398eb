/*
 * Serializes and deserializes GameMuteEvent as a nine-element structure: a required isMuted string
 * and name, then seven nullable shared event fields. The descriptor sets each element's index and
 * wire key, and childSerializers mirrors it position by position. serialize writes indices 0 to 8
 * in order. deserialize accepts them in any order while recording arrivals in the seen18 bitmask.
 * Decoding throws unless all nine keys are present, with null allowed only as the value of a
 * nullable element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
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
object GameMuteSerializer : GeneratedSerializer<GameMuteEvent> {
    /**
     * Indices 0 to 8 come from the order of these calls and are shared with serialize, deserialize
     * and childSerializers. The keys mix isMuted in camelCase with applicable_platforms in
     * snake_case, and these strings, not the Kotlin property names, appear in encoded data.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameMute") {
        // isMuted is typed String, not Boolean, so it goes through the string encode and decode
        // calls at index 0.
        element<String>("isMuted", isOptional = false)
        element<String>("name", isOptional = false)
        element<String?>("action", isOptional = false)
        element<String?>("category", isOptional = false)
        element<String?>("label", isOptional = false)
        element<String?>("destinations", isOptional = false)
        element<String?>("applicable_platforms", isOptional = false)
        element<Boolean?>("conversion", isOptional = false)
        element<String?>("owner", isOptional = false)
    }

    /**
     * Positions 0 and 1 are plain String for isMuted and name, position 7 is a nullable Boolean
     * for conversion, and the rest are nullable String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * Writes each element under its descriptor index. Index 6 reads the Kotlin property
     * applicablePlatforms but is emitted under the key applicable_platforms.
     */
    override fun serialize(encoder: Encoder, value: GameMuteEvent) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.isMuted)
            encodeStringElement(descriptor, 1, value.name)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        }
    }

    /**
     * Collects elements in input order into nullable slots and sets bit i of seen18 for each index
     * i read. It constructs the event only after DECODE_DONE and the mask check.
     */
    override fun deserialize(decoder: Decoder): GameMuteEvent {
        return decoder.decodeStructure(descriptor) {
            var isMuted_: String? = null
            var name_: String? = null
            var action_: String? = null
            var category_: String? = null
            var label_: String? = null
            var destinations_: String? = null
            var applicablePlatforms_: String? = null
            var conversion_: Boolean? = null
            var owner_: String? = null
            // Nine elements need bits 0 through 8, so a complete read gives 0x1ff, which is 511.
            var seen18 = 0
            while (true) {
                val index = decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                // An index outside 0 to 8 raises UnknownFieldException rather than being skipped.
                when (index) {
                    0 -> {
                        isMuted_ = decodeStringElement(descriptor, 0)
                        seen18 = seen18 or (1 shl 0)
                    }
                    1 -> {
                        name_ = decodeStringElement(descriptor, 1)
                        seen18 = seen18 or (1 shl 1)
                    }
                    2 -> {
                        // The slot's current value is passed as the previous value and overwritten
                        // by the result. Setting an already-set bit again has no effect on the
                        // mask.
                        action_ = decodeNullableSerializableElement(descriptor, 2, String.serializer(), action_)
                        seen18 = seen18 or (1 shl 2)
                    }
                    3 -> {
                        category_ = decodeNullableSerializableElement(descriptor, 3, String.serializer(), category_)
                        seen18 = seen18 or (1 shl 3)
                    }
                    4 -> {
                        label_ = decodeNullableSerializableElement(descriptor, 4, String.serializer(), label_)
                        seen18 = seen18 or (1 shl 4)
                    }
                    5 -> {
                        destinations_ = decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations_)
                        seen18 = seen18 or (1 shl 5)
                    }
                    6 -> {
                        applicablePlatforms_ = decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms_)
                        seen18 = seen18 or (1 shl 6)
                    }
                    7 -> {
                        conversion_ = decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion_)
                        seen18 = seen18 or (1 shl 7)
                    }
                    8 -> {
                        owner_ = decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner_)
                        seen18 = seen18 or (1 shl 8)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Every field is required, nullable ones included.
            if (seen18 != 0x1ff) throwMissingFieldException(seen18, 0x1ff, descriptor)
            // Reachable only with seen18 equal to 0x1ff. For input lacking isMuted, the mask would
            // be 0x1fe and throwMissingFieldException fires first, so the !! on isMuted_ and name_
            // cannot fail.
            GameMuteEvent(
                isMuted = isMuted_!!,
                name = name_!!,
                action = action_,
                category = category_,
                label = label_,
                destinations = destinations_,
                applicablePlatforms = applicablePlatforms_,
                conversion = conversion_,
                owner = owner_,
            )
        }
    }
}
