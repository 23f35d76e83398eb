/*
 * Converts VerifyIdentitySubmitted values to and from any kotlinx.serialization format as a
 * structure of ten elements, using one index order shared by the descriptor, serialize,
 * deserialize and childSerializers. darklyExpId, kycStatus and name are written and read as
 * non-null strings; the other seven are nullable. deserialize gathers elements in any order, sets
 * one mask bit per element, and after closing the structure rejects input that lacks any of the
 * ten before it constructs the result.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object VerifyIdentitySubmittedSerializer : GeneratedSerializer<VerifyIdentitySubmitted> {
    /**
     * The count argument 10 must equal the number of addElement calls. The names mix camelCase
     * (darklyExpId, kycStatus) and snake_case (applicable_platforms), and formats use these names
     * exactly as written. No element is optional, so nullable ones must also be present in the
     * input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentitySubmitted", this, 10).apply {
            addElement("darklyExpId", isOptional = false)
            addElement("kycStatus", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Writes the ten elements in index order; only the first three use encodeStringElement, and a
     * null in any later property is passed to the format's null handling.
     */
    override fun serialize(
        encoder: Encoder,
        value: VerifyIdentitySubmitted
    ) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.darklyExpId)
        output.encodeStringElement(descriptor, 1, value.kycStatus)
        output.encodeStringElement(descriptor, 2, value.name)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(
            descriptor,
            7,
            String.serializer(),
            value.applicablePlatforms,
        )
        output.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
        // Must close the structure opened above, after the last element.
        output.endStructure(descriptor)
    }

    /**
     * Locals start as null; the mask, not these values, decides whether an element was seen,
     * because a nullable element may legitimately decode to null.
     */
    override fun deserialize(decoder: Decoder): VerifyIdentitySubmitted {
        val input = decoder.beginStructure(descriptor)
        var decDarklyExpId: String? = null
        var decKycStatus: String? = null
        var decName: String? = null
        var decAction: String? = null
        var decCategory: String? = null
        var decLabel: String? = null
        var decDestinations: String? = null
        var decApplicablePlatforms: String? = null
        var decConversion: Boolean? = null
        var decOwner: String? = null
        // Bit i is set once element i has been read; every element is required.
        var seenMask = 0
        // Runs until decodeElementIndex returns DECODE_DONE; any index other than 0..9 is rejected
        // with UnknownFieldException.
        while (true) {
            when (val elemNumber = input.decodeElementIndex(descriptor)) {
                0 -> {
                    // decodeStringElement yields a non-null String, so the later !! on this local
                    // is covered by bit 0x1.
                    decDarklyExpId = input.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    decKycStatus = input.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    decName = input.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    // The previous local is passed as the old value, as the decoder API requires;
                    // an explicit null still sets bit 0x8 and counts as present.
                    decAction = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), decAction)
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    decCategory = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), decCategory)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    decLabel = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), decLabel)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    decDestinations = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), decDestinations)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    decApplicablePlatforms = input.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        String.serializer(),
                        decApplicablePlatforms,
                    )
                    seenMask = seenMask or 0x80
                }
                8 -> {
                    decConversion = input.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), decConversion)
                    // A repeated element overwrites its local, and OR-ing its bit again changes
                    // nothing.
                    seenMask = seenMask or 0x100
                }
                9 -> {
                    decOwner = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), decOwner)
                    seenMask = seenMask or 0x200
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(elemNumber)
            }
        }
        // The structure is closed before the presence check, so the whole object is consumed
        // first.
        input.endStructure(descriptor)
        // 0x3ff has the ten low bits set. Example: if only owner (index 9, bit 0x200) is missing,
        // the mask is 0x1ff, which differs from 0x3ff, so throwMissingFieldException reports the
        // absent element by name.
        if ((seenMask and 0x3ff) != 0x3ff) {
            throwMissingFieldException(seenMask, 0x3ff, descriptor)
        }
        // The three !! operators cannot throw once the mask check passes, because their locals
        // were set by decodeStringElement.
        return VerifyIdentitySubmitted(
            darklyExpId = decDarklyExpId!!,
            kycStatus = decKycStatus!!,
            name = decName!!,
            action = decAction,
            category = decCategory,
            label = decLabel,
            destinations = decDestinations,
            applicablePlatforms = decApplicablePlatforms,
            conversion = decConversion,
            owner = decOwner,
        )
    }

    /**
     * One serializer per element in index order, with .nullable matching the nullable encode calls
     * above. The descriptor takes its element descriptors from this array, so it must stay aligned
     * with the addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)
}
