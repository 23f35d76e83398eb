/*
 * Converts VoidedBetClickMoreInfo to and from kotlinx.serialization formats using twelve elements:
 * five required strings, then seven nullable values. serialize writes all twelve in index order
 * between beginStructure and endStructure. deserialize accepts them in any order the decoder
 * yields and records each in a bit mask. After the end of the structure it requires all twelve
 * bits before casting the holders into the constructor. The file-level suppression gives access to
 * internal library API such as PluginGeneratedSerialDescriptor and throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for VoidedBetClickMoreInfo. Element indices 0–11 follow the order of the addElement calls
 * below. a(), b(), c() and d() must keep the same numbering, so reordering an element means
 * renumbering it in all four.
 */
object VoidedBetClickMoreInfoSerializer : GeneratedSerializer<VoidedBetClickMoreInfo> {
    /**
     * The 12 here equals the number of addElement calls. Adding or removing an element means changing both.
     * The strings differ from the property names they pair with by position, e.g. element 0
     * "sport_id" with sportId.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VoidedBetClickMoreInfo", this@VoidedBetClickMoreInfoSerializer, 12).apply {
        // false marks the element as not optional, so all twelve are required. Even a nullable
        // property must be present in the input, possibly as an explicit null.
        addElement("sport_id", false)
        addElement("ticket_id", false)
        addElement("status", false)
        addElement("type", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    override fun serialize(encoder: Encoder, value: VoidedBetClickMoreInfo) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // encodeStringElement takes a non-null String, so the properties at indices 0–4 have to be
        // non-null.
        composite.encodeStringElement(descriptor, 0, value.sportId)
        composite.encodeStringElement(descriptor, 1, value.ticketId)
        composite.encodeStringElement(descriptor, 2, value.status)
        composite.encodeStringElement(descriptor, 3, value.type)
        composite.encodeStringElement(descriptor, 4, value.name)
        // From index 5 on, values may be null, so each goes through
        // encodeNullableSerializableElement with its element serializer. conversion at index 10 is
        // the only Boolean.
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Entries are in element-index order. nullable wraps exactly the entries for nullable
     * properties, indices 5–11.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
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
    }

    override fun deserialize(decoder: Decoder): VoidedBetClickMoreInfo {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // Mask of decoded elements: element k sets bit k. For example, ticket_id at index 1 sets 2
        // and owner at index 11 sets 2048.
        var i = 0
        // Holders start null and are typed Any?. Nullable elements can decode to null, so only the
        // mask tells whether an element was seen.
        var conversion: Any? = null
        var owner: Any? = null
        var applicablePlatforms: Any? = null
        var destinations: Any? = null
        var label: Any? = null
        var category: Any? = null
        var action: Any? = null
        var name: Any? = null
        var type: Any? = null
        var status: Any? = null
        var ticketId: Any? = null
        var sportId: Any? = null
        while (true) {
            // Indices arrive in the order the format chooses. -1 means no elements remain and
            // leaves the loop. Any other index outside 0–11 throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    sportId = composite.decodeStringElement(descriptor, 0)
                    i = i or 1
                }
                1 -> {
                    ticketId = composite.decodeStringElement(descriptor, 1)
                    i = i or 2
                }
                2 -> {
                    status = composite.decodeStringElement(descriptor, 2)
                    i = i or 4
                }
                3 -> {
                    type = composite.decodeStringElement(descriptor, 3)
                    i = i or 8
                }
                4 -> {
                    name = composite.decodeStringElement(descriptor, 4)
                    i = i or 16
                }
                5 -> {
                    // Passes the holder's current value as the previous value. The result, null
                    // included, replaces it, and the bit is set either way.
                    action = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), action)
                    i = i or 32
                }
                6 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), category)
                    i = i or 64
                }
                7 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), label)
                    i = i or 128
                }
                8 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), destinations)
                    i = i or 256
                }
                9 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), applicablePlatforms)
                    i = i or 512
                }
                10 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), conversion)
                    i = i or 1024
                }
                11 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), owner)
                    i = i or 2048
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is ended before validation, so the input is fully consumed before a
        // missing field is reported.
        composite.endStructure(descriptor)
        // 0xfff is twelve set bits. Example: input lacking ticket_id gives i = 0xffd with bit 1
        // clear, so throwMissingFieldException is thrown with i, the expected mask and the
        // descriptor. The check must come before the casts, where an unset required holder would
        // still be null.
        if ((i and 0xfff) != 0xfff) throwMissingFieldException(i, 0xfff, descriptor)
        // After the check, every required holder contains a decoded String, so the as String casts
        // succeed. The nullable holders cast to String? or Boolean? and may be null.
        return VoidedBetClickMoreInfo(
            sportId = sportId as String,
            ticketId = ticketId as String,
            status = status as String,
            type = type as String,
            name = name as String,
            action = action as String?,
            category = category as String?,
            label = label as String?,
            destinations = destinations as String?,
            applicablePlatforms = applicablePlatforms as String?,
            conversion = conversion as Boolean?,
            owner = owner as String?,
        )
    }
}
