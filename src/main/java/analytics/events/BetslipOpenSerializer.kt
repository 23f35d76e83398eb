/*
 * Converts BetslipOpen events to and from any kotlinx.serialization format, with one fixed element
 * order shared by the descriptor, serialize and deserialize. serialize writes the eight elements
 * by index in descriptor order. deserialize reads them in whatever order the decoder reports,
 * records each one in a bitmask, and builds the event only once all eight have appeared. The
 * file-level suppression lets the file compile against members the compiler would otherwise reject
 * as not visible.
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
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object BetslipOpenSerializer : KSerializer<BetslipOpen> {
    /**
     * The order of these calls sets the element indices, from name at 0 to owner at 7. serialize
     * and the when branches in deserialize both use those numbers, so inserting or reordering an
     * element means renumbering all three places.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipOpen") {
        element("name", String.serializer().descriptor, isOptional=false)
        element("action", String.serializer().nullable.descriptor, isOptional=false)
        element("category", String.serializer().nullable.descriptor, isOptional=false)
        element("label", String.serializer().nullable.descriptor, isOptional=false)
        element("destinations", String.serializer().nullable.descriptor, isOptional=false)
        element("applicable_platforms", String.serializer().nullable.descriptor, isOptional=false)
        element("conversion", Boolean.serializer().nullable.descriptor, isOptional=false)
        element("owner", String.serializer().nullable.descriptor, isOptional=false)
    }

    /**
     * Passes every element to the encoder, nulls included, to match deserialize's rule that all
     * eight must be present.
     */
    override fun serialize(encoder: Encoder, value: BetslipOpen) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.name)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): BetslipOpen {
        val input = decoder.beginStructure(descriptor)
        // Bit i marks that element i was read, from 0x1 for name up to 0x80 for owner, so all
        // eight together give 0xff.
        var seen = 0
        var nullableName: String? = null
        var nullableAction: String? = null
        var nullableCategory: String? = null
        var nullableLabel: String? = null
        var nullableDestinations: String? = null
        var nullableApplicablePlatforms: String? = null
        var nullableConversion: Boolean? = null
        var nullableOwner: String? = null
        
        // Runs until the decoder returns DECODE_DONE. An index outside 0..7 throws
        // UnknownFieldException rather than being skipped.
        loop@while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    nullableName = input.decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    // The value read so far is passed in as the previous value. The bit is set
                    // even when the decoded value is null, because an explicit null counts as
                    // present.
                    nullableAction = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), nullableAction)
                    seen = seen or 0x2
                }
                2 -> {
                    nullableCategory = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), nullableCategory)
                    seen = seen or 0x4
                }
                3 -> {
                    nullableLabel = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), nullableLabel)
                    seen = seen or 0x8
                }
                4 -> {
                    nullableDestinations = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), nullableDestinations)
                    seen = seen or 0x10
                }
                5 -> {
                    nullableApplicablePlatforms = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), nullableApplicablePlatforms)
                    seen = seen or 0x20
                }
                6 -> {
                    nullableConversion = input.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), nullableConversion)
                    seen = seen or 0x40
                }
                7 -> {
                    nullableOwner = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), nullableOwner)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the mask check, so a missing element is reported only
        // after the decoder has consumed the whole object.
        input.endStructure(descriptor)
        // Every element is required, the nullable ones included
        if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
        // Example: input lacking owner leaves seen at 0x7f, which differs from 0xff, so the check
        // above throws and this line is never reached. When it is reached, bit 0x1 proves
        // decodeStringElement returned a non-null String for name, so the !! on name cannot fail.
        return BetslipOpen(
            name = nullableName!!,
            action = nullableAction,
            category = nullableCategory,
            label = nullableLabel,
            destinations = nullableDestinations,
            applicablePlatforms = nullableApplicablePlatforms,
            conversion = nullableConversion,
            owner = nullableOwner
        )
    }
}
