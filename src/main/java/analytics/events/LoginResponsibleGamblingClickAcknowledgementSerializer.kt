/*
 * Converts LoginResponsibleGamblingClickAcknowledgement events to and from any
 * kotlinx.serialization format using eight fixed element indices. The descriptor,
 * childSerializers, serialize and deserialize must agree on that mapping. deserialize accepts
 * elements in any order, tracks them in a bit mask, and passes that mask to the constructor as
 * fieldsMask. The Suppress annotation gives access to kotlinx.serialization members not normally
 * visible outside that library.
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object LoginResponsibleGamblingClickAcknowledgementSerializer : GeneratedSerializer<LoginResponsibleGamblingClickAcknowledgement> {
    /**
     * Eight required slots in index order; the keys are the wire names, and the count must match
     * the addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginResponsibleGamblingClickAcknowledgement", LoginResponsibleGamblingClickAcknowledgementSerializer, 8).apply {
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
     * Writes all eight elements in index order: name as a plain string and the rest through the
     * nullable path, so this code writes nulls explicitly.
     */
    override fun serialize(encoder: Encoder, value: LoginResponsibleGamblingClickAcknowledgement) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.name)
        composite.encodeNullableSerializableElement(desc, 1, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(desc, 2, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(desc, 3, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(desc, 4, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(desc, 5, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(desc, 6, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(desc, 7, String.serializer(), value.owner)
        composite.endStructure(desc)
    }
    /**
     * The descriptor reads this list for its element descriptors, so entries must follow the
     * addElement order; only index 0 is non-nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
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
     * Reads elements in whatever order the decoder yields them until it returns -1, then checks
     * completeness and builds the event.
     */
    override fun deserialize(decoder: Decoder): LoginResponsibleGamblingClickAcknowledgement {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Bit n records that index n was read, so owner at index 7 sets 0x80 and a full set gives
        // 0xff.
        var seenMask = 0
        var decoding = 1
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        while (decoding != 0) {
            // Indices other than -1 and 0..7 reach else and throw UnknownFieldException.
            val index = composite.decodeElementIndex(desc)
            when (index) {
                -1 -> { decoding = 0 }
                // name comes from decodeStringElement, so it is non-null whenever bit 0x1 is set.
                0 -> {
                    name = composite.decodeStringElement(desc, 0)
                    seenMask = seenMask or 0x1
                }
                // An explicit null still sets the bit, so a null-valued key passes the check but
                // an absent key does not; a repeated index replaces the earlier value.
                1 -> {
                    action = composite.decodeNullableSerializableElement(desc, 1, String.serializer(), action)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    category = composite.decodeNullableSerializableElement(desc, 2, String.serializer(), category)
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    label = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), label)
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    destinations = composite.decodeNullableSerializableElement(desc, 4, String.serializer(), destinations)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(desc, 5, String.serializer(), applicablePlatforms)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    conversion = composite.decodeNullableSerializableElement(desc, 6, Boolean.serializer(), conversion)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    owner = composite.decodeNullableSerializableElement(desc, 7, String.serializer(), owner)
                    seenMask = seenMask or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Ends the structure before the missing-field check.
        composite.endStructure(desc)
        // Every element is required; a missing one is reported as a missing field.
        if ((seenMask and 0xff) != 0xff) throwMissingFieldException(seenMask, 0xff, desc)
        // Only bits 0x1 through 0x80 can ever be set, and the check above demands all of them, so
        // fieldsMask is always exactly 0xff here. Example: missing destinations gives 0xef and
        // throws before this point.
        return LoginResponsibleGamblingClickAcknowledgement(
            fieldsMask = seenMask,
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
