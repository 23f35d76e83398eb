/*
 * Serializes and deserializes SuperbetsBetslipEventAdd by hand as a structure of sixteen elements.
 * The descriptor fixes each element's wire name and index. serialize writes the fields in that
 * index order, and childSerializers lists the matching serializers. deserialize accepts elements
 * in whatever order the decoder yields them and records each one in a bitmask. All four members
 * depend only on the shared index numbering, so adding, removing or reordering a field means
 * editing every block together. Every element, nullable ones included, must be present in the
 * input or decoding fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object BetslipEventAddSerializer2 : GeneratedSerializer<SuperbetsBetslipEventAdd> {
    /**
     * The serial name is a fixed string rather than taken from the Kotlin class, so any format
     * that records type names sees this value. Element names are the wire keys and mix capitalised
     * keys (Pick, Odd, Position, Location) with snake_case ones, so they must match the keys of
     * any payload being decoded.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperbetsBetslipEventAdd"
    ) {
        // Declaration order sets each index: 0 for Pick through 15 for owner. serialize,
        // childSerializers and deserialize all hard-code these numbers.
        element("Pick", String.serializer().descriptor, isOptional = false)
        element("Odd", String.serializer().descriptor, isOptional = false)
        element("Position", Int.serializer().descriptor, isOptional = false)
        element("Location", String.serializer().descriptor, isOptional = false)
        element("sport_id", String.serializer().descriptor, isOptional = false)
        element("tournament_id", String.serializer().descriptor, isOptional = false)
        element("match_id", String.serializer().descriptor, isOptional = false)
        element("status", String.serializer().descriptor, isOptional = false)
        element("name", String.serializer().descriptor, isOptional = false)
        // Nullable elements still use isOptional = false, so a key with a null value is accepted
        // but an absent key is not.
        element("action", String.serializer().nullable.descriptor, isOptional = false)
        element("category", String.serializer().nullable.descriptor, isOptional = false)
        element("label", String.serializer().nullable.descriptor, isOptional = false)
        element("destinations", String.serializer().nullable.descriptor, isOptional = false)
        element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
        element("conversion", Boolean.serializer().nullable.descriptor, isOptional = false)
        element("owner", String.serializer().nullable.descriptor, isOptional = false)
    }

    /**
     * Hands every element to the encoder in index order, null ones included; whether a null is
     * actually written out is left to the format.
     */
    override fun serialize(encoder: Encoder, value: SuperbetsBetslipEventAdd) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.pick)
        compositeOutput.encodeStringElement(descriptor, 1, value.odd)
        compositeOutput.encodeIntElement(descriptor, 2, value.position)
        compositeOutput.encodeStringElement(descriptor, 3, value.location)
        compositeOutput.encodeStringElement(descriptor, 4, value.sportId)
        compositeOutput.encodeStringElement(descriptor, 5, value.tournamentId)
        compositeOutput.encodeStringElement(descriptor, 6, value.matchId)
        compositeOutput.encodeStringElement(descriptor, 7, value.status)
        compositeOutput.encodeStringElement(descriptor, 8, value.name)
        // Nullable properties use the nullable-element call with the plain String serializer,
        // because that call takes a nullable value and handles null itself.
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            9,
            String.serializer(),
            value.action
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            10,
            String.serializer(),
            value.category
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            11,
            String.serializer(),
            value.label
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            12,
            String.serializer(),
            value.destinations
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            13,
            String.serializer(),
            value.applicablePlatforms
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            14,
            Boolean.serializer(),
            value.conversion
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            15,
            String.serializer(),
            value.owner
        )
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Lists one serializer per element, indexed exactly like the descriptor, with .nullable
     * wrappers where the property may be null; entry 2 is Int.serializer() for Position. This
     * array must stay aligned with the descriptor when fields change.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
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

    @Suppress(
        "MagicNumber",
        "ThrowsCount",
        "ComplexMethod",
        "LongMethod"
    )
    /**
     * Each local starts unset, is filled when its index arrives, and sets one bit in seen. After
     * the loop, the bitmask decides whether the object is complete before any non-null property is
     * unwrapped.
     */
    override fun deserialize(decoder: Decoder): SuperbetsBetslipEventAdd {
        val compositeInput = decoder.beginStructure(descriptor)
        var pick: String? = null
        var odd: String? = null
        // Position is a primitive Int, so it cannot start as null. The 0 is a placeholder, and the
        // seen check ensures it was overwritten before it is used.
        var position: Int = 0
        var location: String? = null
        var sportId: String? = null
        var tournamentId: String? = null
        var matchId: String? = null
        var status: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit n of seen marks element n as decoded: 0x1 for Pick, 0x4 for Position, 0x8000 for
        // owner. With sixteen elements the full mask is 0xffff.
        var seen = 0

        var doInputHandling = true
        while (doInputHandling) {
            // decodeElementIndex returns the next element's index, or DECODE_DONE at the end of
            // the structure; any index outside 0..15 throws UnknownFieldException. If a key
            // appears twice, its branch runs again, the later value replaces the earlier one, and
            // the bit is set again.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> doInputHandling = false
                0 -> {
                    pick = compositeInput.decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    odd = compositeInput.decodeStringElement(descriptor, index)
                    seen = seen or 0x2
                }
                2 -> {
                    position = compositeInput.decodeIntElement(descriptor, index)
                    seen = seen or 0x4
                }
                3 -> {
                    location = compositeInput.decodeStringElement(descriptor, index)
                    seen = seen or 0x8
                }
                4 -> {
                    sportId = compositeInput.decodeStringElement(descriptor, index)
                    seen = seen or 0x10
                }
                5 -> {
                    tournamentId = compositeInput.decodeStringElement(descriptor, index)
                    seen = seen or 0x20
                }
                6 -> {
                    matchId = compositeInput.decodeStringElement(descriptor, index)
                    seen = seen or 0x40
                }
                7 -> {
                    status = compositeInput.decodeStringElement(descriptor, index)
                    seen = seen or 0x80
                }
                8 -> {
                    name = compositeInput.decodeStringElement(descriptor, index)
                    seen = seen or 0x100
                }
                9 -> {
                    // The current value is passed as the previous value. The decoded result, which
                    // may be null, is assigned and the bit is set either way, so an explicit null
                    // counts as present.
                    action =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            action
                        )
                    seen = seen or 0x200
                }
                10 -> {
                    category =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            category
                        )
                    seen = seen or 0x400
                }
                11 -> {
                    label =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            label
                        )
                    seen = seen or 0x800
                }
                12 -> {
                    destinations =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            destinations
                        )
                    seen = seen or 0x1000
                }
                13 -> {
                    applicablePlatforms =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            applicablePlatforms
                        )
                    seen = seen or 0x2000
                }
                14 -> {
                    conversion =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            Boolean.serializer(),
                            conversion
                        )
                    seen = seen or 0x4000
                }
                15 -> {
                    owner =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            owner
                        )
                    seen = seen or 0x8000
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before the completeness check, so the decoder has finished with
        // the object even when a field turns out to be missing.
        compositeInput.endStructure(descriptor)

        // All sixteen elements are required, nullable ones included
        if (seen != 0xffff) {
            // Compares seen with the full mask and reports the names of elements whose bits are
            // clear. For example, input without Position and owner gives seen = 0xffff - 0x4 -
            // 0x8000 = 0x7ffb, which fails and names those two elements.
            throwMissingFieldException(seen, 0xffff, descriptor)
        }

        // Once seen equals 0xffff, every non-null String was assigned by decodeStringElement,
        // which returns a non-null String, so none of these !! can throw; nullable properties pass
        // through as decoded.
        return SuperbetsBetslipEventAdd(
            pick = pick!!,
            odd = odd!!,
            position = position,
            location = location!!,
            sportId = sportId!!,
            tournamentId = tournamentId!!,
            matchId = matchId!!,
            status = status!!,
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
