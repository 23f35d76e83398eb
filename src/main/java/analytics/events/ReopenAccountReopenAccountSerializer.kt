/*
 * Serializes and deserializes ReopenAccountReopenAccount values as a structure of ten elements
 * through the kotlinx.serialization encoder and decoder interfaces. The descriptor sets each
 * element's wire name and index 0 to 9. childSerializers, serialize and deserialize index the same
 * positions and must stay aligned with it. Output lists the elements in index order. Input may
 * list them in any order, but a bit mask must show all ten as read before the value is built. The
 * non-null strings are usernameHash and name, at indices 0 and 2, with the nullable eventLabel
 * between them.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor is published by the library but declared internal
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

object ReopenAccountReopenAccountSerializer : GeneratedSerializer<ReopenAccountReopenAccount> {
    /**
     * The size argument 10 must match the addElement calls. Wire names come from this list, so
     * applicablePlatforms is keyed applicable_platforms.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountReopenAccount", ReopenAccountReopenAccountSerializer, 10).apply {
        // Every element is non-optional, eventLabel and the other nullable ones included. Input
        // that omits a key fails decoding, while an explicit null is accepted.
        addElement("usernameHash", false)
        addElement("eventLabel", false)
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
     * Entry n belongs to index n. Index 1 is nullable while 0 and 2 are not, so moving eventLabel
     * would break the pairing with serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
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

    override fun serialize(encoder: Encoder, value: ReopenAccountReopenAccount) {
        val desc = descriptor
        // usernameHash and name use encodeStringElement. The rest, eventLabel among them, use the
        // nullable path, so a null value is passed to the encoder instead of being dropped.
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.usernameHash)
        composite.encodeNullableSerializableElement(desc, 1, String.serializer(), value.eventLabel)
        composite.encodeStringElement(desc, 2, value.name)
        composite.encodeNullableSerializableElement(desc, 3, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(desc, 4, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(desc, 5, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(desc, 6, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(desc, 7, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(desc, 8, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(desc, 9, String.serializer(), value.owner)
        composite.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): ReopenAccountReopenAccount {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var usernameHash: String? = null
        var eventLabel: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit n marks that index n was read. All ten set gives 0x3ff.
        var mask = 0

        var loop = true
        while (loop) {
            // The decoder reports elements in the order they appear in the input and returns -1 at
            // the end. Any index past 9 ends with UnknownFieldException.
            when (val i = composite.decodeElementIndex(desc)) {
                -1 -> loop = false
                0 -> {
                    usernameHash = composite.decodeStringElement(desc, 0)
                    mask = mask or (1 shl 0)
                }
                1 -> {
                    // eventLabel can decode to null and still sets bit 1. For example, input with
                    // eventLabel null and the other nine present reaches mask 0x3ff and passes.
                    eventLabel = composite.decodeNullableSerializableElement(desc, 1, String.serializer(), eventLabel)
                    mask = mask or (1 shl 1)
                }
                2 -> {
                    name = composite.decodeStringElement(desc, 2)
                    mask = mask or (1 shl 2)
                }
                3 -> {
                    action = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), action)
                    mask = mask or (1 shl 3)
                }
                4 -> {
                    category = composite.decodeNullableSerializableElement(desc, 4, String.serializer(), category)
                    mask = mask or (1 shl 4)
                }
                5 -> {
                    label = composite.decodeNullableSerializableElement(desc, 5, String.serializer(), label)
                    mask = mask or (1 shl 5)
                }
                6 -> {
                    destinations = composite.decodeNullableSerializableElement(desc, 6, String.serializer(), destinations)
                    mask = mask or (1 shl 6)
                }
                7 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(desc, 7, String.serializer(), applicablePlatforms)
                    mask = mask or (1 shl 7)
                }
                8 -> {
                    conversion = composite.decodeNullableSerializableElement(desc, 8, Boolean.serializer(), conversion)
                    mask = mask or (1 shl 8)
                }
                9 -> {
                    owner = composite.decodeNullableSerializableElement(desc, 9, String.serializer(), owner)
                    mask = mask or (1 shl 9)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        composite.endStructure(desc)
        // 0x3ff is the ten low bits. If usernameHash is absent, bit 0 stays clear and the mask is
        // 0x3fe. The two differ, and the exception names the missing element from the descriptor.
        if ((mask and 0x3ff) != 0x3ff) throwMissingFieldException(mask, 0x3ff, desc)
        // Passing the check means bits 0 and 2 are set, so usernameHash and name were assigned
        // non-null strings by decodeStringElement. eventLabel and the remaining fields are passed
        // on as decoded, possibly null.
        return ReopenAccountReopenAccount(
            usernameHash = usernameHash!!,
            eventLabel = eventLabel,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner,
        )
    }
}
