/*
 * Converts TimeFilter to and from kotlinx.serialization formats as a structure of nine elements.
 * Its first two elements, eventLabel and name, are non-null strings, and the other seven may be
 * null. The descriptor, serialize, deserialize and childSerializers() share the index order 0 to
 * 8, so a field change must be made in all four. serialize writes the fields in index order.
 * deserialize takes them in any order, tracks the indices it has seen in a bitmask, and throws
 * unless all nine arrived, the nullable ones included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Opting in is required because GeneratedSerializer and throwMissingFieldException belong to the
 * library's internal serialization API.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object TimeFilterSerializer : kotlinx.serialization.internal.GeneratedSerializer<TimeFilter> {
    /**
     * The serial name string identifies this type to formats that record it. The element names are
     * the encoded keys, so applicablePlatforms appears as applicable_platforms.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.descriptors.buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.TimeFilter"
    ) {
        // Each element's descriptor is taken from the childSerializers() entry at the same index,
        // which keeps nullability in step with serialize and deserialize.
        val elementSerializers = childSerializers()
        // isOptional = false on every element means each key is required, including the nullable
        // ones.
        element("eventLabel", elementSerializers[0].descriptor, isOptional = false)
        element("name", elementSerializers[1].descriptor, isOptional = false)
        element("action", elementSerializers[2].descriptor, isOptional = false)
        element("category", elementSerializers[3].descriptor, isOptional = false)
        element("label", elementSerializers[4].descriptor, isOptional = false)
        element("destinations", elementSerializers[5].descriptor, isOptional = false)
        element("applicable_platforms", elementSerializers[6].descriptor, isOptional = false)
        element("conversion", elementSerializers[7].descriptor, isOptional = false)
        element("owner", elementSerializers[8].descriptor, isOptional = false)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: TimeFilter) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Indices 0 and 1 are written with encodeStringElement because they are non-null. Making
        // either one nullable would need the nullable call here, a nullable entry in
        // childSerializers(), and no !! for it in deserialize.
        compositeEncoder.encodeStringElement(descriptor, 0, value.eventLabel)
        compositeEncoder.encodeStringElement(descriptor, 1, value.name)
        // Nullable fields use encodeNullableSerializableElement, which lets the format decide how
        // a null is written.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2,
                String.serializer(), value.action)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3,
                String.serializer(), value.category)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4,
                String.serializer(), value.label)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5,
                String.serializer(), value.destinations)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6,
                String.serializer(),
                value.applicablePlatforms)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 7,
                Boolean.serializer(), value.conversion)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 8,
                String.serializer(), value.owner)
        // endStructure must follow the last element so the format can close the structure that
        // beginStructure opened.
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): TimeFilter {
        // The locals are nullable and start as null, so a field that never arrived stays
        // distinguishable from a decoded one.
        val compositeDecoder = decoder.beginStructure(descriptor)
        var eventLabel__: String? = null
        var name__: String? = null
        var action__: String? = null
        var category__: String? = null
        var label__: String? = null
        var destinations__: String? = null
        var applicablePlatforms__: String? = null
        var conversion__: Boolean? = null
        var owner__: String? = null
        // Bit i marks element i as read; all nine give 0x1ff.
        var seen = 0
        loop@ while (true) {
            // Elements arrive in the format's order, and DECODE_DONE stops the loop.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
                0 -> eventLabel__ = compositeDecoder.decodeStringElement(descriptor, 0)
                1 -> name__ = compositeDecoder.decodeStringElement(descriptor, 1)
                // Passing the current value back means a repeated key is decoded again, with the
                // later value replacing the earlier.
                2 -> action__ = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                        String.serializer(), action__)
                3 -> category__ = compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
                        String.serializer(), category__)
                4 -> label__ = compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
                        String.serializer(), label__)
                5 -> destinations__ = compositeDecoder.decodeNullableSerializableElement(descriptor,
                        5, String.serializer(), destinations__)
                6 -> applicablePlatforms__ =
                    compositeDecoder.decodeNullableSerializableElement(descriptor, 6,
                            String.serializer(),
                            applicablePlatforms__)
                7 -> conversion__ = compositeDecoder.decodeNullableSerializableElement(descriptor,
                        7, Boolean.serializer(), conversion__)
                8 -> owner__ = compositeDecoder.decodeNullableSerializableElement(descriptor, 8,
                        String.serializer(), owner__)
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
            // Out-of-range indices have already thrown UnknownFieldException, so only bits 0 to 8
            // are ever set.
            seen = seen or (1 shl index)
        }
        // The structure is closed before the completeness check.
        compositeDecoder.endStructure(descriptor)
        // Every element is required, so all nine bits must have been seen.
        if ((seen and 0x1ff) != 0x1ff) {
            // Example: without eventLabel (index 0), seen is 0x1fe. Then 0x1fe and 0x1ff gives
            // 0x1fe, not 0x1ff, so the exception is raised.
            kotlinx.serialization.internal.throwMissingFieldException(seen, 0x1ff, descriptor)
        }
        // Once the mask check passes, bits 0 and 1 were set by decodeStringElement, so the !! on
        // eventLabel__ and name__ cannot fail.
        return TimeFilter(eventLabel__!!, name__!!, action__, category__, label__, destinations__,
                applicablePlatforms__, conversion__, owner__)
    }

    /**
     * This array is the index contract: non-null String at 0 and 1, nullable String at 2 to 6,
     * nullable Boolean at 7, nullable String at 8.
     */
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> =
            arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable)
}
