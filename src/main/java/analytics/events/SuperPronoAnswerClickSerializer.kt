/*
 * Converts SuperPronoAnswerClick events to and from kotlinx.serialization formats as nine indexed
 * elements, the first being the Int roundID. serialize writes the elements in descriptor order,
 * and childSerializers reports one serializer per index. deserialize collects indices in any
 * order, tracking each one in a bit mask before building the event. The descriptor, both methods
 * and childSerializers must keep the same index for each property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object SuperPronoAnswerClickSerializer : GeneratedSerializer<SuperPronoAnswerClick> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperPronoAnswerClick",
        this, 9
    ).apply {
        // Every element, nullable ones included, is marked required, so input must carry all nine
        // keys, roundID among them.
        addElement("roundID", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    override fun serialize(encoder: Encoder, value: SuperPronoAnswerClick) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val elementEncoder = output as CompositeEncoder
        // roundID is written as a primitive with encodeIntElement rather than through a
        // serializer, matching Int.serializer() at position 0 of childSerializers.
        elementEncoder.encodeIntElement(descriptor, 0, value.roundID)
        elementEncoder.encodeStringElement(descriptor, 1, value.name)
        elementEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
        elementEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
        elementEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
        elementEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
        elementEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
        elementEncoder.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        elementEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Positions follow descriptor indices: Int at 0, plain String at 1, and nullable String for
     * the rest except the nullable Boolean at 7.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val string = String.serializer()
        return arrayOf(
            Int.serializer(),
            string,
            string.nullable,
            string.nullable,
            string.nullable,
            string.nullable,
            string.nullable,
            Boolean.serializer().nullable,
            string.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): SuperPronoAnswerClick {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // roundID starts at 0 rather than null because Int is primitive; that 0 never reaches the
        // event, since a missing index 0 leaves bit 0x1 clear and the mask check throws first.
        var roundID = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // bit n is set once element n has been read
        var mask = 0
        var running = true
        // -1 ends the loop, and any index outside 0–8 throws UnknownFieldException with that index.
        while (running) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> running = false
                // A roundID of 0 in the input is accepted like any other value; only its presence
                // sets bit 0x1.
                0 -> { roundID = input.decodeIntElement(descriptor, 0); mask = mask or 0x1 }
                1 -> { name = input.decodeStringElement(descriptor, 1); mask = mask or 0x2 }
                2 -> { action = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action); mask = mask or 0x4 }
                3 -> { category = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category); mask = mask or 0x8 }
                4 -> { label = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label); mask = mask or 0x10 }
                5 -> { destinations = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations); mask = mask or 0x20 }
                6 -> { applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms); mask = mask or 0x40 }
                7 -> { conversion = input.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion); mask = mask or 0x80 }
                8 -> { owner = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner); mask = mask or 0x100 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // 0x1ff is bits 0 to 8. With roundID and name read but conversion at bit 7 absent, mask is
        // 0x17f, which is not 0x1ff, so throwMissingFieldException is raised.
        if ((mask and 0x1ff) != 0x1ff) throwMissingFieldException(mask, 0x1ff, descriptor)
        // Only name needs !!, since roundID is an Int that always holds a value; bit 1 shows that
        // name was assigned a non-null String.
        return SuperPronoAnswerClick(roundID = roundID, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }
}
