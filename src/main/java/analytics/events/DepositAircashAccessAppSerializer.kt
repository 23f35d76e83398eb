/*
 * Converts DepositAircashAccessApp to and from kotlinx.serialization formats through a
 * hand-written GeneratedSerializer with eight elements. The descriptor fixes the wire names and
 * indices 0 to 7. serialize writes every element in that order. deserialize reads elements in any
 * order, sets one bit per element seen, and throws unless all eight bits are set. Only name (index
 * 0) is non-null and the other seven are nullable, and childSerializers mirrors that layout, so
 * all four parts must change together.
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
object DepositAircashAccessAppSerializer : GeneratedSerializer<DepositAircashAccessApp> {
    /**
     * The descriptor gets this serializer so it can derive element descriptors from
     * childSerializers. The count of 8 must match the addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositAircashAccessApp",
        this, 8,
    ).apply {
        // Indices follow call order, so name is 0 and owner is 7. The false flag makes every
        // element mandatory on input.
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
     * Emits all eight elements in index order between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: DepositAircashAccessApp) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.name)
        // Nullable properties go through the serializer-based call, so this method forwards null
        // values to the encoder instead of skipping them.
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
     * Decodes into nullable locals and builds the event only after the presence mask proves that
     * every index appeared.
     */
    override fun deserialize(decoder: Decoder): DepositAircashAccessApp {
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
            // The order comes from the input, not from the descriptor. The value -1 signals the
            // end.
            index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@mainLoop
                0 -> name = composite.decodeStringElement(descriptor, 0)
                // An explicit null for action still counts as present and results in a null
                // property.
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
        // The structure is closed before the required-element check runs.
        composite.endStructure(descriptor)
        // Every element is required, the nullable ones included
        if ((seen and 0xff) != 0xff) {
            // Example: if conversion (index 6) is missing, seen is 0xbf, which differs from 0xff,
            // so this throws and names conversion as missing.
            throwMissingFieldException(seen, 0xff, descriptor)
        }
        // name!! cannot fail here, because bit 0 was verified and decodeStringElement returns a
        // non-null string.
        return DepositAircashAccessApp(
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
     * Element serializers listed in index order, with only index 0 non-nullable, matching the
     * encode and decode calls.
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
