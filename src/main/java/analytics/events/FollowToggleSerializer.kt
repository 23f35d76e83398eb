/*
 * Converts a FollowToggle, whose only element is a FollowToggleEnum named "value", to and from
 * kotlinx.serialization formats. The element's serializer is always the first entry of
 * FollowToggle.typeSerializers(), cast to the enum type. serialize, childSerializers and
 * deserialize all use that same entry, so encoding, decoding and the descriptor's element type
 * agree. deserialize rejects any other index and fails unless the value element was seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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
import com.norrivia.multiplatform.data.core.analytics.generated.FollowToggleEnum

/**
 * Followed/unfollowed a user
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object FollowToggleSerializer : GeneratedSerializer<FollowToggle> {
    /**
     * A single non-optional element at index 0, so input lacking "value" cannot be decoded.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.SocialToggle.FollowToggle", this , 1).apply {
            addElement("value", isOptional = false)
        }

    public override fun serialize(encoder: Encoder, `value`: FollowToggle) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, FollowToggle.typeSerializers()[0] as
                KSerializer<FollowToggleEnum>, value.value)
        composite.endStructure(descriptor)
    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FollowToggle.typeSerializers()[0]
            as KSerializer<FollowToggleEnum>)

    public override fun deserialize(decoder: Decoder): FollowToggle {
        val composite = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var value_: FollowToggleEnum? = null
        var input = true
        decode@
        while (input) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> input = false
                0 -> {
                    // Reads the enum through the same serializer used for encoding, and passes the
                    // earlier value for a repeated key.
                    value_ = composite.decodeSerializableElement(descriptor, 0, FollowToggle.typeSerializers()[0]
                            as KSerializer<FollowToggleEnum>, value_)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Mask 1 is bit 0 alone. If "value" never appeared, bitMask0 stays 0, the test fails, and
        // the missing-field exception is thrown before the !! below can run.
        if ((bitMask0 and 1) != 1) throwMissingFieldException(bitMask0, 1, descriptor)
        return FollowToggle(
            value = value_!!,
        )
    }
}
