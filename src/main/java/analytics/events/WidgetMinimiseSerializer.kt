/*
 * Converts WidgetMinimise to and from kotlinx serialization formats using eight elements at fixed
 * indexes. name is the only non-null string, and the seven shared event fields after it are
 * nullable. The descriptor order sets the index that serialize writes and deserialize matches, and
 * the eight-bit mask 0xff must equal the element count. Changing one element therefore means
 * changing every method and the mask.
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
object WidgetMinimiseSerializer : GeneratedSerializer<WidgetMinimise> {
    /**
     * Every addElement marks its element as not optional, so all eight must be present when
     * decoding. The order here assigns indexes 0 to 7.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.WidgetMinimise",
        generatedSerializer = this,
        elementsCount = 8,
    ).apply {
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
     * Writes all eight elements in descriptor order, nulls included. Only index 0 uses
     * encodeStringElement, because name is the only non-nullable property.
     */
    override fun serialize(encoder: Encoder, value: WidgetMinimise) {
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
     * Returns element serializers in index order: a plain String for name, then nullable wrappers
     * for the remaining seven.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): WidgetMinimise {
        val composite = decoder.beginStructure(descriptor)
        // Every temporary starts as null. Only the seen mask decides whether an element was
        // missing.
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var seen = 0

        // The loop reads indexes until -1 ends the structure. An index outside 0..7 throws
        // UnknownFieldException before its bit is recorded.
        loop@ while (true) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> name = composite.decodeStringElement(descriptor, 0)
                // The existing value is passed as the previous value to the nested decode.
                1 -> action = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                2 -> category = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                3 -> label = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                4 -> destinations = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                5 -> applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                6 -> conversion = composite.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                7 -> owner = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                else -> throw UnknownFieldException(index)
            }
            // Remember which elements were read
            seen = seen or (1 shl index)
        }

        // 0xff has the eight low bits set. Example: without action (index 1), seen ends as 0xfd
        // and throwMissingFieldException fires. A repeated key keeps the same mask, and its last
        // value wins.
        composite.endStructure(descriptor)
        // Every element is required
        if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
        // Bit 0 can be set only after decodeStringElement has stored a non-null name, so the !!
        // here always finds a value.
        return WidgetMinimise(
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
