/*
 * Converts GameClientLoaded events to and from any kotlinx.serialization format over a fixed
 * eight-element layout. The descriptor fixes each element's wire name and index, and serialize,
 * childSerializers, deserialize and the final constructor call must all follow that same index
 * order. Writing emits elements in index order. Reading accepts them in any order, records each
 * index in a bit mask, and fails unless all eight arrived. The file-level suppression lets the
 * code reference library members that are otherwise not visible to it.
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
internal object GameClientLoadedSerializer : GeneratedSerializer<GameClientLoaded> {

    /**
     * The count 8 must match the number of addElement calls below, since indices 0 to 7 are used
     * everywhere else.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.GameClientLoaded",
        this,
        8,
    ).apply {
        // Passing false marks every element as not optional, so even a nullable field must appear
        // in the input; an explicit null still counts as present.
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        // The wire name is snake_case while the property is applicablePlatforms, so input must use
        // this spelling.
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    /**
     * Only name goes through encodeStringElement and can never be null; the other seven use
     * nullable serializers and may be written as null.
     */
    override fun serialize(encoder: Encoder, value: GameClientLoaded) {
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
     * Lists element serializers by index for library code that inspects the structure; order and
     * nullability must mirror the descriptor, e.g. index 6 is the nullable Boolean.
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

    override fun deserialize(decoder: Decoder): GameClientLoaded {
        val input = decoder.beginStructure(descriptor)
        // bit mask of the element indices that were read
        var seen = 0
        var localdescriptor0: String? = null
        var localdescriptor1: String? = null
        var localdescriptor2: String? = null
        var localdescriptor3: String? = null
        var localdescriptor4: String? = null
        var localdescriptor5: String? = null
        var localdescriptor6: Boolean? = null
        var localdescriptor7: String? = null
        while (true) {
            // Indices may come in any order until DECODE_DONE; an index outside 0..7 throws
            // UnknownFieldException, and a repeated index overwrites the earlier value.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    localdescriptor0 = input.decodeStringElement(descriptor, 0)
                    // Each case sets bit 1 shl index: 1, 2, 4 up to 0x80 for owner, so all eight
                    // together give 0xff.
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
        // The structure is closed first, so a missing-field error is raised only after reading has
        // finished.
        input.endStructure(descriptor)
        // all eight elements are required
        if (seen != 0xff) {
            // Example: input lacking owner and label leaves seen = 0xff minus 0x80 minus 0x8 =
            // 0x77, and the exception names those two elements.
            throwMissingFieldException(seen, 0xff, descriptor)
        }
        // Arguments are positional in index order; the !! on name cannot fail, because bit 1 is
        // set only after decodeStringElement returned a String.
        return GameClientLoaded(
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
