/*
 * Converts HomeQuickLinkOpen to and from a kotlinx.serialization encoder or decoder as ten named
 * elements. The first two use the serial names LocalisationKey and DeepLink, which differ in case
 * from the properties localisationKey and deepLink, so input must use the descriptor's spelling.
 * serialize writes indices 0 to 9 in descriptor order, and childSerializers mirrors that order.
 * deserialize maps each reported index back to a property and tracks arrivals in a bit mask, which
 * must be complete before the object is built.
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
object HomeQuickLinkOpenSerializer : GeneratedSerializer<HomeQuickLinkOpen> {
    /**
     * Each addElement is non-optional, and its position is its index. The three non-null strings
     * sit at 0, 1 and 2, and the nullable elements at 3 to 9. Passing this object lets the
     * descriptor read its element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.HomeQuickLinkOpen", this, 10).apply {
            addElement("LocalisationKey", false)
            addElement("DeepLink", false)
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
     * Encodes localisationKey, deepLink and name as non-null strings and the rest through nullable
     * encode calls, always in index order 0 to 9.
     */
    override fun serialize(encoder: Encoder, value: HomeQuickLinkOpen) {
        encoder.beginStructure(descriptor).also { output ->
            output.encodeStringElement(descriptor, 0, value.localisationKey)
            output.encodeStringElement(descriptor, 1, value.deepLink)
            output.encodeStringElement(descriptor, 2, value.name)
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
            output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
            output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
            output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
            output.encodeNullableSerializableElement(descriptor, 8, Boolean.Companion.serializer(), value.conversion)
            output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
        }.endStructure(descriptor)
    }

    /**
     * Entries 0 to 2 lack .nullable because their properties are non-null; the order must match
     * the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.Companion.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): HomeQuickLinkOpen {
        var localisationKey: String? = null
        var deepLink: String? = null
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
                // A result of -1 ends the loop. Any index outside 0..9 throws
                // UnknownFieldException instead of being skipped.
                when (val fieldIndex = input.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    // Index i sets bit 1 shl i: 0x1, 0x2 and 0x4 for the three non-null strings,
                    // up to 0x200 for owner at index 9.
                    0 -> { localisationKey = input.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    1 -> { deepLink = input.decodeStringElement(descriptor, 1); seen = seen or 0x2 }
                    2 -> { name = input.decodeStringElement(descriptor, 2); seen = seen or 0x4 }
                    3 -> { action = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), action); seen = seen or 0x8 }
                    4 -> { category = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), category); seen = seen or 0x10 }
                    5 -> { label = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), label); seen = seen or 0x20 }
                    6 -> { destinations = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations); seen = seen or 0x40 }
                    7 -> { applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms); seen = seen or 0x80 }
                    8 -> { conversion = input.decodeNullableSerializableElement(descriptor, 8, Boolean.Companion.serializer(), conversion); seen = seen or 0x100 }
                    9 -> { owner = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner); seen = seen or 0x200 }
                    else -> throw UnknownFieldException(fieldIndex)
                }
            }
        }.endStructure(descriptor)
        // every element is required
        if (seen != 0x3ff) {
            // 0x3ff is 1023, with bits 0 to 9 set. Example: input without DeepLink leaves bit 0x2
            // clear, so seen = 0x3fd and DeepLink is reported missing. An explicit null for action
            // still sets 0x8.
            throwMissingFieldException(seen, 0x3ff, descriptor)
        }
        // The three !! assertions hold here because bits 0x1, 0x2 and 0x4 are set only after
        // decodeStringElement has assigned a String.
        return HomeQuickLinkOpen(
            localisationKey = localisationKey!!,
            deepLink = deepLink!!,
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
