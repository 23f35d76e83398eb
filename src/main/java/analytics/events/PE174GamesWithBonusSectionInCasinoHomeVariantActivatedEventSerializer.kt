/*
 * Converts PE174GamesWithBonusSectionInCasinoHomeVariantActivatedEvent to and from any
 * kotlinx.serialization format as a structure of nine elements. The descriptor, serialize,
 * deserialize and childSerializers() all address fields by the same index, 0 to 8. Adding,
 * removing or reordering a field therefore means changing all four together. serialize writes
 * every field in index order between beginStructure and endStructure. deserialize accepts the
 * fields in any order, records each index it reads in a bitmask, and rejects the input unless all
 * nine appeared. Only group and name are non-null; the other seven may carry null but must still
 * be present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ExperimentsGroup
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Opting in is required because GeneratedSerializer and throwMissingFieldException belong to the
 * library's internal serialization API.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object PE174GamesWithBonusSectionInCasinoHomeVariantActivatedEventSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<PE174GamesWithBonusSectionInCasinoHomeVariantActivatedEvent> {
    /**
     * The serial name string identifies this type to any format that records it, so changing it
     * changes the encoded form. The element names below are the keys a format sees, which is why
     * applicablePlatforms appears as applicable_platforms.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.descriptors.buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.PE174GamesWithBonusSectionInCasinoHomeVariantActivated"
    ) {
        // Taking each element's descriptor from childSerializers() keeps element kinds and
        // nullability in step with the serializers used by serialize and deserialize. Index i here
        // must mean the same field as index i there.
        val elementSerializers = childSerializers()
        // isOptional = false on every element means a decoder must supply each key, even for the
        // nullable fields. An absent key is caught by the bitmask check in deserialize.
        element("group", elementSerializers[0].descriptor, isOptional = false)
        element("name", elementSerializers[1].descriptor, isOptional = false)
        element("action", elementSerializers[2].descriptor, isOptional = false)
        element("category", elementSerializers[3].descriptor, isOptional = false)
        element("label", elementSerializers[4].descriptor, isOptional = false)
        element("destinations", elementSerializers[5].descriptor, isOptional = false)
        element("applicable_platforms", elementSerializers[6].descriptor, isOptional = false)
        element("conversion", elementSerializers[7].descriptor, isOptional = false)
        element("owner", elementSerializers[8].descriptor, isOptional = false)
    }

    /**
     * Needed for the cast of the group serializer, which the array types as KSerializer<*>, to
     * KSerializer<ExperimentsGroup>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        `value`: PE174GamesWithBonusSectionInCasinoHomeVariantActivatedEvent
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The group serializer comes from the event's own childSerializers()[0], the same entry
        // this object's childSerializers() returns at index 0, so encoding and decoding of group
        // use one serializer.
        compositeEncoder.encodeSerializableElement(
            descriptor, 0,
            PE174GamesWithBonusSectionInCasinoHomeVariantActivatedEvent.childSerializers()[0]
                as kotlinx.serialization.KSerializer<ExperimentsGroup>,
            value.group
        )
        compositeEncoder.encodeStringElement(descriptor, 1, value.name)
        // Nullable fields go through encodeNullableSerializableElement, which leaves it to the
        // format how a null value appears. The String.serializer() passed here must match the
        // nullable String entry at the same index in childSerializers().
        compositeEncoder.encodeNullableSerializableElement(
            descriptor, 2, String.serializer(), value.action
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor, 3, String.serializer(),
            value.category
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor, 4, String.serializer(),
            value.label
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor, 5, String.serializer(),
            value.destinations
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor, 6, String.serializer(),
            value.applicablePlatforms
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor, 7, Boolean.serializer(),
            value.conversion
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor, 8, String.serializer(),
            value.owner
        )
        // endStructure must follow the last element so the format can close the structure that
        // beginStructure opened.
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder):
        PE174GamesWithBonusSectionInCasinoHomeVariantActivatedEvent {
        // Every local is nullable, even for group and name, so that a field never read can be told
        // apart from one that was read.
        val compositeDecoder = decoder.beginStructure(descriptor)
        var group__: com.norrivia.multiplatform.data.core.analytics.generated.ExperimentsGroup? = null
        var name__: String? = null
        var action__: String? = null
        var category__: String? = null
        var label__: String? = null
        var destinations__: String? = null
        var applicablePlatforms__: String? = null
        var conversion__: Boolean? = null
        var owner__: String? = null
        // Bit i of seen is set once element i has been read; a complete input of nine elements
        // ends with seen equal to 0x1ff, which is nine one-bits.
        var seen = 0
        loop@ while (true) {
            // Indices arrive in whatever order the format chooses, and DECODE_DONE ends the loop.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
                0 -> group__ = compositeDecoder.decodeSerializableElement(
                    descriptor, 0,
                    PE174GamesWithBonusSectionInCasinoHomeVariantActivatedEvent.childSerializers()[0], group__
                ) as ExperimentsGroup
                1 -> name__ = compositeDecoder.decodeStringElement(descriptor, 1)
                // The current value is passed back in, so a key that appears twice is decoded
                // again; for these String and Boolean fields the later value replaces the earlier
                // one.
                2 -> action__ = compositeDecoder.decodeNullableSerializableElement(
                    descriptor, 2, String.serializer(),
                    action__
                )
                3 -> category__ = compositeDecoder.decodeNullableSerializableElement(
                    descriptor, 3, String.serializer(),
                    category__
                )
                4 -> label__ = compositeDecoder.decodeNullableSerializableElement(
                    descriptor, 4, String.serializer(), label__
                )
                5 -> destinations__ = compositeDecoder.decodeNullableSerializableElement(
                    descriptor, 5,
                    String.serializer(), destinations__
                )
                6 -> applicablePlatforms__ = compositeDecoder.decodeNullableSerializableElement(
                    descriptor, 6,
                    String.serializer(),
                    applicablePlatforms__
                )
                7 -> conversion__ = compositeDecoder.decodeNullableSerializableElement(
                    descriptor, 7,
                    Boolean.serializer(), conversion__
                )
                8 -> owner__ = compositeDecoder.decodeNullableSerializableElement(
                    descriptor, 8,
                    String.serializer(), owner__
                )
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
            // Only reached after a branch succeeds, because any index outside 0..8 has already
            // thrown UnknownFieldException, so the shift stays within bits 0 to 8. Reading the
            // same index twice sets the same bit again and adds nothing.
            seen = seen or (1 shl index)
        }
        // The structure is closed before the missing-field check, so the decoder has finished the
        // whole object even when the check then throws.
        compositeDecoder.endStructure(descriptor)
        // Every element is required, so all nine bits must have been seen.
        if ((seen and 0x1ff) != 0x1ff) {
            // Example: if owner (index 8) never arrived, seen is 0xff. Then 0xff and 0x1ff gives
            // 0xff, not 0x1ff, and the exception is built from seen, the mask and the descriptor.
            kotlinx.serialization.internal.throwMissingFieldException(seen, 0x1ff, descriptor)
        }
        // The !! on group__ and name__ cannot fail once the mask check passes, because both
        // indices were read and their decode branches yield non-null values. The remaining seven
        // fields pass through as decoded, null included.
        return PE174GamesWithBonusSectionInCasinoHomeVariantActivatedEvent(
            group__!!,
            name__!!,
            action__,
            category__,
            label__,
            destinations__,
            applicablePlatforms__,
            conversion__,
            owner__
        )
    }

    /**
     * The order of this array is the contract for the descriptor and both codec methods. Entry 0
     * is the event's own group serializer, entry 1 is a non-null String for name, and entries 2 to
     * 8 are nullable.
     */
    override fun childSerializers():
        kotlin.Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(
            PE174GamesWithBonusSectionInCasinoHomeVariantActivatedEvent.childSerializers()[0],
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable
        )
}
