/*
 * Converts the account-activated analytics event to and from any kotlinx.serialization format
 * through a hand-built descriptor of eight elements. serialize writes each property at a fixed
 * index in descriptor order. deserialize accepts elements in whatever order the decoder reports
 * them, records each one in a bit mask, and builds the event only when every bit is set. The
 * descriptor, both methods and childSerializers share one index scheme, so adding or moving an
 * element means changing all four together. The suppression silences visibility errors on the
 * kotlinx.serialization internal members imported below.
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
object AccountActivatedSerializer : GeneratedSerializer<AccountActivatedEvent> {
    /**
     * The format writes these names as its keys, so the property applicablePlatforms is written as
     * "applicable_platforms". The order of this list fixes the indices 0 to 7 used in every method
     * below.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountActivated"
    ) {
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
    }

    override fun serialize(encoder: Encoder, value: AccountActivatedEvent) {
        // Each encode call must fall between beginStructure and endStructure and must use its own
        // element's index. A wrong index would write a value under another element's name.
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.name)
        val stringSerializer = String.serializer()
        // The nullable variant hands null values to the encoder to deal with. The String
        // serializer is looked up once and reused for all six string elements.
        composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.owner)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AccountActivatedEvent {
        val composite = decoder.beginStructure(descriptor)
        val stringSerializer = String.serializer()
        // Bit i of seen is set once element i has been read. After the loop, 0xff means all eight
        // elements were present.
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        loop@ while (true) {
            // Indices arrive in input order, not descriptor order. A key repeated in the input is
            // decoded again and overwrites the earlier value, and setting its bit a second time
            // changes nothing. Any index outside 0 to 7, such as the decoder's unknown-name code,
            // falls to the else branch.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    name = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // The current local is passed in as the previous value, which only matters
                    // when the same key appears more than once.
                    action = composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, action)
                    seen = seen or 0x2
                }
                2 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, category)
                    seen = seen or 0x4
                }
                3 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, label)
                    seen = seen or 0x8
                }
                4 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, destinations)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 5, stringSerializer, applicablePlatforms)
                    seen = seen or 0x20
                }
                6 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 7, stringSerializer, owner)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Every element is required, nullable ones included
        if ((seen and 0xff) != 0xff) {
            // Example: an input without "owner" leaves seen at 0x7f. 0x7f and 0xff gives 0x7f,
            // which is not 0xff, so this throws and reports owner as missing.
            throwMissingFieldException(seen, 0xff, descriptor)
        }
        // name!! cannot fail here, because bit 0x1 is set only after decodeStringElement has
        // stored a non-null String.
        return AccountActivatedEvent(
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
     * Returns one serializer per descriptor element in index order, each with the same nullability
     * as its element. It must stay aligned with the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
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
