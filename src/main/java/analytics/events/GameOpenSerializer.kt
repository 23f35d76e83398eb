/*
 * Converts GameOpen values to and from any kotlinx.serialization format by hand, through a fixed
 * ten-element class descriptor. serialize writes each property at the index of its descriptor
 * element. deserialize accepts elements in whatever order the decoder yields them, fills a local
 * per element and sets one bit per index in a mask. The descriptor, the index literals in both
 * methods and childSerializers all address elements purely by position, so they must stay in the
 * same order. Decoding fails unless all ten keys appeared, including the nullable ones.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object GameOpenSerializer : GeneratedSerializer<GameOpen> {
    /**
     * Serial names are the wire keys, so gameClientId travels as game_client_id and
     * applicablePlatforms as applicable_platforms. Each element's position fixes its index, so
     * inserting an element shifts every later index used below.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameOpen") {
            element<String>("game_client_id")
            element<String>("entry")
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
     * Writes all ten elements in index order between beginStructure and endStructure. The three
     * required strings use encodeStringElement; the seven nullable properties use
     * encodeNullableSerializableElement, which also accepts null.
     */
    override fun serialize(encoder: Encoder, value: GameOpen) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.gameClientId)
        compositeEncoder.encodeStringElement(descriptor, 1, value.entry)
        compositeEncoder.encodeStringElement(descriptor, 2, value.name)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            6,
            String.serializer(),
            value.destinations
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            7,
            String.serializer(),
            value.applicablePlatforms
        )
        compositeEncoder.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
        // Closes the object opened by beginStructure; without it a JSON encoder would not emit the
        // closing brace.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Loops over element indices until DECODE_DONE, stores each decoded value in a nullable local,
     * then checks the mask before building the result.
     */
    override fun deserialize(decoder: Decoder): GameOpen {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Every local starts as null; for the three required strings, null means the element has
        // not been read yet.
        var gameClientId: String? = null
        var entry: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // One bit per element read; every element is required
        var readMask = 0
        var index = 0
        // decodeElementIndex returns the index of the next present element, so keys may arrive in
        // any order, for example owner before game_client_id; also stores that index for the when.
        while (CompositeDecoder.DECODE_DONE != compositeDecoder.decodeElementIndex(descriptor).also {
                index = it
            }) {
            when (index) {
                0 -> {
                    gameClientId = compositeDecoder.decodeStringElement(descriptor, 0)
                    readMask = readMask or 0x1
                }
                1 -> {
                    entry = compositeDecoder.decodeStringElement(descriptor, 1)
                    readMask = readMask or 0x2
                }
                2 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 2)
                    readMask = readMask or 0x4
                }
                3 -> {
                    // The current local is passed as the previous value, so a repeated key hands
                    // its earlier value to the decoder. An explicit null still sets bit 0x8, but
                    // an absent key leaves it clear.
                    action =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                    readMask = readMask or 0x8
                }
                4 -> {
                    category =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                    readMask = readMask or 0x10
                }
                5 -> {
                    label =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                    readMask = readMask or 0x20
                }
                6 -> {
                    destinations =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                    readMask = readMask or 0x40
                }
                7 -> {
                    applicablePlatforms =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                    readMask = readMask or 0x80
                }
                8 -> {
                    conversion =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion)
                    readMask = readMask or 0x100
                }
                9 -> {
                    owner =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
                    readMask = readMask or 0x200
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // 0x3ff has the ten low bits set. If the input lacks only conversion (bit 0x100), readMask
        // ends at 0x2ff, and throwMissingFieldException reports the elements whose bits are clear.
        if (readMask != 0x3ff) {
            throwMissingFieldException(readMask, 0x3ff, descriptor)
        }
        // Arguments are positional in descriptor order. The !! on the first three cannot throw
        // once the mask check passes, because those bits are set only after decodeStringElement
        // returns a non-null String.
        return GameOpen(
            gameClientId!!,
            entry!!,
            name!!,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            conversion,
            owner
        )
    }

    /**
     * Lists one serializer per element in descriptor order; the nullable wrappers line up with
     * indices 3 through 9.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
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
}
