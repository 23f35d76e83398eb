/*
 * Converts BonusNavigateAccountDropdown events to and from any kotlinx.serialization format, using
 * nine elements in one fixed index order. The descriptor sets each element's name and index.
 * serialize writes the elements in that order. deserialize accepts them in any order, records each
 * one in a bit mask, and builds the event only once all nine bits are set. childSerializers must
 * stay index-aligned with both. The file-level suppression lets the object use library members
 * marked internal, such as the plugin descriptor class and throwMissingFieldException.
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
object BonusNavigateAccountDropdownSerializer : GeneratedSerializer<BonusNavigateAccountDropdown> {

    /**
     * Each addElement passes isOptional false, so every key is required, the nullable ones
     * included. The order of the calls fixes the index that serialize, deserialize and
     * childSerializers all use, and applicable_platforms is the key for applicablePlatforms.
     * Passing this lets the descriptor take its element serializers from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.BonusNavigateAccountDropdown",
        this,
        9
    ).apply {
        addElement("eventLabel", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    /**
     * Writes all nine elements by index, nulls included. eventLabel and name use the plain string
     * path, and the seven nullable values go through nullable-capable serializers, leaving the
     * encoding of null to the format.
     */
    override fun serialize(encoder: Encoder, value: BonusNavigateAccountDropdown) {
        val compositeOutput = encoder.beginStructure(descriptor)

        compositeOutput.encodeStringElement(descriptor, 0, value.eventLabel)

        compositeOutput.encodeStringElement(descriptor, 1, value.name)

        compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.Companion.serializer(), value.action)

        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.Companion.serializer(), value.category)

        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.Companion.serializer(), value.label)

        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.Companion.serializer(), value.destinations)

        compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.Companion.serializer(), value.applicablePlatforms)

        compositeOutput.encodeNullableSerializableElement(descriptor, 7, Boolean.Companion.serializer(), value.conversion)

        compositeOutput.encodeNullableSerializableElement(descriptor, 8, String.Companion.serializer(), value.owner)

        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): BonusNavigateAccountDropdown {
        val compositeInput = decoder.beginStructure(descriptor)
        var eventLabelArg: String? = null
        var nameArg: String? = null
        var actionArg: String? = null
        var categoryArg: String? = null
        var labelArg: String? = null
        var destinationsArg: String? = null
        var applicablePlatformsArg: String? = null
        var conversionArg: Boolean? = null
        var ownerArg: String? = null
        // Element i sets bit 1 shl i: eventLabel sets 0x1, name 0x2 and so on up to owner at
        // 0x100, so a complete read gives 0x1ff.
        var seen = 0
        // DECODE_DONE ends the loop, and any index outside 0 to 8 throws UnknownFieldException. If
        // a key arrives twice it is decoded again and the later value replaces the earlier one.
        mainLoop@ while (true) {
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.Companion.DECODE_DONE -> break@mainLoop
                0 -> {
                    eventLabelArg = compositeInput.decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    nameArg = compositeInput.decodeStringElement(descriptor, index)
                    seen = seen or 0x2
                }
                2 -> {
                    // The current local is passed as the previous value, which is null on the
                    // first read. An explicit null in the input still sets the bit, so it counts
                    // as present.
                    actionArg = compositeInput.decodeNullableSerializableElement(descriptor, index, String.Companion.serializer(), actionArg)
                    seen = seen or 0x4
                }
                3 -> {
                    categoryArg = compositeInput.decodeNullableSerializableElement(descriptor, index, String.Companion.serializer(), categoryArg)
                    seen = seen or 0x8
                }
                4 -> {
                    labelArg = compositeInput.decodeNullableSerializableElement(descriptor, index, String.Companion.serializer(), labelArg)
                    seen = seen or 0x10
                }
                5 -> {
                    destinationsArg = compositeInput.decodeNullableSerializableElement(descriptor, index, String.Companion.serializer(), destinationsArg)
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatformsArg = compositeInput.decodeNullableSerializableElement(descriptor, index, String.Companion.serializer(), applicablePlatformsArg)
                    seen = seen or 0x40
                }
                7 -> {
                    conversionArg = compositeInput.decodeNullableSerializableElement(descriptor, index, Boolean.Companion.serializer(), conversionArg)
                    seen = seen or 0x80
                }
                8 -> {
                    ownerArg = compositeInput.decodeNullableSerializableElement(descriptor, index, String.Companion.serializer(), ownerArg)
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // Every element is required, nullable ones included
        if ((seen and 0x1ff) != 0x1ff) {
            // Example: input lacking owner leaves seen at 0xff. Since 0xff and 0x1ff is 0xff, not
            // 0x1ff, this throws and reports the missing element rather than building an event
            // with owner null.
            throwMissingFieldException(seen, 0x1ff, descriptor)
        }
        // The mask check proves that indices 0 and 1 were assigned by decodeStringElement, which
        // returns a non-null String, so these !! never meet the initial null.
        return BonusNavigateAccountDropdown(
            eventLabel = eventLabelArg!!,
            name = nameArg!!,
            action = actionArg,
            category = categoryArg,
            label = labelArg,
            destinations = destinationsArg,
            applicablePlatforms = applicablePlatformsArg,
            conversion = conversionArg,
            owner = ownerArg,
        )
    }

    /**
     * Index order matches the descriptor: plain String for eventLabel and name, and nullable
     * serializers for the rest. Reordering one list without the other pairs elements with the
     * wrong types.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.Companion.serializer(),
        String.Companion.serializer(),
        String.Companion.serializer().nullable,
        String.Companion.serializer().nullable,
        String.Companion.serializer().nullable,
        String.Companion.serializer().nullable,
        String.Companion.serializer().nullable,
        Boolean.Companion.serializer().nullable,
        String.Companion.serializer().nullable,
    )
}
