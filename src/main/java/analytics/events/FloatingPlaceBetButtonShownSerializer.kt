/*
 * Converts a FloatingPlaceBetButtonShown analytics event to and from any kotlinx.serialization
 * format through a hand-written GeneratedSerializer. The descriptor fixes nine elements by index,
 * and serialize writes them in that index order. childSerializers supplies the matching serializer
 * for each element, and deserialize reads the elements back in whatever order the decoder yields
 * them. All of these members share one index layout, so an element that is added, removed or moved
 * must be changed in every one of them. Decoding rejects input unless all nine elements appear,
 * even those whose value may be null.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ExperimentsGroup
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Holds no state between calls; each encode and decode works only on locals.
 */
internal object FloatingPlaceBetButtonShownSerializer : GeneratedSerializer<FloatingPlaceBetButtonShown> {
    /**
     * These serial names are the wire keys, so "applicable_platforms" is the key even though the
     * property is applicablePlatforms; isOptional = false matches the all-bits check in
     * deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.FloatingPlaceBetButtonShown", this, 9).apply {
            addElement("group", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: FloatingPlaceBetButtonShown) {
        encoder.beginStructure(descriptor).run {
            val childSerializers = FloatingPlaceBetButtonShown.childSerializers
            val stringSerializer = String.serializer()
            // group goes through the companion's serializer at index 0, which childSerializers
            // also returns unwrapped; besides name, it is the only element that is not nullable.
            encodeSerializableElement(descriptor, 0, childSerializers[0], value.group)
            encodeStringElement(descriptor, 1, value.name)
            // encodeNullableSerializableElement accepts a null value itself, so the plain String
            // serializer is enough here, even though childSerializers lists the nullable form.
            encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.action)
            encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.category)
            encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.label)
            encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.destinations)
            encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.applicablePlatforms)
            // conversion is the only Boolean element; its serializer is looked up at this point
            // rather than hoisted like stringSerializer.
            encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 8, stringSerializer, value.owner)
            // endStructure must follow the last element so the encoder can close the object.
            endStructure(descriptor)
        }
    }

    /**
     * Entry n must describe element n, because the descriptor built with this serializer takes its
     * element descriptors from this array; reordering it without reordering the descriptor
     * mismatches the types.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = FloatingPlaceBetButtonShown.childSerializers
        val nullableString = String.serializer().nullable
        return arrayOf(
            childSerializers[0],
            String.serializer(),
            nullableString,
            nullableString,
            nullableString,
            nullableString,
            nullableString,
            Boolean.serializer().nullable,
            nullableString,
        )
    }

    override fun deserialize(decoder: Decoder): FloatingPlaceBetButtonShown {
        decoder.beginStructure(descriptor).run {
            val childSerializers = FloatingPlaceBetButtonShown.childSerializers
            val stringSerializer = String.serializer()
            // Each local starts null and is filled when its index arrives, so null alone cannot
            // tell "not seen" from "seen as null"; that is why presence is tracked separately.
            var group: ExperimentsGroup? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // One bit per decoded element; every element is required.
            var seen = 0
            loop@ while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    // The previous value is passed in, so a repeated key overwrites the earlier
                    // one; the cast narrows the serializer's result to ExperimentsGroup.
                    0 -> group = decodeSerializableElement(descriptor, 0, childSerializers[0], group) as ExperimentsGroup?
                    1 -> name = decodeStringElement(descriptor, 1)
                    2 -> action = decodeNullableSerializableElement(descriptor, 2, stringSerializer, action)
                    3 -> category = decodeNullableSerializableElement(descriptor, 3, stringSerializer, category)
                    4 -> label = decodeNullableSerializableElement(descriptor, 4, stringSerializer, label)
                    5 -> destinations = decodeNullableSerializableElement(descriptor, 5, stringSerializer, destinations)
                    6 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 6, stringSerializer, applicablePlatforms)
                    7 -> conversion = decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                    8 -> owner = decodeNullableSerializableElement(descriptor, 8, stringSerializer, owner)
                    else -> throw UnknownFieldException(index)
                }
                // For example, index 8 (owner) sets bit 0x100; unlisted indices have already
                // thrown, and DECODE_DONE left the loop.
                seen = seen or (1 shl index)
            }
            endStructure(descriptor)
            // 0x1ff is the nine low bits, one per element. If the input lacks only "owner", seen
            // is 0xff, so this throws and names the missing key through descriptor.
            if ((seen and 0x1ff) != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)
            // name!! cannot fail once bit 1 is set, because decodeStringElement returns a non-null
            // String; nullable elements pass through as decoded.
            return FloatingPlaceBetButtonShown(
                group = group!!,
                name = name!!,
                action = action,
                category = category,
                label = label,
                destinations = destinations,
                applicablePlatforms = applicablePlatforms,
                conversion = conversion,
                owner = owner,
            )
        }
    }
}
