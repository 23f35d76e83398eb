/*
 * Converts LoginAttempt events to and from any kotlinx.serialization format over a fixed
 * eight-element layout. The descriptor assigns each element a wire name and index that serialize,
 * childSerializers, deserialize and the LoginAttempt constructor call must share. Encoding writes
 * the elements in index order. Decoding takes them in whatever order the format supplies, tracks
 * which indices arrived in a bit mask, and throws unless every one was seen. The file-level
 * suppression lets the code reach library members that are otherwise not visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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

// ### GENERATED CODE ###
@OptIn(InternalSerializationApi::class)
internal object LoginAttemptSerializer : GeneratedSerializer<LoginAttempt> {

    /**
     * The element count 8 must equal the number of addElement calls, because indices 0 to 7 are
     * hard-coded in every method below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginAttempt",
        this,
        8,
    ).apply {
        // false marks each element as not optional, so decoding requires all eight keys even where
        // the value itself may be null.
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        // Stored as applicable_platforms on the wire but read into applicablePlatforms, so the two
        // spellings must not be confused.
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    /**
     * name is written with encodeStringElement and is never null; the remaining seven go through
     * nullable serializers, so null values are written as nulls.
     */
    override fun serialize(encoder: Encoder, value: LoginAttempt) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.name)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(
            descriptor,
            5,
            String.serializer(),
            value.applicablePlatforms
        )
        output.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Element serializers by index, used by library code that inspects the structure; they must
     * stay aligned with the descriptor, e.g. index 0 is the only non-null one.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): LoginAttempt {
        val input = decoder.beginStructure(descriptor)
        // bit mask of the element indices that were read
        var seen = 0
        // One holder per element, each starting null; name stays nullable here only until the
        // presence check proves it was read.
        var localdescriptor0: String? = null
        var localdescriptor1: String? = null
        var localdescriptor2: String? = null
        var localdescriptor3: String? = null
        var localdescriptor4: String? = null
        var localdescriptor5: String? = null
        var localdescriptor6: Boolean? = null
        var localdescriptor7: String? = null
        while (true) {
            // The format chooses the order; DECODE_DONE ends the loop, any index beyond 7 throws
            // UnknownFieldException, and a duplicate index replaces the earlier value.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    localdescriptor0 = input.decodeStringElement(descriptor, 0)
                    // Bit values follow 1 shl index, so index 0 sets 1 and index 7 sets 0x80, and
                    // a complete read gives 0xff.
                    seen = seen or 1
                }
                1 -> {
                    localdescriptor1 = input.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        localdescriptor1
                    )
                    seen = seen or 2
                }
                2 -> {
                    localdescriptor2 = input.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        localdescriptor2
                    )
                    seen = seen or 4
                }
                3 -> {
                    localdescriptor3 = input.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        localdescriptor3
                    )
                    seen = seen or 0x8
                }
                4 -> {
                    localdescriptor4 = input.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        localdescriptor4
                    )
                    seen = seen or 0x10
                }
                5 -> {
                    localdescriptor5 = input.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        String.serializer(),
                        localdescriptor5
                    )
                    seen = seen or 0x20
                }
                6 -> {
                    localdescriptor6 = input.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        Boolean.serializer(),
                        localdescriptor6
                    )
                    seen = seen or 0x40
                }
                7 -> {
                    localdescriptor7 = input.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        String.serializer(),
                        localdescriptor7
                    )
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Reading is finished before checking completeness, so the whole structure is consumed
        // even when an element is missing.
        input.endStructure(descriptor)
        // all eight elements are required
        if (seen != 0xff) {
            // Example: if only name and action arrive, seen = 1 or 2 = 0x3, and the thrown
            // exception reports indices 2 through 7 as missing.
            throwMissingFieldException(seen, 0xff, descriptor)
        }
        // Positional arguments follow index order; the !! is safe only because bit 1 proves name
        // was decoded as a String.
        return LoginAttempt(
            localdescriptor0!!,
            localdescriptor1,
            localdescriptor2,
            localdescriptor3,
            localdescriptor4,
            localdescriptor5,
            localdescriptor6,
            localdescriptor7,
        )
    }

}
