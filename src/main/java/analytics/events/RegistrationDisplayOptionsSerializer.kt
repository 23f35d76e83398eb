/*
 * Converts RegistrationDisplayOptions events to and from kotlinx.serialization formats as nine
 * indexed elements. The descriptor fixes each element's name and index. serialize writes the
 * elements in index order, and childSerializers lists the matching serializers. deserialize
 * gathers the elements in any order before building the event. All four must stay aligned when a
 * property moves. darklyExpId at index 0 is nullable, so name at index 1 is the only non-null
 * field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object RegistrationDisplayOptionsSerializer : GeneratedSerializer<RegistrationDisplayOptions> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationDisplayOptions",
        this, 9
    ).apply {
        // Each element is required even when nullable: a null darklyExpId must still be present in
        // the input, or deserialize throws at its mask check.
        addElement("darklyExpId", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        // The key in encoded form is snake case, applicable_platforms, while the property and
        // local are applicablePlatforms.
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    /**
     * Only name goes through encodeStringElement; the other eight, darklyExpId included, go
     * through encodeNullableSerializableElement, so a null is passed to the format rather than
     * dropped.
     */
    override fun serialize(encoder: Encoder, value: RegistrationDisplayOptions) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.darklyExpId)
        (output as CompositeEncoder).encodeStringElement(descriptor, 1, value.name)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Entries line up with descriptor indices: only position 1 lacks nullable, and position 7 is
     * the only Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val string = String.serializer()
        return arrayOf(
            string.nullable,
            string,
            string.nullable,
            string.nullable,
            string.nullable,
            string.nullable,
            string.nullable,
            Boolean.serializer().nullable,
            string.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): RegistrationDisplayOptions {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var darklyExpId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // bit n is set once element n has been read
        var mask = 0
        var running = true
        // Indices may arrive in any order; -1 ends the loop, and anything outside 0–8 throws UnknownFieldException
        // with that index.
        while (running) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> running = false
                0 -> { darklyExpId = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), darklyExpId); mask = mask or 0x1 }
                // name is the one element decoded with decodeStringElement, which is why it alone
                // is asserted non-null when the event is built.
                1 -> { name = input.decodeStringElement(descriptor, 1); mask = mask or 0x2 }
                2 -> { action = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action); mask = mask or 0x4 }
                3 -> { category = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category); mask = mask or 0x8 }
                4 -> { label = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label); mask = mask or 0x10 }
                5 -> { destinations = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations); mask = mask or 0x20 }
                6 -> { applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms); mask = mask or 0x40 }
                7 -> { conversion = input.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion); mask = mask or 0x80 }
                8 -> { owner = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner); mask = mask or 0x100 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // 0x1ff covers bits 0 to 8. Input holding only name and owner sets 0x2 or 0x100, which is
        // 0x102, so the check fails even though every absent field is nullable.
        if ((mask and 0x1ff) != 0x1ff) throwMissingFieldException(mask, 0x1ff, descriptor)
        // name!! holds because bit 1 is set only after decodeStringElement assigns name; every
        // other argument may be null.
        return RegistrationDisplayOptions(darklyExpId = darklyExpId, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }
}
