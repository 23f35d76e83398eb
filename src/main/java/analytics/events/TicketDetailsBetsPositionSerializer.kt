/*
 * Converts a TicketDetailsBetsPosition to and from a structure with a single required element,
 * value. The serializer for that element is not built here; it is taken from
 * TicketDetailsBetsPosition.childSerializers, and serialize, deserialize and childSerializers all
 * read entry 0 of that array. Entry 0 must therefore handle TicketDetailsBetsPositionEnum.
 * deserialize fails with a missing-field error if value never appears in the input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.TicketDetailsBetsPositionEnum
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object TicketDetailsBetsPositionSerializer : GeneratedSerializer<TicketDetailsBetsPosition> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.SocialElement.TicketDetailsBetsPosition", this, 1).apply {
            addElement("value", isOptional = false)
        }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(
        encoder: Encoder,
        value: TicketDetailsBetsPosition
    ) {
        val output = encoder.beginStructure(descriptor)
        // The cast is unchecked because of erasure, so a wrong entry at index 0 would fail only
        // when this element is actually encoded or decoded, not at the cast.
        output.encodeSerializableElement(
            descriptor,
            0,
            TicketDetailsBetsPosition.childSerializers[0] as KSerializer<TicketDetailsBetsPositionEnum>,
            value.`value`,
        )
        output.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): TicketDetailsBetsPosition {
        val input = decoder.beginStructure(descriptor)
        // The array is read once into a local so the loop below indexes the same array on each
        // pass.
        val childSerializers = TicketDetailsBetsPosition.childSerializers
        var decValue: TicketDetailsBetsPositionEnum? = null
        // Bit 0 is set once the only, required element has been read.
        var seenMask = 0
        while (true) {
            when (val elemNumber = input.decodeElementIndex(descriptor)) {
                0 -> {
                    decValue = input.decodeSerializableElement(
                        descriptor,
                        0,
                        childSerializers[0] as KSerializer<TicketDetailsBetsPositionEnum>,
                        decValue,
                    )
                    // Assigning 1 instead of OR-ing is enough because this mask has only one bit;
                    // a repeated value element just overwrites decValue.
                    seenMask = 1
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(elemNumber)
            }
        }
        input.endStructure(descriptor)
        // With a single element the golden mask is 1, so a mask of 0 means value was absent and
        // the exception is thrown.
        if ((seenMask and 1) != 1) {
            throwMissingFieldException(seenMask, 1, descriptor)
        }
        // decValue!! cannot throw here: the mask check proves element 0 was read, and that read
        // used a serializer typed for the non-null enum.
        return TicketDetailsBetsPosition(
            value = decValue!!,
        )
    }

    /**
     * Returns the same entry used above, so the descriptor's element 0 describes the serializer
     * that serialize and deserialize actually run.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(TicketDetailsBetsPosition.childSerializers[0])
}
