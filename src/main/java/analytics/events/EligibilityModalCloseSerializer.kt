/*
 * Converts EligibilityModalClose events to and from any kotlinx.serialization format. The
 * descriptor fixes nine elements in order, with game_client_id first, and serialize writes them by
 * that index. deserialize accepts them in any order, sets one bit per element, and constructs the
 * event only when all nine bits are set. The two leading strings are non-null. The other seven may
 * be null but must still appear.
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
object EligibilityModalCloseSerializer : KSerializer<EligibilityModalClose> {
    /**
     * Declaration order sets the indices: game_client_id is 0, name is 1 and owner is 8. Adding an
     * element here therefore needs matching index changes in serialize, in the when branches and
     * in the full mask.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.EligibilityModalClose") {
        element("game_client_id", String.serializer().descriptor, isOptional=false)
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
     * Emits all nine elements in index order, nulls included. The two non-null strings go through
     * encodeStringElement and the rest through the nullable path.
     */
    override fun serialize(encoder: Encoder, value: EligibilityModalClose) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.gameClientId)
        output.encodeStringElement(descriptor, 1, value.name)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): EligibilityModalClose {
        val input = decoder.beginStructure(descriptor)
        var nullableGameClientId: String? = null
        var nullableName: String? = null
        var nullableAction: String? = null
        var nullableCategory: String? = null
        var nullableLabel: String? = null
        var nullableDestinations: String? = null
        var nullableApplicablePlatforms: String? = null
        var nullableConversion: Boolean? = null
        var nullableOwner: String? = null
        // Bit i records element i, from 0x1 for game_client_id up to 0x100 for owner, so the
        // complete mask is 0x1ff, which is nine bits.
        var seen = 0
        
        // Each pass handles one index reported by the decoder, in whatever order the format
        // delivers them. DECODE_DONE leaves the loop, and an index above 8 throws
        // UnknownFieldException.
        loop@while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    nullableGameClientId = input.decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    nullableName = input.decodeStringElement(descriptor, index)
                    seen = seen or 0x2
                }
                2 -> {
                    // Each nullable element passes its value so far as the previous value. Its bit
                    // is set whether the result is null or not.
                    nullableAction = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), nullableAction)
                    seen = seen or 0x4
                }
                3 -> {
                    nullableCategory = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), nullableCategory)
                    seen = seen or 0x8
                }
                4 -> {
                    nullableLabel = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), nullableLabel)
                    seen = seen or 0x10
                }
                5 -> {
                    nullableDestinations = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), nullableDestinations)
                    seen = seen or 0x20
                }
                6 -> {
                    nullableApplicablePlatforms = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), nullableApplicablePlatforms)
                    seen = seen or 0x40
                }
                7 -> {
                    nullableConversion = input.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), nullableConversion)
                    seen = seen or 0x80
                }
                8 -> {
                    nullableOwner = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), nullableOwner)
                    // Owner is the ninth element, so its bit 0x100 is the one that takes the mask
                    // past a single byte.
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the mask check, so a missing element is reported only
        // after the whole object has been read.
        input.endStructure(descriptor)
        // Every element is required, the nullable ones included
        if (seen != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)
        // Example: if game_client_id is absent, seen ends at 0x1fe, the check throws a
        // missing-field error and construction is skipped. Here bits 0x1 and 0x2 prove that both
        // decodeStringElement calls ran, so neither !! can throw.
        return EligibilityModalClose(
            gameClientId = nullableGameClientId!!,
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
