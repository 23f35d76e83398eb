/*
 * Converts ClickEvent to and from any kotlinx.serialization format as a ten-element structure
 * defined by the descriptor below. The descriptor fixes each element's wire name and index.
 * serialize writes all ten in index order. deserialize accepts them in whatever order the decoder
 * reports and tracks which indexes it has seen in a bit mask. Slots 0 and 1 take their serializers
 * from ClickEvent.childSerializers, so that array and this object must agree on index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ClickName
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

object ClickEventSerializer : kotlinx.serialization.internal.GeneratedSerializer<ClickEvent> {
    /**
     * Each element is added with isOptional false, so all ten are required on decode, nullable
     * ones included. The addElement order sets the indexes used by every method here, and the
     * strings are the keys the format sees, such as applicable_platforms.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.Click", ClickEventSerializer, 10).apply {
        addElement("click_name", false)
        addElement("click", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ClickEvent) {
        val classSerialDesc = descriptor
        // Every element write goes through this composite encoder and must fall between
        // beginStructure and the endStructure call that closes the object.
        val output = encoder.beginStructure(classSerialDesc)
        // Slots 0 and 1 come from Click.childSerializers. The unchecked casts (suppressed for the
        // file) only hold while those slots serialize ClickName and ClickPayload.
        val childSerializers = ClickEvent.childSerializers
        output.encodeSerializableElement(classSerialDesc, 0, childSerializers[0] as kotlinx.serialization.KSerializer<ClickName>, value.clickName)
        output.encodeSerializableElement(classSerialDesc, 1, childSerializers[1] as kotlinx.serialization.KSerializer<ClickPayload>, value.click)
        output.encodeStringElement(classSerialDesc, 2, value.name)
        // Nullable properties are passed to the encoder even when null; whether and how a null
        // appears is up to the format.
        output.encodeNullableSerializableElement(classSerialDesc, 3, String.serializer(), value.action)
        output.encodeNullableSerializableElement(classSerialDesc, 4, String.serializer(), value.category)
        output.encodeNullableSerializableElement(classSerialDesc, 5, String.serializer(), value.label)
        output.encodeNullableSerializableElement(classSerialDesc, 6, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(classSerialDesc, 7, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(classSerialDesc, 8, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(classSerialDesc, 9, String.serializer(), value.owner)
        output.endStructure(classSerialDesc)
    }

    /**
     * Gives the format one serializer per element index, in the same order as the descriptor. The
     * !! throws a NullPointerException if ClickEvent.childSerializers holds null in slot 0 or 1.
     * Slots 3 to 9 are wrapped with nullable to match the nullable properties.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        val childSerializers = ClickEvent.childSerializers
        return arrayOf(
            childSerializers[0]!!,
            childSerializers[1]!!,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ClickEvent {
        val classSerialDesc = descriptor
        val input = decoder.beginStructure(classSerialDesc)
        val childSerializers = ClickEvent.childSerializers
        var loop = true
        // All locals start null. For the nullable elements a decoded null looks the same as one
        // never read, which is why presence is tracked in bitMask instead.
        var clickName: ClickName? = null
        var click: ClickPayload? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit i is set once index i has been decoded. For example, after reading name (2) and
        // owner (9) the mask is 4 + 512 = 0x204.
        var bitMask = 0

        while (loop) {
            val index = input.decodeElementIndex(classSerialDesc)
            // The decoder returns -1 once the structure has no more elements; any index outside 0
            // to 9 throws UnknownFieldException.
            when(index) {
                -1 -> loop = false
                0 -> {
                    // The value read so far is passed as the previous value, so a repeated index
                    // hands the earlier value to the element serializer.
                    clickName = input.decodeSerializableElement(classSerialDesc, 0, childSerializers[0] as kotlinx.serialization.KSerializer<ClickName>, clickName)
                    bitMask = bitMask or (1 shl 0)
                }
                1 -> {
                    click = input.decodeSerializableElement(classSerialDesc, 1, childSerializers[1] as kotlinx.serialization.KSerializer<ClickPayload>, click)
                    bitMask = bitMask or (1 shl 1)
                }
                2 -> {
                    // A repeated name simply overwrites, since decodeStringElement takes no
                    // previous value.
                    name = input.decodeStringElement(classSerialDesc, 2)
                    bitMask = bitMask or (1 shl 2)
                }
                3 -> {
                    action = input.decodeNullableSerializableElement(classSerialDesc, 3, String.serializer(), action)
                    bitMask = bitMask or (1 shl 3)
                }
                4 -> {
                    category = input.decodeNullableSerializableElement(classSerialDesc, 4, String.serializer(), category)
                    bitMask = bitMask or (1 shl 4)
                }
                5 -> {
                    label = input.decodeNullableSerializableElement(classSerialDesc, 5, String.serializer(), label)
                    bitMask = bitMask or (1 shl 5)
                }
                6 -> {
                    destinations = input.decodeNullableSerializableElement(classSerialDesc, 6, String.serializer(), destinations)
                    bitMask = bitMask or (1 shl 6)
                }
                7 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(classSerialDesc, 7, String.serializer(), applicablePlatforms)
                    bitMask = bitMask or (1 shl 7)
                }
                8 -> {
                    conversion = input.decodeNullableSerializableElement(classSerialDesc, 8, Boolean.serializer(), conversion)
                    bitMask = bitMask or (1 shl 8)
                }
                9 -> {
                    owner = input.decodeNullableSerializableElement(classSerialDesc, 9, String.serializer(), owner)
                    bitMask = bitMask or (1 shl 9)
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        input.endStructure(classSerialDesc)
        // 0x3ff is the low ten bits, one per element. If owner never arrives the mask is 0x1ff,
        // the test fails, and throwMissingFieldException reports the missing elements using the
        // mask and the descriptor.
        if ((bitMask and 0x3ff) != 0x3ff) throwMissingFieldException(bitMask, 0x3ff, classSerialDesc)
        // This line is reached only with every bit set, so indexes 0 to 2 were each decoded before
        // their !! run; the other seven values pass through as read, null included.
        return ClickEvent(clickName = clickName!!, click = click!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }
}
