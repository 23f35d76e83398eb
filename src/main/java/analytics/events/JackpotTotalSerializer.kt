/*
 * Handles encoding and decoding of JackpotTotal events through ten indexed elements. gameCategory
 * at index 0 and name at index 2 are non-null strings, and the other eight are nullable. Index 1,
 * darklyExpId, sits between the two required strings, so the index order does not follow
 * nullability and the descriptor, serialize, childSerializers and deserialize must be kept aligned
 * by position. Decoding gathers values in whatever order the format yields them, tracks arrivals
 * in a ten-bit mask, and builds the event only when every element has appeared. The file-level
 * suppression permits references to internal library members.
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

@OptIn(InternalSerializationApi::class)
object JackpotTotalSerializer : GeneratedSerializer<JackpotTotal> {
    /**
     * Passing this makes the descriptor obtain element descriptors from childSerializers. The 10
     * is the element count, and each false marks an element non-optional, so absent nullable keys
     * are errors rather than defaults.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.JackpotTotal",
        this,
        10
    ).apply {
        addElement("gameCategory", false)
        addElement("darklyExpId", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        // Encoded data carries this field under applicable_platforms, unlike the Kotlin property
        // applicablePlatforms.
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    override fun serialize(
        encoder: Encoder,
        value: JackpotTotal
    ) {
        // Indices 0 and 2 use encodeStringElement. Index 1 and indices 3 to 9 use nullable
        // serializers, so a null is passed on to the format.
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.gameCategory)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.darklyExpId)
        compositeEncoder.encodeStringElement(descriptor, 2, value.name)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The order mirrors the descriptor: nullable at 1, plain String at 0 and 2, and Boolean only
     * at 8. Swapping entries would give the descriptor wrong element types.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Boolean.serializer().nullable,
            stringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): JackpotTotal {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var gameCategory: String? = null
        var darklyExpId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit mask of the elements that were present in the input
        var seen = 0

        var done = false
        while (!done) {
            // Index i sets bit 1 shl i, so owner at index 9 sets 0x200. A duplicate key replaces
            // the stored value and leaves the mask unchanged.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    gameCategory = compositeDecoder.decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    // darklyExpId's current value is passed as the previous value; on the first
                    // occurrence that is null.
                    darklyExpId = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), darklyExpId)
                    seen = seen or 0x2
                }
                2 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, index)
                    seen = seen or 0x4
                }
                3 -> {
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), action)
                    seen = seen or 0x8
                }
                4 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), category)
                    seen = seen or 0x10
                }
                5 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), label)
                    seen = seen or 0x20
                }
                6 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), destinations)
                    seen = seen or 0x40
                }
                7 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), applicablePlatforms)
                    seen = seen or 0x80
                }
                8 -> {
                    conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), conversion)
                    seen = seen or 0x100
                }
                9 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), owner)
                    seen = seen or 0x200
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The object is fully consumed and closed before the completeness check runs.
        compositeDecoder.endStructure(descriptor)

        // Every element is required, including the nullable ones
        if (seen != 0x3ff) {
            // 0x3ff is ten set bits. Input missing only darklyExpId (bit 0x2) yields seen 0x3fd,
            // and the exception reports darklyExpId even though its value could be null.
            throwMissingFieldException(seen, 0x3ff, descriptor)
        }

        // gameCategory!! and name!! cannot throw here, because bits 0x1 and 0x4 are set only after
        // decodeStringElement has returned a non-null String.
        return JackpotTotal(
            gameCategory = gameCategory!!,
            darklyExpId = darklyExpId,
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
