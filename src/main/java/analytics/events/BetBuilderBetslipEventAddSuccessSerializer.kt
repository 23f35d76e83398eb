/*
 * Converts BetBuilderBetslipEventAddSuccess to and from any kotlinx.serialization format as a
 * structure of sixteen indexed, named elements. The descriptor fixes each element's index and
 * serial name, and childSerializers gives each element's type. serialize writes the properties in
 * index order, while deserialize accepts elements in whatever order the decoder yields them and
 * maps each index back to a property. All four must agree index by index, so adding, removing or
 * reordering an element means editing each of them together, and decoding tracks which elements
 * arrived and fails if any is absent.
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

/**
 * Declared as an object, so one instance is shared; it passes itself into the descriptor so the
 * descriptor can take element descriptors from childSerializers.
 */
@OptIn(InternalSerializationApi::class)
public object BetBuilderBetslipEventAddSuccessSerializer : GeneratedSerializer<BetBuilderBetslipEventAddSuccess> {
    /**
     * The serial names are the keys a format writes and reads, and several differ from the
     * property names, e.g. match_id for matchId and Pick for pick. Every addElement passes false,
     * so no element is marked optional, not even those whose properties are nullable.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderBetslipEventAddSuccess", this, 16).apply {
            addElement("match_id", false)
            addElement("sport_id", false)
            addElement("tournament_id", false)
            addElement("status", false)
            addElement("condition", false)
            addElement("Pick", false)
            addElement("Odd", false)
            addElement("number_of_legs", false)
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
     * Order matches the descriptor: indices 0 to 8 are non-null, with index 7, number_of_legs, an
     * Int; indices 9 to 15 are nullable, with 14, conversion, a Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
        )
    }

    /**
     * Hands every element to the encoder in index order, nulls included; whether a null actually
     * reaches the output depends on the format.
     */
    override fun serialize(encoder: Encoder, `value`: BetBuilderBetslipEventAddSuccess) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, `value`.matchId)
        composite.encodeStringElement(descriptor, 1, `value`.sportId)
        composite.encodeStringElement(descriptor, 2, `value`.tournamentId)
        composite.encodeStringElement(descriptor, 3, `value`.status)
        composite.encodeStringElement(descriptor, 4, `value`.condition)
        composite.encodeStringElement(descriptor, 5, `value`.pick)
        composite.encodeStringElement(descriptor, 6, `value`.odd)
        // numberOfLegs is a non-null Int, so it goes through encodeIntElement instead of a
        // serializer.
        composite.encodeIntElement(descriptor, 7, `value`.numberOfLegs)
        composite.encodeStringElement(descriptor, 8, `value`.name)
        composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), `value`.action)
        composite.encodeNullableSerializableElement(descriptor, 10, String.serializer(), `value`.category)
        composite.encodeNullableSerializableElement(descriptor, 11, String.serializer(), `value`.label)
        composite.encodeNullableSerializableElement(descriptor, 12, String.serializer(), `value`.destinations)
        composite.encodeNullableSerializableElement(descriptor, 13, String.serializer(), `value`.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), `value`.conversion)
        composite.encodeNullableSerializableElement(descriptor, 15, String.serializer(), `value`.owner)
        // Closes the structure opened by beginStructure; the two calls must pair for the format to
        // finish the object.
        composite.endStructure(descriptor)
    }

    /**
     * Starts every property at null, or 0 for numberOfLegs, and fills them as decodeElementIndex
     * yields indices, stopping at -1. An index seen twice is decoded again and the later value
     * wins; for nullable elements the earlier value is passed in as the old value. An index
     * outside 0 to 15 raises UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): BetBuilderBetslipEventAddSuccess {
        val composite = decoder.beginStructure(descriptor)
        var matchIdField: String? = null
        var sportIdField: String? = null
        var tournamentIdField: String? = null
        var statusField: String? = null
        var conditionField: String? = null
        var pickField: String? = null
        var oddField: String? = null
        // A primitive Int cannot start as null, so 0 is a placeholder; bit 0x80 of seen, not this
        // value, records whether number_of_legs was read.
        var numberOfLegsField = 0
        var nameField: String? = null
        var actionField: String? = null
        var categoryField: String? = null
        var labelField: String? = null
        var destinationsField: String? = null
        var applicablePlatformsField: String? = null
        var conversionField: Boolean? = null
        var ownerField: String? = null
        // Bit n stands for index n; e.g. reading only match_id (0x1) and name (0x100) leaves seen
        // at 0x101, and a full read gives 0xffff.
        var seen = 0
        var done: Boolean = false
        while (!done) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> done = true
                0 -> {
                    matchIdField = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    sportIdField = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    tournamentIdField = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    statusField = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    conditionField = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    pickField = composite.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    oddField = composite.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    numberOfLegsField = composite.decodeIntElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    nameField = composite.decodeStringElement(descriptor, 8)
                    seen = seen or 0x100
                }
                9 -> {
                    // Nullable elements go through decodeNullableSerializableElement, which can
                    // return null; a null read still sets the bit, so an element present with a
                    // null value passes the check below.
                    actionField = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), actionField)
                    seen = seen or 0x200
                }
                10 -> {
                    categoryField = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(),
                        categoryField)
                    seen = seen or 0x400
                }
                11 -> {
                    labelField = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), labelField)
                    seen = seen or 0x800
                }
                12 -> {
                    destinationsField = composite.decodeNullableSerializableElement(descriptor, 12, String.serializer(),
                        destinationsField)
                    seen = seen or 0x1000
                }
                13 -> {
                    applicablePlatformsField = composite.decodeNullableSerializableElement(descriptor, 13, String.serializer(),
                        applicablePlatformsField)
                    seen = seen or 0x2000
                }
                14 -> {
                    conversionField = composite.decodeNullableSerializableElement(descriptor, 14, Boolean.serializer(),
                        conversionField)
                    seen = seen or 0x4000
                }
                15 -> {
                    ownerField = composite.decodeNullableSerializableElement(descriptor, 15, String.serializer(), ownerField)
                    seen = seen or 0x8000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the completeness check, so a missing element is reported
        // only after the decoder has consumed the whole structure.
        composite.endStructure(descriptor)
        // Each bit of seen marks one element that was read; every element is required.
        if (seen != 0xffff) throwMissingFieldException(seen, 0xffff, descriptor)
        // Each !! here follows a full mask, which means every non-null String element was assigned
        // from decodeStringElement, so none of them is still null.
        return BetBuilderBetslipEventAddSuccess(
            matchId = matchIdField!!,
            sportId = sportIdField!!,
            tournamentId = tournamentIdField!!,
            status = statusField!!,
            condition = conditionField!!,
            pick = pickField!!,
            odd = oddField!!,
            numberOfLegs = numberOfLegsField,
            name = nameField!!,
            action = actionField,
            category = categoryField,
            label = labelField,
            destinations = destinationsField,
            applicablePlatforms = applicablePlatformsField,
            conversion = conversionField,
            owner = ownerField,
        )
    }
}
