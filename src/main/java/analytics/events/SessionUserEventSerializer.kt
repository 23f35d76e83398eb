/*
 * Converts SessionUser to and from kotlinx serialization formats using nine elements at fixed
 * indexes: user_id and name as non-null strings, then seven nullable shared event fields. The
 * descriptor fixes each element's name and index. serialize, childSerializers and deserialize must
 * all follow that same order, so adding or moving an element means editing all of them and the
 * completion mask. Decoding accepts elements in whatever order the decoder yields them, sets one
 * bit per element, and builds the object only once all nine bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SessionUserEventSerializer : GeneratedSerializer<SessionUser> {
    /**
     * Each addElement passes false for optional, so all nine names are required. Their position in
     * this block is the element index used by every method below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.SessionUser",
        generatedSerializer = this,
        elementsCount = 9,
    ).apply {
        addElement("user_id", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    /**
     * Writes every element in index order between beginStructure and endStructure, null values
     * included. Each index passed must match the element's position in the descriptor.
     */
    override fun serialize(encoder: Encoder, value: SessionUser) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.userId)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Lists one serializer per element in descriptor index order: plain String for user_id and
     * name, and nullable wrappers for the other seven.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): SessionUser {
        val composite = decoder.beginStructure(descriptor)
        // These start as null. The seen bitmask, not these nulls, decides whether an element was
        // absent.
        var userId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var seen = 0

        // The decoder returns element indexes until -1 marks the end of the structure. Any other
        // index outside 0..8 throws UnknownFieldException before a bit is set.
        loop@ while (true) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> userId = composite.decodeStringElement(descriptor, 0)
                1 -> name = composite.decodeStringElement(descriptor, 1)
                // The value held so far is passed to the decoder as the previous value.
                2 -> action = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                3 -> category = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                4 -> label = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                5 -> destinations = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                6 -> applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                7 -> conversion = composite.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                8 -> owner = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                else -> throw UnknownFieldException(index)
            }
            // Remember which elements were read
            seen = seen or (1 shl index)
        }

        // Example: a payload without owner leaves bit 8 clear, so seen is 0xff instead of 0x1ff
        // and throwMissingFieldException reports the missing element. A repeated key sets the same
        // bit again, and the later value replaces the earlier one.
        composite.endStructure(descriptor)
        // Every element is required
        if (seen != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)
        // The mask check guarantees that bits 0 and 1 were set, and decodeStringElement returns
        // non-null strings, so userId and name hold values at this point.
        return SessionUser(
            userId = userId!!,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner
        )
    }
}
