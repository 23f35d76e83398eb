/*
 * Converts the GamesGamePlay analytics event to and from kotlinx.serialization formats by hand, as
 * a class of fifteen elements: five required strings, two required Booleans and eight nullable
 * values. serialize writes them in descriptor index order, and deserialize collects them in the
 * order the decoder reports, marking each index in a bit mask. The mask must show all fifteen
 * elements, nullable ones included, before the object is built. childSerializers lists one
 * serializer per element in the same order.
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object GamesGamePlaySerializer : GeneratedSerializer<GamesGamePlay> {
    /**
     * Declaration order sets the indices, from 0 for eventLabel through 14 for owner. Index i maps
     * to mask bit 1 shl i, so all fifteen bits together give 0x7fff in deserialize. darklyExpId at
     * index 6 is the one nullable element placed among the required ones.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.GamesGamePlay",
    ) {
        element<String>("eventLabel")
        element<String>("gameType")
        element<Boolean>("jackpot")
        element<String>("gameCategory")
        element<String>("gameId")
        element<Boolean>("isDemo")
        element<String?>("darklyExpId")
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        // Only this key uses snake case, and it maps to the applicablePlatforms property.
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
    }

    override fun serialize(encoder: Encoder, value: GamesGamePlay) {
        // The Booleans jackpot and isDemo use encodeBooleanElement, and required strings use
        // encodeStringElement. Nullable values, including darklyExpId, go through
        // encodeNullableSerializableElement with the serializer for their type.
        encoder.encodeStructure(descriptor) {
            this.encodeStringElement(descriptor, 0, value.eventLabel)
            this.encodeStringElement(descriptor, 1, value.gameType)
            this.encodeBooleanElement(descriptor, 2, value.jackpot)
            this.encodeStringElement(descriptor, 3, value.gameCategory)
            this.encodeStringElement(descriptor, 4, value.gameId)
            this.encodeBooleanElement(descriptor, 5, value.isDemo)
            this.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.darklyExpId)
            this.encodeStringElement(descriptor, 7, value.name)
            this.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.action)
            this.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.category)
            this.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.label)
            this.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.destinations)
            this.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.applicablePlatforms)
            this.encodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), value.conversion)
            this.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.owner)
        }
    }

    /**
     * The order mirrors the descriptor: two strings, a Boolean, two strings, a Boolean, a nullable
     * string, a string, five nullable strings, a nullable Boolean and a nullable string.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val booleanSerializer = Boolean.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            booleanSerializer,
            stringSerializer,
            stringSerializer,
            booleanSerializer,
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            booleanSerializer.nullable,
            stringSerializer.nullable,
        )
    }

    /**
     * Strings start as null and the two Booleans as false, so the loop can fill elements in any
     * order. The false start values never reach the result, because a missing jackpot or isDemo
     * fails the mask check first.
     */
    override fun deserialize(decoder: Decoder): GamesGamePlay {
        // Each element read sets its bit in the mask handed to the constructor.
        var bitMask1: Int = 0
        var eventLabel: String? = null
        var gameType: String? = null
        var jackpot: Boolean = false
        var gameCategory: String? = null
        var gameId: String? = null
        var isDemo: Boolean = false
        var darklyExpId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Returns the next element's descriptor index in input order, or DECODE_DONE once
                // the structure ends.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    // Checking DECODE_DONE before the numbered branches makes no difference, since
                    // its value matches none of 0 to 14. Any other unknown index reaches else and
                    // throws UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        eventLabel = decodeStringElement(descriptor, 0)
                        bitMask1 = bitMask1 or 0x00000001
                    }
                    1 -> {
                        gameType = decodeStringElement(descriptor, 1)
                        bitMask1 = bitMask1 or 0x00000002
                    }
                    2 -> {
                        // decodeBooleanElement yields a primitive Boolean, so jackpot needs no
                        // null handling, only its mask bit 0x4.
                        jackpot = decodeBooleanElement(descriptor, 2)
                        bitMask1 = bitMask1 or 0x00000004
                    }
                    3 -> {
                        gameCategory = decodeStringElement(descriptor, 3)
                        bitMask1 = bitMask1 or 0x00000008
                    }
                    4 -> {
                        gameId = decodeStringElement(descriptor, 4)
                        bitMask1 = bitMask1 or 0x00000010
                    }
                    5 -> {
                        isDemo = decodeBooleanElement(descriptor, 5)
                        bitMask1 = bitMask1 or 0x00000020
                    }
                    6 -> {
                        // The current value is passed as the previous one, and a key repeated in
                        // the input leaves the later value.
                        darklyExpId = decodeNullableSerializableElement(descriptor, 6, String.serializer(), darklyExpId)
                        bitMask1 = bitMask1 or 0x00000040
                    }
                    7 -> {
                        name = decodeStringElement(descriptor, 7)
                        bitMask1 = bitMask1 or 0x00000080
                    }
                    8 -> {
                        action = decodeNullableSerializableElement(descriptor, 8, String.serializer(), action)
                        bitMask1 = bitMask1 or 0x00000100
                    }
                    9 -> {
                        category = decodeNullableSerializableElement(descriptor, 9, String.serializer(), category)
                        bitMask1 = bitMask1 or 0x00000200
                    }
                    10 -> {
                        label = decodeNullableSerializableElement(descriptor, 10, String.serializer(), label)
                        bitMask1 = bitMask1 or 0x00000400
                    }
                    11 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 11, String.serializer(), destinations)
                        bitMask1 = bitMask1 or 0x00000800
                    }
                    12 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 12, String.serializer(), applicablePlatforms)
                        bitMask1 = bitMask1 or 0x00001000
                    }
                    13 -> {
                        conversion = decodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), conversion)
                        bitMask1 = bitMask1 or 0x00002000
                    }
                    14 -> {
                        owner = decodeNullableSerializableElement(descriptor, 14, String.serializer(), owner)
                        bitMask1 = bitMask1 or 0x00004000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Every one of the fifteen bits must be set. For example, input lacking isDemo (index 5)
        // leaves 0x20 clear, so the mask is 0x7fdf, and throwMissingFieldException reports the
        // missing names from the difference with 0x7fff.
        if ((bitMask1 and 0x7fff) != 0x7fff) throwMissingFieldException(bitMask1, 0x7fff, descriptor)
        // Required strings are asserted non-null with !!, which the mask check above guarantees,
        // while Booleans and nullable values pass through unchanged.
        return GamesGamePlay(eventLabel = eventLabel!!, gameType = gameType!!, jackpot = jackpot, gameCategory = gameCategory!!, gameId = gameId!!, isDemo = isDemo, darklyExpId = darklyExpId, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }
}
