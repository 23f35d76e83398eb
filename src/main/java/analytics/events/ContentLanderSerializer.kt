/*
 * Converts ContentLander events to and from any kotlinx.serialization format. The descriptor fixes
 * eleven snake_case keys in order, and serialize writes each property at its index. deserialize
 * takes indices in whatever order the decoder yields them, records each one in a bit mask, and
 * builds the object only when all are present. The descriptor, childSerializers, serialize and
 * deserialize must all use the same index-to-field mapping. The Suppress annotation lets the file
 * reach kotlinx.serialization members that are not normally visible outside that library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ContentLanderType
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ContentLanderSerializer : GeneratedSerializer<ContentLander> {
    /**
     * The count of 11 must equal the number of addElement calls. Each key is the wire name, so
     * applicablePlatforms travels as applicable_platforms, and false marks the element as not
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ContentLander", ContentLanderSerializer, 11).apply {
        addElement("acquisition_params", false)
        addElement("content_lander_type", false)
        addElement("content_lander_hash", false)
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
     * Writes all eleven elements in index order. Nullable properties go through
     * encodeNullableSerializableElement, so this code writes a null rather than skipping it, while
     * name uses encodeStringElement because it can never be null.
     */
    override fun serialize(encoder: Encoder, value: ContentLander) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeNullableSerializableElement(desc, 0, AcquistionParams.serializer(), value.acquisitionParams)
        composite.encodeNullableSerializableElement(desc, 1, ContentLanderType.serializer(), value.contentLanderType)
        composite.encodeNullableSerializableElement(desc, 2, String.serializer(), value.contentLanderHash)
        composite.encodeStringElement(desc, 3, value.name)
        composite.encodeNullableSerializableElement(desc, 4, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(desc, 5, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(desc, 6, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(desc, 7, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(desc, 8, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(desc, 9, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(desc, 10, String.serializer(), value.owner)
        composite.endStructure(desc)
    }
    /**
     * The descriptor takes its element descriptors from this list, so the order must match the
     * addElement calls; name at index 3 is the only non-nullable entry.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            AcquistionParams.serializer().nullable,
            ContentLanderType.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable
        )
    }
    /**
     * Each case is keyed by index, so elements may arrive in any order.
     */
    override fun deserialize(decoder: Decoder): ContentLander {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Bit n is set once index n has been read: index 4 sets 0x10, and all eleven indices
        // together give 0x7ff.
        var seenMask = 0
        // Loop flag, cleared only when decodeElementIndex returns -1, the end-of-structure code.
        var decoding = 1
        var acquisitionParams: AcquistionParams? = null
        var contentLanderType: ContentLanderType? = null
        var contentLanderHash: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        while (decoding != 0) {
            // Any index outside 0..10 other than -1 falls to the else branch and throws
            // UnknownFieldException with that index.
            val index = composite.decodeElementIndex(desc)
            when (index) {
                -1 -> { decoding = 0 }
                // An explicit null still sets its bit, so a null value is accepted while a missing
                // key is not; the current local is passed as the previous value, and the result
                // replaces it.
                0 -> {
                    acquisitionParams = composite.decodeNullableSerializableElement(desc, 0, AcquistionParams.serializer(), acquisitionParams)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    contentLanderType = composite.decodeNullableSerializableElement(desc, 1, ContentLanderType.serializer(), contentLanderType)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    contentLanderHash = composite.decodeNullableSerializableElement(desc, 2, String.serializer(), contentLanderHash)
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    // Read as a plain string, so name is non-null once bit 0x8 is set.
                    name = composite.decodeStringElement(desc, 3)
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    action = composite.decodeNullableSerializableElement(desc, 4, String.serializer(), action)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    category = composite.decodeNullableSerializableElement(desc, 5, String.serializer(), category)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    label = composite.decodeNullableSerializableElement(desc, 6, String.serializer(), label)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    destinations = composite.decodeNullableSerializableElement(desc, 7, String.serializer(), destinations)
                    seenMask = seenMask or 0x80
                }
                8 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(desc, 8, String.serializer(), applicablePlatforms)
                    seenMask = seenMask or 0x100
                }
                9 -> {
                    conversion = composite.decodeNullableSerializableElement(desc, 9, Boolean.serializer(), conversion)
                    seenMask = seenMask or 0x200
                }
                10 -> {
                    owner = composite.decodeNullableSerializableElement(desc, 10, String.serializer(), owner)
                    seenMask = seenMask or 0x400
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // Every element is required; a missing one is reported as a missing field.
        if ((seenMask and 0x7ff) != 0x7ff) throwMissingFieldException(seenMask, 0x7ff, desc)
        // Example: input without owner leaves seenMask at 0x3ff, which differs from 0x7ff, so the
        // check above throws. Reaching this line means bit 0x8 was set, so name!! cannot fail.
        return ContentLander(
            acquisitionParams = acquisitionParams,
            contentLanderType = contentLanderType,
            contentLanderHash = contentLanderHash,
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
