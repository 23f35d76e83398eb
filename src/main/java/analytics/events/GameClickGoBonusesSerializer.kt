/*
 * Converts a GameClickGoBonuses value to and from a structure of eight elements. A non-null name
 * sits at index 0, and nullable attributes occupy indices 1 to 7. serialize walks the descriptor
 * indices in order. deserialize accepts any element order, sets one mask bit per index seen, and
 * throws unless all eight bits are present before constructing the value. The Suppress annotation
 * allows references to library members that are not normally visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object GameClickGoBonusesSerializer : GeneratedSerializer<GameClickGoBonuses> {
    /**
     * Passing this lets the descriptor obtain element types from childSerializers(). The count 8
     * has to match the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameClickGoBonuses", this, 8).apply {
        // The false flag means no element is optional, so each one must be decoded for the mask to
        // fill.
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        // The serial key is applicable_platforms, although the property is applicablePlatforms.
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)

    }

    /**
     * Emits every element, including nulls, in descriptor order from 0 to 7.
     */
    override fun serialize(encoder: Encoder, value: GameClickGoBonuses) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.name)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)

        output.endStructure(descriptor)
    }

    /**
     * Gives the serializer for each index, in order: a String for name, five nullable Strings, a
     * nullable Boolean at 6 and a nullable String at 7.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
        Boolean.serializer().nullable, String.serializer().nullable
    )

    /**
     * Decodes into locals until the end marker arrives, then validates the mask and calls the
     * constructor.
     */
    override fun deserialize(decoder: Decoder): GameClickGoBonuses {
        val input = decoder.beginStructure(descriptor)
        var field0: String? = null
        var field1: String? = null
        var field2: String? = null
        var field3: String? = null
        var field4: String? = null
        var field5: String? = null
        var field6: Boolean? = null
        var field7: String? = null

        // one bit per decoded element; the constructor checks the required ones
        var setMask = 0

        var index: Int
        while (true) {
            // A result of -1 ends the loop. An unknown index throws UnknownFieldException, and a
            // repeated index overwrites the earlier value.
            index = input.decodeElementIndex(descriptor)

            when (index) {
                -1 -> break
                0 -> {
                    field0 = input.decodeStringElement(descriptor, 0)
                    setMask = setMask or (1 shl 0)
                }
                1 -> {
                    field1 = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), field1)
                    setMask = setMask or (1 shl 1)
                }
                2 -> {
                    field2 = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), field2)
                    setMask = setMask or (1 shl 2)
                }
                3 -> {
                    field3 = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), field3)
                    setMask = setMask or (1 shl 3)
                }
                4 -> {
                    field4 = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), field4)
                    setMask = setMask or (1 shl 4)
                }
                5 -> {
                    field5 = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), field5)
                    setMask = setMask or (1 shl 5)
                }
                6 -> {
                    // conversion is the only Boolean element. A null value still marks bit 6 as
                    // seen.
                    field6 = input.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), field6)
                    setMask = setMask or (1 shl 6)
                }
                7 -> {
                    field7 = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), field7)
                    setMask = setMask or (1 shl 7)
                }

                else -> throw UnknownFieldException(index)

            }
        }
        // The structure is ended before the mask is tested.
        input.endStructure(descriptor)
        // With every element present, setMask is 0xff. For example, if conversion is absent,
        // setMask is 0xbf and the call throws, naming the missing element.
        if ((setMask and 0xff) != 0xff) throwMissingFieldException(setMask, 0xff, descriptor)
        // The mask check guarantees that field0 was assigned a non-null String, so the !! cannot
        // throw.
        return GameClickGoBonuses(
            name = field0!!,
            action = field1,
            category = field2,
            label = field3,
            destinations = field4,
            applicablePlatforms = field5,
            conversion = field6,
            owner = field7,
        )
    }
}
