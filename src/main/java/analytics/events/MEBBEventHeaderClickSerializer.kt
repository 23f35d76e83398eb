/*
 * Converts MEBBEventHeaderClick to and from kotlinx.serialization formats as eleven indexed
 * elements, including an Int position and snake_case keys such as match_id and new_state. The
 * descriptor defines names, order and nullability. serialize writes elements 0 to 10 in that
 * order. deserialize reads elements in decoder order into locals and marks each index in a bit
 * mask. Decoding fails with a missing-field error unless every index was seen, the nullable ones
 * included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object MEBBEventHeaderClickSerializer : GeneratedSerializer<MEBBEventHeaderClick> {
    /**
     * The element names are the keys a format sees, for example match_id rather than the property
     * matchId. Their positions fix the indices and mask bits used below.
     */
    public override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBEventHeaderClick") {
        element("match_id", String.serializer().descriptor)
        element("position", Int.serializer().descriptor)
        element("new_state", String.serializer().descriptor)
        element("name", String.serializer().descriptor)
        element("action", String.serializer().nullable.descriptor)
        element("category", String.serializer().nullable.descriptor)
        element("label", String.serializer().nullable.descriptor)
        element("destinations", String.serializer().nullable.descriptor)
        element("applicable_platforms", String.serializer().nullable.descriptor)
        element("conversion", Boolean.serializer().nullable.descriptor)
        element("owner", String.serializer().nullable.descriptor)
    }

    /**
     * Index 1 holds the only Int serializer and must stay aligned with the descriptor's position
     * element.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
    )

    public override fun serialize(encoder: Encoder, `value`: MEBBEventHeaderClick): Unit {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.matchId)
        // position is written with the primitive Int encoder, so it is never null.
        compositeOutput.encodeIntElement(descriptor, 1, value.position)
        compositeOutput.encodeStringElement(descriptor, 2, value.newState)
        compositeOutput.encodeStringElement(descriptor, 3, value.name)
        // From index 4 onward every element is nullable and is passed to the encoder even when its
        // value is null.
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(),
            value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(),
            value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.serializer(),
            value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(),
            value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8, String.serializer(),
            value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(),
            value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 10, String.serializer(),
            value.owner)
        compositeOutput.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): MEBBEventHeaderClick {
        var seen = 0
        var matchId: String? = null
        // Unlike the other locals, position is a primitive starting at 0. A missing position would
        // leave 0 in place, so only the mask check tells that case apart from a real 0.
        var position: Int = 0
        var newState: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        loop@while(true) {
            val i = compositeDecoder.decodeElementIndex(descriptor)
            when (i) {
                0 -> matchId = compositeDecoder.decodeStringElement(this.descriptor, 0)
                1 -> position = compositeDecoder.decodeIntElement(this.descriptor, 1)
                2 -> newState = compositeDecoder.decodeStringElement(this.descriptor, 2)
                3 -> name = compositeDecoder.decodeStringElement(this.descriptor, 3)
                4 -> action = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 4,
                    String.serializer(), action)
                5 -> category = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 5,
                    String.serializer(), category)
                6 -> label = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 6,
                    String.serializer(), label)
                7 -> destinations = compositeDecoder.decodeNullableSerializableElement(this.descriptor,
                    7, String.serializer(), destinations)
                8 -> applicablePlatforms =
                        compositeDecoder.decodeNullableSerializableElement(this.descriptor, 8,
                    String.serializer(), applicablePlatforms)
                9 -> conversion = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 9,
                    Boolean.serializer(), conversion)
                10 -> owner =
                        compositeDecoder.decodeNullableSerializableElement(this.descriptor, 10,
                    String.serializer(), owner)
                // Leaves the loop before the mask update, so DECODE_DONE is never used as a shift
                // amount.
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(i)
            }
            // A repeated index sets the same bit again, so seen records which elements arrived,
            // not how many times.
            seen = seen or (1 shl i)
        }
        compositeDecoder.endStructure(descriptor)
        // Every element is required, the nullable ones too
        if (seen != 0x7ff) throwMissingFieldException(seen, 0x7ff, descriptor)
        // With seen equal to 0x7ff, matchId, newState and name were all decoded, so the !!
        // assertions hold. If new_state were missing, seen would be 0x7fb and the check would have
        // thrown first.
        return MEBBEventHeaderClick(
            matchId = matchId!!,
            position = position,
            newState = newState!!,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            name = name!!,
            action = action,
            category = category,
            label = label,
            conversion = conversion,
            owner = owner,
        )
    }
}
