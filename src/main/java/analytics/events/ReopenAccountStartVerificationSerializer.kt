/*
 * Converts ReopenAccountStartVerificationEvent to and from kotlinx.serialization formats as a
 * structure of ten elements. The descriptor, serialize, deserialize and childSerializers() all
 * address fields by index 0 to 9, so any added, removed or reordered field has to change in all
 * four places. serialize writes every field in index order. deserialize reads the fields in any
 * order, marks each index in a bitmask, and throws unless all ten appeared. usernameHash and name
 * are the only non-null fields; eventLabel and the other seven may be null but are still required
 * keys.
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
object ReopenAccountStartVerificationSerializer : kotlinx.serialization.internal.GeneratedSerializer<ReopenAccountStartVerificationEvent> {
    /**
     * The serial name string identifies this type to formats that record it. The element names
     * below are the keys a format sees, so applicablePlatforms is written as applicable_platforms.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.descriptors.buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountStartVerification"
    ) {
        // Each element's descriptor comes from the matching childSerializers() entry, so index i
        // here, in serialize and in deserialize must all refer to the same field.
        val elementSerializers = childSerializers()
        // isOptional = false on every element makes each key required, even for nullable fields. A
        // missing key surfaces through the bitmask check in deserialize.
        element("usernameHash", elementSerializers[0].descriptor, isOptional = false)
        element("eventLabel", elementSerializers[1].descriptor, isOptional = false)
        element("name", elementSerializers[2].descriptor, isOptional = false)
        element("action", elementSerializers[3].descriptor, isOptional = false)
        element("category", elementSerializers[4].descriptor, isOptional = false)
        element("label", elementSerializers[5].descriptor, isOptional = false)
        element("destinations", elementSerializers[6].descriptor, isOptional = false)
        element("applicable_platforms", elementSerializers[7].descriptor, isOptional = false)
        element("conversion", elementSerializers[8].descriptor, isOptional = false)
        element("owner", elementSerializers[9].descriptor, isOptional = false)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: ReopenAccountStartVerificationEvent) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The non-null usernameHash (index 0) and name (index 2) use encodeStringElement, while
        // the nullable eventLabel sits between them at index 1. Shifting any index breaks the
        // pairing with the descriptor.
        compositeEncoder.encodeStringElement(descriptor, 0, value.usernameHash)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1,
                String.serializer(), value.eventLabel)
        compositeEncoder.encodeStringElement(descriptor, 2, value.name)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3,
                String.serializer(), value.action)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4,
                String.serializer(), value.category)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5,
                String.serializer(), value.label)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6,
                String.serializer(), value.destinations)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 7,
                String.serializer(),
                value.applicablePlatforms)
        // conversion at index 8 is the only Boolean, and its serializer must match the
        // Boolean.serializer().nullable entry in childSerializers().
        compositeEncoder.encodeNullableSerializableElement(descriptor, 8,
                Boolean.serializer(), value.conversion)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 9,
                String.serializer(), value.owner)
        // endStructure must come after every element so the format can close the structure that
        // beginStructure opened.
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder):
            ReopenAccountStartVerificationEvent {
        // All locals start as null and are nullable, so a field that never arrived can be detected
        // after the loop.
        val compositeDecoder = decoder.beginStructure(descriptor)
        var usernameHash__: String? = null
        var eventLabel__: String? = null
        var name__: String? = null
        var action__: String? = null
        var category__: String? = null
        var label__: String? = null
        var destinations__: String? = null
        var applicablePlatforms__: String? = null
        var conversion__: Boolean? = null
        var owner__: String? = null
        // With ten elements, a complete read sets bits 0 to 9, giving 0x3ff, which is 1023.
        var seen = 0
        loop@ while (true) {
            // The format decides the order of indices, and DECODE_DONE ends the loop.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
                // decodeStringElement returns a non-null String, so usernameHash__ is non-null
                // whenever bit 0 is set; the same holds for name__ at index 2.
                0 -> usernameHash__ = compositeDecoder.decodeStringElement(descriptor, 0)
                // The current value is handed back in, so a repeated key is decoded again and the
                // later value replaces the earlier one.
                1 -> eventLabel__ = compositeDecoder.decodeNullableSerializableElement(descriptor,
                        1, String.serializer(), eventLabel__)
                2 -> name__ = compositeDecoder.decodeStringElement(descriptor, 2)
                3 -> action__ = compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
                        String.serializer(), action__)
                4 -> category__ = compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
                        String.serializer(), category__)
                5 -> label__ = compositeDecoder.decodeNullableSerializableElement(descriptor, 5,
                        String.serializer(), label__)
                6 -> destinations__ = compositeDecoder.decodeNullableSerializableElement(descriptor,
                        6, String.serializer(), destinations__)
                7 -> applicablePlatforms__ =
                    compositeDecoder.decodeNullableSerializableElement(descriptor, 7,
                            String.serializer(),
                            applicablePlatforms__)
                8 -> conversion__ = compositeDecoder.decodeNullableSerializableElement(descriptor,
                        8, Boolean.serializer(), conversion__)
                9 -> owner__ = compositeDecoder.decodeNullableSerializableElement(descriptor, 9,
                        String.serializer(), owner__)
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
            // Any index outside 0..9 has already thrown, so the shift stays within bits 0 to 9. A
            // repeated index sets the same bit again.
            seen = seen or (1 shl index)
        }
        // The decoder closes the structure before the missing-field check runs.
        compositeDecoder.endStructure(descriptor)
        // Every element is required, so all ten bits must have been seen.
        if ((seen and 0x3ff) != 0x3ff) {
            // Example: if eventLabel (index 1) is absent, seen is 0x3fd. Then 0x3fd and 0x3ff
            // gives 0x3fd, which differs from 0x3ff, so the exception is raised.
            kotlinx.serialization.internal.throwMissingFieldException(seen, 0x3ff, descriptor)
        }
        // The !! on usernameHash__ and name__ holds once the mask check passes. The constructor
        // arguments follow index order 0 to 9.
        return ReopenAccountStartVerificationEvent(usernameHash__!!, eventLabel__, name__!!,
                action__, category__, label__, destinations__, applicablePlatforms__, conversion__,
                owner__)
    }

    /**
     * This array fixes the index contract: non-null String at 0 and 2, nullable String at 1 and 3
     * to 7, nullable Boolean at 8, nullable String at 9.
     */
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> =
            arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable)
}
