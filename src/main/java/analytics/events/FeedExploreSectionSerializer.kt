/*
 * Encodes FeedExploreSection as a structure holding a single element, "value", whose content the
 * FeedExploreSectionEnum serializer handles. serialize writes that element at index 0. deserialize
 * reads elements in whatever order the decoder reports them, marks each index in a bit mask, and
 * rebuilds the object only once index 0 has been seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.FeedExploreSectionEnum
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FeedExploreSectionSerializer : GeneratedSerializer<FeedExploreSection> {
    /**
     * The serial name string here is what formats see as the type name, and the one element
     * declared here gets index 0.
     */
    override val descriptor: SerialDescriptor 
        = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.SocialElement.FeedExploreSection") {
            element("value", FeedExploreSectionEnum.serializer().descriptor)
        }

    override fun serialize(encoder: Encoder, value: FeedExploreSection) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, FeedExploreSectionEnum.serializer(), value.value)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FeedExploreSectionEnum.serializer())

    override fun deserialize(decoder: Decoder): FeedExploreSection {
        return decoder.decodeStructure(descriptor) {
            var _value: FeedExploreSectionEnum? = null
            // Bit 0 is set once the value has been read
            var seen = 0
            loop@ while (true) {
                val i = decodeElementIndex(descriptor)
                when (i) {
                    0 -> _value = decodeSerializableElement(descriptor, 0, FeedExploreSectionEnum.serializer(), _value)
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(i)
                }
                // Only index 0 reaches this line, since DECODE_DONE breaks out of the loop and
                // every other index throws.
                seen = seen or (1 shl i)
            }
            // An input with no "value" key leaves seen at 0, and 0 and 0x1 is 0, so the
            // missing-field error reports "value" as absent.
            if ((seen and 0x1) != 0x1) {
                throwMissingFieldException(seen, 0x1, descriptor)
            }
            FeedExploreSection(_value!!)
        }
    }
}
