/*
 * Turns a DepositOptionChosen event into a nine-element kotlinx.serialization structure and
 * rebuilds it from one. whichOption and name are the two required strings, and seven nullable
 * fields follow them. Encoding walks the indices in a fixed order. Decoding loops over whatever
 * indices the decoder yields, sets one bit per index seen, and builds the object only once all
 * nine bits are present. The descriptor, serialize, deserialize and childSerializers share these
 * index positions, so reordering or adding a property means editing all four together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

public object DepositOptionChosenSerializer : GeneratedSerializer<DepositOptionChosen> {
    /**
     * The count 9 matches the nine addElement calls below. The false passed to each marks the
     * element as required, so none may be left out of the input.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositOptionChosen", this, 9).apply {
        addElement("whichOption", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        // The serial name uses an underscore while the property is applicablePlatforms, so input
        // must carry the underscored key.
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }



    public override fun serialize(encoder: Encoder, `value`: DepositOptionChosen) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.whichOption)
        output.encodeStringElement(desc, 1, value.name)
        // Nulls are passed to encodeNullableSerializableElement rather than skipped, so every
        // index is written on each call.
        output.encodeNullableSerializableElement(desc, 2, StringSerializer, value.action)
        output.encodeNullableSerializableElement(desc, 3, StringSerializer, value.category)
        output.encodeNullableSerializableElement(desc, 4, StringSerializer, value.label)
        output.encodeNullableSerializableElement(desc, 5, StringSerializer, value.destinations)
        output.encodeNullableSerializableElement(desc, 6, StringSerializer, value.applicablePlatforms)
        output.encodeNullableSerializableElement(desc, 7, BooleanSerializer, value.conversion)
        output.encodeNullableSerializableElement(desc, 8, StringSerializer, value.owner)
        output.endStructure(desc)
    }


    public override fun deserialize(decoder: Decoder): DepositOptionChosen {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Each set bit marks an element that was read from the input.
        var bitMask0 = 0
        // Every local starts as null. For whichOption and name that only means unread, since the
        // mask check below rejects input that never supplied them.
        var whichOption: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        loop@ while(true) {
            when (val index = input.decodeElementIndex(desc)) {
                -1 -> break@loop
                else ->
                    when (index) {
                        0 ->  {
                            whichOption = input.decodeStringElement(desc, 0)
                            bitMask0 = bitMask0 or 1
                        }
                        1 ->  {
                            name = input.decodeStringElement(desc, 1)
                            bitMask0 = bitMask0 or 2
                        }
                        2 ->  {
                            // The value decoded so far is handed in as the previous value, which
                            // the decoder may use if the input repeats this element.
                            action = input.decodeNullableSerializableElement(desc, 2, StringSerializer, action)
                            bitMask0 = bitMask0 or 4
                        }
                        3 ->  {
                            category = input.decodeNullableSerializableElement(desc, 3, StringSerializer, category)
                            bitMask0 = bitMask0 or 8
                        }
                        4 ->  {
                            label = input.decodeNullableSerializableElement(desc, 4, StringSerializer, label)
                            bitMask0 = bitMask0 or 16
                        }
                        5 ->  {
                            destinations = input.decodeNullableSerializableElement(desc, 5, StringSerializer, destinations)
                            bitMask0 = bitMask0 or 32
                        }
                        6 ->  {
                            applicablePlatforms = input.decodeNullableSerializableElement(desc, 6, StringSerializer, applicablePlatforms)
                            bitMask0 = bitMask0 or 64
                        }
                        7 ->  {
                            conversion = input.decodeNullableSerializableElement(desc, 7, BooleanSerializer, conversion)
                            bitMask0 = bitMask0 or 128
                        }
                        8 ->  {
                            owner = input.decodeNullableSerializableElement(desc, 8, StringSerializer, owner)
                            bitMask0 = bitMask0 or 256
                        }
                        else -> throw UnknownFieldException(index)
                    }
            }
        }
        input.endStructure(desc)
        // All nine bits make 0x1ff, or 511. Input without "whichOption" leaves the mask at 510.
        // Since 510 and 511 is 510, throwMissingFieldException reports the absent element from the
        // mask and the descriptor.
        if ((bitMask0 and 0x1ff) != 0x1ff) throwMissingFieldException(bitMask0, 0x1ff, desc)
        // Reaching this line means bits 0 and 1 are set, so the !! operators act on Strings that
        // decodeStringElement returned.
        return DepositOptionChosen(whichOption = whichOption!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }

    /**
     * The array order must follow the descriptor's indices. The two plain StringSerializer entries
     * serve the required fields.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
        StringSerializer.nullable)
}
