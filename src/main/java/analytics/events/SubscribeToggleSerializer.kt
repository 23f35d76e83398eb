/*
 * Converts SubscribeToggle to and from a structure with a single required element, value, which
 * holds a SubscribeToggleEnum. deserialize, serialize and childSerializers all use the serializer
 * stored at index 0 of SubscribeToggle.childSerializers, so the three stay consistent by sharing
 * it. deserialize sets one mask bit when the element arrives and fails after the loop if it never
 * did.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.SubscribeToggleEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
object SubscribeToggleSerializer : GeneratedSerializer<SubscribeToggle> {
    /**
     * The serial name is the string given here, and the element count of 1 matches the single
     * addElement call below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.SocialToggle.SubscribeToggle",
        this,
        1,
    ).apply {
        // Passing false makes value a required element, so input without it fails in deserialize.
        addElement("value", false)
    }

    override fun deserialize(decoder: Decoder): SubscribeToggle {
        val input = decoder.beginStructure(descriptor)
        var value: SubscribeToggleEnum? = null
        // Bit 0 is set once the element has been read.
        var bitMask0 = 0
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // Reads the element with the same shared serializer that serialize and
                    // childSerializers use, passing the current value as the previous one.
                    value = input.decodeSerializableElement(descriptor, 0, SubscribeToggle.childSerializers[0], value) as SubscribeToggleEnum?
                    bitMask0 = bitMask0 or 0b1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Mask 0x1 covers the only element. Input without value leaves bitMask0 at 0, so
        // throwMissingFieldException raises a MissingFieldException for it.
        if ((bitMask0 and 0x1) != 0x1) throwMissingFieldException(bitMask0, 0x1, descriptor)
        return SubscribeToggle(value = value!!)
    }

    override fun serialize(encoder: Encoder, value: SubscribeToggle) {
        value as SubscribeToggle
        val output = encoder.beginStructure(descriptor) as CompositeEncoder
        // Writes the enum at index 0 with the shared serializer, matching the index and serializer
        // that deserialize reads.
        output.encodeSerializableElement(descriptor, 0, SubscribeToggle.childSerializers[0], value.value)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(SubscribeToggle.childSerializers[0])
}
