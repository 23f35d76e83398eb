// UnknownFieldException is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BettingRoomFiltersEnum
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes BettingRoomFiltersElement as a structure with a single required element named value.
 * The element serializer is always BettingRoomFiltersElement.serializers[0], which
 * childSerializers, serialize and deserialize all use.
 */
@OptIn(InternalSerializationApi::class)
object BettingRoomFiltersSerializer : GeneratedSerializer<BettingRoomFiltersElement> {
    /**
     * The count 1 must equal the single addElement call. Since optional is false, value must
     * appear in the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.SocialElement.BettingRoomFilters",this,1).apply {
        addElement("value",false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BettingRoomFiltersElement.serializers[0],
    )

    override fun serialize(encoder: Encoder, value: BettingRoomFiltersElement): Unit = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, BettingRoomFiltersElement.serializers[0], value.value)
    }

    override fun deserialize(decoder: Decoder): BettingRoomFiltersElement {
        // There is no bit mask here: a value still null after the loop means the element never
        // arrived.
        var value: BettingRoomFiltersEnum? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // The decoded result is cast to BettingRoomFiltersEnum. If the serializer at
                    // index 0 yields another type, the cast throws ClassCastException.
                    0 -> value = decodeSerializableElement(descriptor, 0, BettingRoomFiltersElement.serializers[0], value) as BettingRoomFiltersEnum
                    // DECODE_DONE ends the loop. Any index other than 0 raises
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // A missing value is reported with its element name and the descriptor's serial name.
        return BettingRoomFiltersElement(
            value = value ?: throw MissingFieldException(descriptor.getElementName(0),descriptor.serialName),
        )
    }
}
