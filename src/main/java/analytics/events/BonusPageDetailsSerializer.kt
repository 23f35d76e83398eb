/*
 * Converts BonusPageDetails events to and from any kotlinx.serialization format through a fixed
 * table of eleven named elements. The descriptor sets each element's serial name and index, and
 * serialize, childSerializers and deserialize all address elements by those same indices, so all
 * of them must change together when a field is added, removed or reordered. Decoding collects
 * values in whatever order the input gives them, records which indices arrived in a bit mask, and
 * builds the object only after every element, nullable or not, has been seen. The file-level
 * suppression lets the code reach library members marked internal, such as
 * throwMissingFieldException.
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
object BonusPageDetailsSerializer : GeneratedSerializer<BonusPageDetails> {
    /**
     * Passing this lets the descriptor take its element descriptors from childSerializers. The 11
     * is the element count, and each false marks an element as not optional, which is what makes
     * the all-bits mask in deserialize the completeness test.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.BonusPageDetails",
        this,
        11
    ).apply {
        addElement("eventAction", false)
        addElement("eventLabel", false)
        addElement("bonusName", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        // The key in encoded data is applicable_platforms, while the property is
        // applicablePlatforms, so input must use the underscore form.
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    override fun serialize(
        encoder: Encoder,
        value: BonusPageDetails
    ) {
        // Elements are written in index order. The first four are non-null strings; the rest go
        // through nullable serializers, so a null is handed to the format rather than rejected.
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.eventAction)
        compositeEncoder.encodeStringElement(descriptor, 1, value.eventLabel)
        compositeEncoder.encodeStringElement(descriptor, 2, value.bonusName)
        compositeEncoder.encodeStringElement(descriptor, 3, value.name)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.action)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.category)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.label)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.destinations)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.applicablePlatforms)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.owner)
        // Every beginStructure needs a matching endStructure before serialize returns, or the
        // encoded object is left open.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Entries must line up with the descriptor indices in position, type and nullability: index 9
     * is the only Boolean, and indices 0 to 3 are the only non-nullable entries.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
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

    override fun deserialize(decoder: Decoder): BonusPageDetails {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var eventAction: String? = null
        var eventLabel: String? = null
        var bonusName: String? = null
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
            // Formats may report elements in any order. Each branch stores its value and sets bit
            // 1 shl index, so a repeated key overwrites the earlier value without changing the
            // mask.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    eventAction = compositeDecoder.decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    eventLabel = compositeDecoder.decodeStringElement(descriptor, index)
                    seen = seen or 0x2
                }
                2 -> {
                    bonusName = compositeDecoder.decodeStringElement(descriptor, index)
                    seen = seen or 0x4
                }
                3 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, index)
                    seen = seen or 0x8
                }
                4 -> {
                    // The current action is passed as the previous value the library accepts for
                    // this call; on the first occurrence it is null.
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), action)
                    seen = seen or 0x10
                }
                5 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), category)
                    seen = seen or 0x20
                }
                6 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), label)
                    seen = seen or 0x40
                }
                7 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), destinations)
                    seen = seen or 0x80
                }
                8 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), applicablePlatforms)
                    seen = seen or 0x100
                }
                9 -> {
                    conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), conversion)
                    seen = seen or 0x200
                }
                10 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), owner)
                    seen = seen or 0x400
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the mask is checked, so a missing-field error is raised
        // only after the whole object has been read.
        compositeDecoder.endStructure(descriptor)

        // Every element is required, including the nullable ones
        if (seen != 0x7ff) {
            // Example: input without owner (index 10, bit 0x400) leaves seen at 0x3ff. Because
            // 0x3ff differs from 0x7ff, this call reports owner by its descriptor name.
            throwMissingFieldException(seen, 0x7ff, descriptor)
        }

        // The !! on the first four values cannot throw once the mask equals 0x7ff, because those
        // indices are filled only by decodeStringElement, which returns a non-null String.
        return BonusPageDetails(
            eventAction = eventAction!!,
            eventLabel = eventLabel!!,
            bonusName = bonusName!!,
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
