/*
 * Reads and writes GameNoSpin with kotlinx.serialization through a hand-written
 * GeneratedSerializer over eight indexed elements. The descriptor maps indices 0 to 7 to wire
 * names. serialize emits them in that order. deserialize takes them as they come, tracks which
 * ones arrived in a bitmask, and fails unless all eight were seen. Index 0, name, is the only
 * non-null element, and childSerializers reflects the same layout, so the descriptor, both methods
 * and that list must stay aligned.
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
object GameNoSpinSerializer : GeneratedSerializer<GameNoSpin> {
    /**
     * Giving the descriptor this serializer lets it obtain element descriptors from
     * childSerializers. The count of 8 must equal the elements added.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.GameNoSpin",
        this, 8,
    ).apply {
        // Every element is added with the optional flag false, so a missing key is an error even
        // for nullable properties.
        this.addElement("name", false)
        this.addElement("action", false)
        this.addElement("category", false)
        this.addElement("label", false)
        this.addElement("destinations", false)
        this.addElement("applicable_platforms", false)
        this.addElement("conversion", false)
        this.addElement("owner", false)
    }

    /**
     * Writes the eight elements in ascending index order. Null properties are passed to the
     * encoder through the nullable serializer calls.
     */
    override fun serialize(encoder: Encoder, value: GameNoSpin) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.name)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Gathers elements into nullable locals, then constructs the event only once every index has
     * been confirmed present.
     */
    override fun deserialize(decoder: Decoder): GameNoSpin {
        val composite = decoder.beginStructure(descriptor)
        var index = -1
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        mainLoop@while (true) {
            // The decoder chooses the order. -1 marks the end of the object.
            index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@mainLoop
                0 -> name = composite.decodeStringElement(descriptor, 0)
                // A present key holding null is accepted and leaves action null, while an absent
                // key fails the check below.
                1 -> action = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                2 -> category = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                3 -> label = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                4 -> destinations = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                5 -> applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                6 -> conversion = composite.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                7 -> owner = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                else -> throw UnknownFieldException(index)
            }
            // Remember which elements were present
            seen = seen or (1 shl index)
        }
        // Ends the structure first, so the presence check sees the complete set of decoded keys.
        composite.endStructure(descriptor)
        // Every element is required, the nullable ones included
        if ((seen and 0xff) != 0xff) {
            // Example: input containing only name leaves seen at 0x01, so this throws and lists
            // the seven other elements as missing.
            throwMissingFieldException(seen, 0xff, descriptor)
        }
        // The check above guarantees that name was decoded, so name!! cannot throw.
        return GameNoSpin(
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

    /**
     * Index-ordered element serializers, non-null only at index 0, kept in line with serialize and
     * deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
