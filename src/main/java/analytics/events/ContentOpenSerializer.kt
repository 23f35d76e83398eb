/*
 * Serializes and deserializes ContentOpenEvent as a seventeen-element structure: nine content
 * fields followed by the shared event fields. The descriptor fixes each element's index and wire
 * key, and childSerializers lists one serializer per index in the same order. serialize writes the
 * elements by index. deserialize reads them back in any order and records which indices arrived in
 * a bitmask. Decoding fails unless all seventeen keys appear, even those whose value may be null.
 * The internal-API opt-in is what lets the object implement GeneratedSerializer and call
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ContentOpenSerializer : GeneratedSerializer<ContentOpenEvent> {
    /**
     * The order of these element calls defines indices 0 to 16. serialize, deserialize and
     * childSerializers all rely on those indices, so inserting or reordering an element means
     * changing all four together.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ContentOpen") {
        // Every element is declared non-optional, nullable ones included, which matches the mask
        // check in deserialize: a key present with a null value is accepted, but an absent key is
        // not.
        element<String?>("screen_name", isOptional = false)
        element<String?>("article_id", isOptional = false)
        element<String?>("title", isOptional = false)
        element<String?>("subtitle", isOptional = false)
        // published_at is the only Long element, and its index 4 must use Long.serializer() in all
        // three places below.
        element<Long?>("published_at", isOptional = false)
        element<String?>("status", isOptional = false)
        element<String?>("category_name", isOptional = false)
        element<String?>("match_id", isOptional = false)
        element<String?>("tournament_id", isOptional = false)
        // name is the single non-nullable element, so it is written with encodeStringElement and
        // read with decodeStringElement instead of the nullable calls.
        element<String>("name", isOptional = false)
        element<String?>("action", isOptional = false)
        element<String?>("category", isOptional = false)
        element<String?>("label", isOptional = false)
        element<String?>("destinations", isOptional = false)
        element<String?>("applicable_platforms", isOptional = false)
        element<Boolean?>("conversion", isOptional = false)
        element<String?>("owner", isOptional = false)
    }

    /**
     * Must line up index for index with the descriptor: position 4 is a nullable Long, 9 is the
     * plain String for name, 15 is a nullable Boolean, and every other position is a nullable
     * String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Long.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * Writes all seventeen elements in index order, nulls included, inside one structure so the
     * format can open and close the enclosing object around them.
     */
    override fun serialize(encoder: Encoder, value: ContentOpenEvent) {
        encoder.encodeStructure(descriptor) {
            // encodeNullableSerializableElement takes the non-null String serializer and handles a
            // null value itself, so no nullable wrapper is needed at this call.
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.screen_name)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.article_id)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.title)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.subtitle)
            encodeNullableSerializableElement(descriptor, 4, Long.serializer(), value.published_at)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.status)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.category_name)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.match_id)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.tournament_id)
            encodeStringElement(descriptor, 9, value.name)
            encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.applicable_platforms)
            encodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.owner)
        }
    }

    /**
     * Reads elements in whatever order the decoder yields them and stores each in a local slot,
     * setting bit i of seen22 when index i arrives. After DECODE_DONE it checks the mask and
     * builds the event.
     */
    override fun deserialize(decoder: Decoder): ContentOpenEvent {
        return decoder.decodeStructure(descriptor) {
            // Every slot starts null. For the nullable fields null is also a valid decoded value,
            // which is why presence is tracked by the mask and not by checking the slots.
            var screen_name_: String? = null
            var article_id_: String? = null
            var title_: String? = null
            var subtitle_: String? = null
            var published_at_: Long? = null
            var status_: String? = null
            var category_name_: String? = null
            var match_id_: String? = null
            var tournament_id_: String? = null
            // name_ is nullable only as a placeholder until the mask check shows index 9 was read.
            var name_: String? = null
            var action_: String? = null
            var category_: String? = null
            var label_: String? = null
            var destinations_: String? = null
            var applicable_platforms_: String? = null
            var conversion_: Boolean? = null
            var owner_: String? = null
            // Bitmask of indices seen so far, bit i for element i; seventeen elements need bits 0
            // through 16.
            var seen22 = 0
            while (true) {
                // Returns the index of the next element present in the input, or DECODE_DONE when
                // the structure ends.
                val index = decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                when (index) {
                    0 -> {
                        // The current slot value is passed as the previous value and the result
                        // overwrites the slot. If a key appears twice, OR-ing its bit again leaves
                        // the mask unchanged.
                        screen_name_ = decodeNullableSerializableElement(descriptor, 0, String.serializer(), screen_name_)
                        seen22 = seen22 or (1 shl 0)
                    }
                    1 -> {
                        article_id_ = decodeNullableSerializableElement(descriptor, 1, String.serializer(), article_id_)
                        seen22 = seen22 or (1 shl 1)
                    }
                    2 -> {
                        title_ = decodeNullableSerializableElement(descriptor, 2, String.serializer(), title_)
                        seen22 = seen22 or (1 shl 2)
                    }
                    3 -> {
                        subtitle_ = decodeNullableSerializableElement(descriptor, 3, String.serializer(), subtitle_)
                        seen22 = seen22 or (1 shl 3)
                    }
                    4 -> {
                        published_at_ = decodeNullableSerializableElement(descriptor, 4, Long.serializer(), published_at_)
                        seen22 = seen22 or (1 shl 4)
                    }
                    5 -> {
                        status_ = decodeNullableSerializableElement(descriptor, 5, String.serializer(), status_)
                        seen22 = seen22 or (1 shl 5)
                    }
                    6 -> {
                        category_name_ = decodeNullableSerializableElement(descriptor, 6, String.serializer(), category_name_)
                        seen22 = seen22 or (1 shl 6)
                    }
                    7 -> {
                        match_id_ = decodeNullableSerializableElement(descriptor, 7, String.serializer(), match_id_)
                        seen22 = seen22 or (1 shl 7)
                    }
                    8 -> {
                        tournament_id_ = decodeNullableSerializableElement(descriptor, 8, String.serializer(), tournament_id_)
                        seen22 = seen22 or (1 shl 8)
                    }
                    9 -> {
                        // decodeStringElement yields a non-null String, so once bit 9 is set,
                        // name_ holds a real value.
                        name_ = decodeStringElement(descriptor, 9)
                        seen22 = seen22 or (1 shl 9)
                    }
                    10 -> {
                        action_ = decodeNullableSerializableElement(descriptor, 10, String.serializer(), action_)
                        seen22 = seen22 or (1 shl 10)
                    }
                    11 -> {
                        category_ = decodeNullableSerializableElement(descriptor, 11, String.serializer(), category_)
                        seen22 = seen22 or (1 shl 11)
                    }
                    12 -> {
                        label_ = decodeNullableSerializableElement(descriptor, 12, String.serializer(), label_)
                        seen22 = seen22 or (1 shl 12)
                    }
                    13 -> {
                        destinations_ = decodeNullableSerializableElement(descriptor, 13, String.serializer(), destinations_)
                        seen22 = seen22 or (1 shl 13)
                    }
                    14 -> {
                        applicable_platforms_ = decodeNullableSerializableElement(descriptor, 14, String.serializer(), applicable_platforms_)
                        seen22 = seen22 or (1 shl 14)
                    }
                    15 -> {
                        conversion_ = decodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), conversion_)
                        seen22 = seen22 or (1 shl 15)
                    }
                    16 -> {
                        owner_ = decodeNullableSerializableElement(descriptor, 16, String.serializer(), owner_)
                        seen22 = seen22 or (1 shl 16)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Every field is required, nullable ones included.
            if (seen22 != 0x1ffff) throwMissingFieldException(seen22, 0x1ffff, descriptor)
            // Reached only when the mask equals 0x1ffff, all seventeen bits set. For example,
            // input missing owner leaves seen22 at 0xffff, and throwMissingFieldException reports
            // the absent element instead. That check is why name_!! cannot fail here.
            ContentOpenEvent(
                screen_name = screen_name_,
                article_id = article_id_,
                title = title_,
                subtitle = subtitle_,
                published_at = published_at_,
                status = status_,
                category_name = category_name_,
                match_id = match_id_,
                tournament_id = tournament_id_,
                name = name_!!,
                action = action_,
                category = category_,
                label = label_,
                destinations = destinations_,
                applicable_platforms = applicable_platforms_,
                conversion = conversion_,
                owner = owner_,
            )
        }
    }
}
