/*
 * Converts VerifyMobileInputCodeEvent to and from an eight-element structure by implementing
 * GeneratedSerializer directly. The descriptor fixes names and indices 0 to 7. serialize and
 * childSerializers follow that order, and deserialize accepts elements in any order while tracking
 * arrivals in a bitmask. Only name is non-null, so a field change must update the descriptor, both
 * call sequences, the mask and the constructor call together. The Suppress annotation and the
 * opt-in allow the use of internal kotlinx.serialization helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object VerifyMobileInputCodeSerializer : GeneratedSerializer<VerifyMobileInputCodeEvent> {
    /**
     * The element order here sets indices 0 to 7. Only name is declared non-null, and the names
     * are the keys the format reads and writes.
     */
    override val descriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyMobileInputCode") {
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
    }

    /**
     * Returns one serializer per index in descriptor order: a plain String for name, then nullable
     * serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val string = String.serializer()
        return arrayOf(
            string,
            string.nullable,
            string.nullable,
            string.nullable,
            string.nullable,
            string.nullable,
            Boolean.serializer().nullable,
            string.nullable
        )
    }

    /**
     * Writes all eight elements in index order. Nulls are handed to
     * encodeNullableSerializableElement, so the format decides how they appear.
     */
    override fun serialize(encoder: Encoder, value: VerifyMobileInputCodeEvent) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.name)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): VerifyMobileInputCodeEvent {
        // Bit i marks element i as decoded; eight elements give a full mask of 0xff.
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                // Elements may come in any order. A repeated key replaces the earlier value, and
                // nullable decodes are passed the previous value as their old value.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    0 -> { name = decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    1 -> { action = decodeNullableSerializableElement(descriptor, 1, String.serializer(), action); seen = seen or 0x2 }
                    2 -> { category = decodeNullableSerializableElement(descriptor, 2, String.serializer(), category); seen = seen or 0x4 }
                    3 -> { label = decodeNullableSerializableElement(descriptor, 3, String.serializer(), label); seen = seen or 0x8 }
                    4 -> { destinations = decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations); seen = seen or 0x10 }
                    5 -> { applicablePlatforms = decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms); seen = seen or 0x20 }
                    6 -> { conversion = decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion); seen = seen or 0x40 }
                    7 -> { owner = decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner); seen = seen or 0x80 }
                    // DECODE_DONE ends the loop; indices outside 0 to 7 are rejected.
                    DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // every element is required, including the nullable ones
        if ((seen and 0xff) != 0xff) throwMissingFieldException(seen, 0xff, descriptor)

        // If only name arrives, the mask is 0x1, which differs from 0xff, so the check above
        // throws. After the check passes, name!! cannot fail because decodeStringElement returns a
        // non-null String.
        return VerifyMobileInputCodeEvent(name!!, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }
}
