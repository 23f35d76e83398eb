/*
 * Maps PostbetPlacementOpen events to and from kotlinx.serialization formats through a 22-element
 * descriptor that fixes each field's index and key. Indices 0 to 13 hold nullable String, Float
 * and Int values, index 14 is the only non-null element, and 15 to 21 are nullable. serialize
 * writes all 22 in index order, and childSerializers gives the matching serializer for each.
 * deserialize collects the elements in any order, checks a 22-bit mask and then calls the
 * constructor. Any change to an element must be repeated in every one of these places and in the
 * mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
object PostbetPlacementOpenSerializer : kotlinx.serialization.internal.GeneratedSerializer<PostbetPlacementOpen> {
    /**
     * Assigned once in init. The snake_case names added there, such as ticket_stake, are the keys
     * that formats read and write, not the camelCase property names.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

    init {
        // The count 22 must equal the number of addElement calls. Passing this object lets the
        // descriptor obtain its element descriptors from childSerializers.
        val serialDesc = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PostbetPlacementOpen", this, 22)
        // Every element is added with false, so each one is required on decode whatever its
        // nullability; that is why the full 0x3fffff mask is checked.
        serialDesc.addElement("screen_name", false)
        serialDesc.addElement("ticket_stake", false)
        serialDesc.addElement("ticket_payout", false)
        serialDesc.addElement("number_of_tickets", false)
        serialDesc.addElement("ticket_id", false)
        serialDesc.addElement("ticket_type", false)
        serialDesc.addElement("number_of_events", false)
        serialDesc.addElement("ticket_status", false)
        serialDesc.addElement("ticket_system_type", false)
        serialDesc.addElement("ticket_coefficient", false)
        serialDesc.addElement("ticket_source", false)
        serialDesc.addElement("bonus_type", false)
        serialDesc.addElement("bonus_amount", false)
        serialDesc.addElement("ticket_owner_id", false)
        serialDesc.addElement("name", false)
        serialDesc.addElement("action", false)
        serialDesc.addElement("category", false)
        serialDesc.addElement("label", false)
        serialDesc.addElement("destinations", false)
        serialDesc.addElement("applicable_platforms", false)
        serialDesc.addElement("conversion", false)
        serialDesc.addElement("owner", false)
        descriptor = serialDesc
    }

    /**
     * Writes all 22 elements in index order and skips none, so null properties are handed to the
     * format as nulls rather than left out.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: PostbetPlacementOpen) {
        var output = encoder.beginStructure(descriptor)
        // Element 14 is name, and 15 to 18 are action, category, label and destinations, each
        // written from the property of the same name.
        output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.screenName)
        // Float and Int properties pass the non-null builtin serializer here;
        // encodeNullableSerializableElement itself deals with the null case.
        output.encodeNullableSerializableElement(descriptor, 1, Float.serializer(), value.ticketStake)
        output.encodeNullableSerializableElement(descriptor, 2, Float.serializer(), value.ticketPayout)
        output.encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.numberOfTickets)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.ticketId)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.ticketType)
        output.encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.numberOfEvents)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.ticketStatus)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.ticketSystemType)
        output.encodeNullableSerializableElement(descriptor, 9, Float.serializer(), value.ticketCoefficient)
        output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.ticketSource)
        output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.bonusType)
        output.encodeNullableSerializableElement(descriptor, 12, Float.serializer(), value.bonusAmount)
        output.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.ticketOwnerId)
        // This is the only encodeStringElement call in this method: name is non-null, so it does
        // not use the nullable path taken by every other element.
        output.encodeStringElement(descriptor, 14, value.name)
        output.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 20, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 21, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Holds one serializer per index, in the same order as the descriptor. Every entry is a
     * nullable wrapper except the plain String.serializer() at index 14 for name. Reordering
     * either list without the other misaligns the element descriptors.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(String.serializer().nullable, Float.serializer().nullable,
                Float.serializer().nullable, Int.serializer().nullable,
                String.serializer().nullable, String.serializer().nullable,
                Int.serializer().nullable, String.serializer().nullable,
                String.serializer().nullable, Float.serializer().nullable,
                String.serializer().nullable, String.serializer().nullable,
                Float.serializer().nullable, String.serializer().nullable,
                String.serializer(), String.serializer().nullable,
                String.serializer().nullable, String.serializer().nullable,
                String.serializer().nullable, String.serializer().nullable,
                Boolean.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): PostbetPlacementOpen {
        var input = decoder.beginStructure(descriptor)
        // Bit n records that element n was decoded. The 22 elements need bits 0 to 21, which fit
        // in one Int and add up to 0x3fffff.
        var set0 = 0
        // Every local starts as null. For nullable elements, null is also a valid decoded value,
        // so only set0, not the local, shows whether an element was seen.
        var local0: String? = null
        var local1: Float? = null
        var local2: Float? = null
        var local3: Int? = null
        var local4: String? = null
        var local5: String? = null
        var local6: Int? = null
        var local7: String? = null
        var local8: String? = null
        var local9: Float? = null
        var local10: String? = null
        var local11: String? = null
        var local12: Float? = null
        var local13: String? = null
        var local14: String? = null
        var local15: String? = null
        var local16: String? = null
        var local17: String? = null
        var local18: String? = null
        var local19: String? = null
        var local20: Boolean? = null
        var local21: String? = null
        mainLoop@ while (true) {
            // Returns the next element's index, or -1 at the end of the structure. Indices come in
            // whatever order the input holds them, and any index above 21 throws
            // UnknownFieldException.
            val i = input.decodeElementIndex(descriptor)
            when (i) {
                -1 -> break@mainLoop
                0 -> {
                    // The current local is passed as the previous value; if a key repeats, the
                    // later read replaces the earlier one.
                    local0 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local0)
                    set0 = set0 or 0b1
                }
                1 -> {
                    local1 = input.decodeNullableSerializableElement(descriptor, i, Float.serializer(), local1)
                    set0 = set0 or 0b10
                }
                2 -> {
                    local2 = input.decodeNullableSerializableElement(descriptor, i, Float.serializer(), local2)
                    set0 = set0 or 0b100
                }
                3 -> {
                    local3 = input.decodeNullableSerializableElement(descriptor, i, Int.serializer(), local3)
                    set0 = set0 or 0b1000
                }
                4 -> {
                    local4 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local4)
                    set0 = set0 or 0b10000
                }
                5 -> {
                    local5 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local5)
                    set0 = set0 or 0b100000
                }
                6 -> {
                    local6 = input.decodeNullableSerializableElement(descriptor, i, Int.serializer(), local6)
                    set0 = set0 or 0b1000000
                }
                7 -> {
                    local7 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local7)
                    set0 = set0 or 0b10000000
                }
                8 -> {
                    local8 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local8)
                    set0 = set0 or 0b100000000
                }
                9 -> {
                    local9 = input.decodeNullableSerializableElement(descriptor, i, Float.serializer(), local9)
                    set0 = set0 or 0b1000000000
                }
                10 -> {
                    local10 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local10)
                    set0 = set0 or 0b10000000000
                }
                11 -> {
                    local11 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local11)
                    set0 = set0 or 0b100000000000
                }
                12 -> {
                    local12 = input.decodeNullableSerializableElement(descriptor, i, Float.serializer(), local12)
                    set0 = set0 or 0b1000000000000
                }
                13 -> {
                    local13 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local13)
                    set0 = set0 or 0b10000000000000
                }
                14 -> {
                    // Index 14 is read with decodeStringElement, which returns a non-null String,
                    // so a null name cannot reach the constructor through this path.
                    local14 = input.decodeStringElement(descriptor, i)
                    set0 = set0 or 0b100000000000000
                }
                15 -> {
                    local15 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local15)
                    set0 = set0 or 0b1000000000000000
                }
                16 -> {
                    local16 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local16)
                    set0 = set0 or 0b10000000000000000
                }
                17 -> {
                    local17 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local17)
                    set0 = set0 or 0b100000000000000000
                }
                18 -> {
                    local18 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local18)
                    set0 = set0 or 0b1000000000000000000
                }
                19 -> {
                    local19 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local19)
                    set0 = set0 or 0b10000000000000000000
                }
                20 -> {
                    local20 = input.decodeNullableSerializableElement(descriptor, i, Boolean.serializer(), local20)
                    set0 = set0 or 0b100000000000000000000
                }
                21 -> {
                    local21 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local21)
                    // Bit 21 is 1 shl 21 = 0x200000, the highest bit in the mask. Each case's
                    // literal must sit one shift above the previous case's.
                    set0 = set0 or 0b1000000000000000000000
                }
                else -> throw kotlinx.serialization.UnknownFieldException(i)
            }
        }
        // endStructure runs before the missing-field check, so the decoder closes the structure
        // before any missing-field exception is thrown.
        input.endStructure(descriptor)
        // every element is required, the nullable ones too
        if ((set0 and 0x3fffff) != 0x3fffff) {
            // Example: input without ticket_payout (index 2) leaves set0 = 0x3ffffb. Masking keeps
            // 0x3ffffb, which differs from 0x3fffff, so this throws and passes both masks to
            // identify the absent key.
            kotlinx.serialization.internal.throwMissingFieldException(set0, 0x3fffff, descriptor)
        }
        // Only local14 needs !!, since name is the one non-null constructor parameter. The mask
        // check guarantees that decodeStringElement has set it, so the assertion cannot fail.
        return PostbetPlacementOpen(local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10, local11, local12, local13, local14!!, local15, local16, local17, local18, local19, local20, local21)
    }
}
