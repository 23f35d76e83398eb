/*
 * Converts EnablePushDismiss to and from a kotlinx.serialization encoder or decoder as eight named
 * elements whose indices are fixed by the descriptor. serialize writes indices 0 to 7 in order,
 * and childSerializers lists the serializers in that same order. deserialize accepts elements in
 * any order and records each arrival in a bit mask. It refuses to build the object unless all
 * eight arrived. Only name, at index 0, is non-null; the other seven may be null but must still be
 * present.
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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object EnablePushDismissSerializer : GeneratedSerializer<EnablePushDismiss> {
    /**
     * All eight elements are non-optional, and their positions here are the indices used below, so
     * the count 8 must match. Passing this object lets the descriptor draw its element descriptors
     * from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.EnablePushDismiss", this, 8).apply {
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
     * Writes each element with its index on every call, with nulls going through the nullable
     * encode calls. name at index 0 uses encodeStringElement because it cannot be null.
     */
    override fun serialize(encoder: Encoder, value: EnablePushDismiss) {
        encoder.beginStructure(descriptor).also { output ->
            output.encodeStringElement(descriptor, 0, value.name)
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
            output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
            output.encodeNullableSerializableElement(descriptor, 6, Boolean.Companion.serializer(), value.conversion)
            output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        }.endStructure(descriptor)
    }

    /**
     * Index 0 is the only entry without .nullable, matching the non-null name property; the order
     * must match the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.Companion.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): EnablePushDismiss {
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // one bit per element that was read
        var seen = 0
        decoder.beginStructure(descriptor).also { input ->
            var reading = true
            while (reading) {
                // A result of -1 means the decoder has no more elements. Any other index outside
                // 0..7 raises UnknownFieldException.
                when (val fieldIndex = input.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    // Index i sets bit 1 shl i, from 0x1 for name up to 0x80 for owner. A repeated
                    // element overwrites the earlier value.
                    0 -> { name = input.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    1 -> { action = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action); seen = seen or 0x2 }
                    2 -> { category = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category); seen = seen or 0x4 }
                    3 -> { label = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label); seen = seen or 0x8 }
                    4 -> { destinations = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations); seen = seen or 0x10 }
                    5 -> { applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms); seen = seen or 0x20 }
                    6 -> { conversion = input.decodeNullableSerializableElement(descriptor, 6, Boolean.Companion.serializer(), conversion); seen = seen or 0x40 }
                    7 -> { owner = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner); seen = seen or 0x80 }
                    else -> throw UnknownFieldException(fieldIndex)
                }
            }
        }.endStructure(descriptor)
        // every element is required
        if (seen != 0xff) {
            // 0xff has bits 0 to 7 set. Example: input with every key except label (index 3, bit
            // 0x8) gives seen = 0xf7, so label is reported missing. A key given as null still
            // counts as present.
            throwMissingFieldException(seen, 0xff, descriptor)
        }
        // name!! holds because bit 0x1 is set only after decodeStringElement stored a String in
        // name.
        return EnablePushDismiss(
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
