/*
 * Serializes and deserializes the KYC-attempt analytics event through nine descriptor elements; a
 * nullable event label comes first, ahead of the required name. Encoding writes each property at
 * its fixed index. Decoding takes elements in any order and marks each arrival in a bit mask. The
 * event is constructed only after the mask shows all nine, so a nullable element missing from the
 * input is rejected just like a missing name. Indices in the descriptor, serialize, deserialize
 * and childSerializers correspond one to one and have to be edited as a set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object KycAttemptSerializer : GeneratedSerializer<KYCAttempt> {
    /**
     * Keys come from this list, not from property names: "eventLabel" keeps its camelCase
     * spelling, while applicablePlatforms is written as "applicable_platforms".
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.KYCAttempt"
    ) {
        element<String?>("eventLabel")
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
    }

    override fun serialize(encoder: Encoder, value: KYCAttempt) {
        val composite = encoder.beginStructure(descriptor)
        val stringSerializer = String.serializer()
        // Index 0 holds the nullable event label. That puts the required name at index 1 and the
        // remaining elements at 2 to 8.
        composite.encodeNullableSerializableElement(
            descriptor,
            0,
            stringSerializer,
            value.eventLabel
        )
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 8, stringSerializer, value.owner)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): KYCAttempt {
        val composite = decoder.beginStructure(descriptor)
        val stringSerializer = String.serializer()
        // Nine elements use bits 0x1 through 0x100. The full mask 0x1ff is those nine bits all
        // set.
        var seen = 0
        var eventLabel: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        loop@ while (true) {
            // Elements may come in any order. A repeated key simply replaces the stored value, and
            // any index other than DECODE_DONE or 0 to 8 is rejected as an unknown field.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The earlier value is handed back as the previous value, which is used only
                    // when the label key occurs twice.
                    eventLabel = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        stringSerializer,
                        eventLabel
                    )
                    seen = seen or 0x1
                }
                1 -> {
                    // name is read as a plain non-null String, so once bit 0x2 is set the name!!
                    // below cannot fail.
                    name = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, action)
                    seen = seen or 0x4
                }
                3 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, category)
                    seen = seen or 0x8
                }
                4 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, label)
                    seen = seen or 0x10
                }
                5 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 5, stringSerializer, destinations)
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 6, stringSerializer, applicablePlatforms)
                    seen = seen or 0x40
                }
                7 -> {
                    // The Boolean serializer is fetched at each use instead of being cached like
                    // the String one.
                    conversion = composite.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                    seen = seen or 0x80
                }
                8 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 8, stringSerializer, owner)
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Every element is required, nullable ones included
        if ((seen and 0x1ff) != 0x1ff) {
            // Example: an input carrying every key except "name" gives seen 0x1fd. Masking with
            // 0x1ff leaves 0x1fd, not 0x1ff, so this throws and names name as the missing element.
            throwMissingFieldException(seen, 0x1ff, descriptor)
        }
        // eventLabel may legitimately be null here, since presence, not value, is what the mask
        // checked.
        return KYCAttempt(
            eventLabel = eventLabel,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner
        )
    }

    /**
     * This must mirror the descriptor: the nullable string serializer first, then the non-null one
     * for name, then seven nullable serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Boolean.serializer().nullable,
            stringSerializer.nullable
        )
    }
}
