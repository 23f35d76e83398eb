/*
 * Converts a BetBuilderConflictingSelections value to and from a structure of 13 elements for
 * kotlinx.serialization. The descriptor fixes each element's serial name and index, and serialize,
 * childSerializers and deserialize all rely on that same index order. serialize writes elements 0
 * to 12 in sequence. deserialize accepts elements in whatever order the decoder reports them and
 * sets one bit per index seen, then refuses to build the object unless every bit is set. The
 * Suppress annotation lets the file reference library members that are not normally visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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

object BetBuilderConflictingSelectionsSerializer : GeneratedSerializer<BetBuilderConflictingSelections> {
    /**
     * Passing this lets the descriptor take each element's type from childSerializers(). The count
     * 13 must equal the number of addElement calls, and the order of those calls sets the index
     * that every other method uses.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderConflictingSelections", this, 13).apply {
        // The false flag marks the element as not optional. The same applies to all 13 elements,
        // including the nullable ones from action onward.
        addElement("match_id", false)
        addElement("sport_id", false)
        addElement("tournament_id", false)
        addElement("status", false)
        // Index 4 is encoded under the key New and maps to the new property. Renaming only one
        // side would break the round trip.
        addElement("New", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        // The encoded key is applicable_platforms, while the property is applicablePlatforms.
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)

    }

    /**
     * Writes all 13 elements by index, with null values passed to the encoder rather than skipped.
     * The output therefore follows descriptor order exactly.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderConflictingSelections) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.matchId)
        output.encodeStringElement(descriptor, 1, value.sportId)
        output.encodeStringElement(descriptor, 2, value.tournamentId)
        output.encodeStringElement(descriptor, 3, value.status)
        output.encodeStringElement(descriptor, 4, value.`new`)
        output.encodeStringElement(descriptor, 5, value.name)
        // Nullable elements are handed to encodeNullableSerializableElement with the non-null
        // serializer, and the encoder decides how a null is written.
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.applicablePlatforms)
        // Index 11 is the only Boolean element. Its serializer must match the Boolean entry in
        // childSerializers and the one used in deserialize.
        output.encodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.owner)

        output.endStructure(descriptor)
    }

    /**
     * Element serializers are listed in index order: six plain String serializers for indices 0 to
     * 5, five nullable String serializers for 6 to 10, a nullable Boolean at 11 and a nullable
     * String at 12.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(),
        String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
        Boolean.serializer().nullable, String.serializer().nullable
    )

    /**
     * Gathers elements into locals until the decoder reports the end. It then requires all 13 to
     * have been seen before calling the constructor.
     */
    override fun deserialize(decoder: Decoder): BetBuilderConflictingSelections {
        val input = decoder.beginStructure(descriptor)
        var field0: String? = null
        var field1: String? = null
        var field2: String? = null
        var field3: String? = null
        var field4: String? = null
        var field5: String? = null
        var field6: String? = null
        var field7: String? = null
        var field8: String? = null
        var field9: String? = null
        var field10: String? = null
        var field11: Boolean? = null
        var field12: String? = null

        // one bit per decoded element; the constructor checks the required ones
        var setMask = 0

        var index: Int
        while (true) {
            // Returns the next element's index, or -1 once the structure is exhausted. If a key
            // repeats, its later value overwrites the earlier one.
            index = input.decodeElementIndex(descriptor)

            // Any index outside 0 to 12 reaches the else branch and throws UnknownFieldException.
            when (index) {
                -1 -> break
                0 -> {
                    field0 = input.decodeStringElement(descriptor, 0)
                    setMask = setMask or (1 shl 0)
                }
                1 -> {
                    field1 = input.decodeStringElement(descriptor, 1)
                    setMask = setMask or (1 shl 1)
                }
                2 -> {
                    field2 = input.decodeStringElement(descriptor, 2)
                    setMask = setMask or (1 shl 2)
                }
                3 -> {
                    field3 = input.decodeStringElement(descriptor, 3)
                    setMask = setMask or (1 shl 3)
                }
                4 -> {
                    field4 = input.decodeStringElement(descriptor, 4)
                    setMask = setMask or (1 shl 4)
                }
                5 -> {
                    field5 = input.decodeStringElement(descriptor, 5)
                    setMask = setMask or (1 shl 5)
                }
                6 -> {
                    // A key that is present with a null value still sets bit 6, so a null action
                    // passes the mask check below.
                    field6 = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), field6)
                    setMask = setMask or (1 shl 6)
                }
                7 -> {
                    field7 = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), field7)
                    setMask = setMask or (1 shl 7)
                }
                8 -> {
                    field8 = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), field8)
                    setMask = setMask or (1 shl 8)
                }
                9 -> {
                    field9 = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), field9)
                    setMask = setMask or (1 shl 9)
                }
                10 -> {
                    field10 = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), field10)
                    setMask = setMask or (1 shl 10)
                }
                11 -> {
                    field11 = input.decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), field11)
                    setMask = setMask or (1 shl 11)
                }
                12 -> {
                    field12 = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), field12)
                    setMask = setMask or (1 shl 12)
                }

                else -> throw UnknownFieldException(index)

            }
        }
        // The structure is finished before the mask check, so a missing-field error is raised only
        // after the decoder has closed the structure.
        input.endStructure(descriptor)
        // 0x1fff has the low 13 bits set, one per element. For example, if owner never arrives,
        // setMask is 0x0fff, the comparison fails, and throwMissingFieldException reports the
        // missing element.
        if ((setMask and 0x1fff) != 0x1fff) throwMissingFieldException(setMask, 0x1fff, descriptor)
        // The !! on fields 0 to 5 cannot throw here. The mask check guarantees each was assigned
        // from decodeStringElement, which returns a non-null String.
        return BetBuilderConflictingSelections(
            matchId = field0!!,
            sportId = field1!!,
            tournamentId = field2!!,
            status = field3!!,
            new = field4!!,
            name = field5!!,
            action = field6,
            category = field7,
            label = field8,
            destinations = field9,
            applicablePlatforms = field10,
            conversion = field11,
            owner = field12,
        )
    }
}
