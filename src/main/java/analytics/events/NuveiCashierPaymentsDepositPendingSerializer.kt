/*
 * Encodes and decodes the deposit-pending event as a fixed structure of 13 elements: six required
 * Strings followed by seven nullable elements. A descriptor is built once and fixes each element's
 * index. serialize writes the elements in that order, and childSerializers gives each one's
 * serializer at the same index. deserialize reads elements in whatever order the decoder reports
 * them and sets one bit per index. Decoding throws unless all 13 bits are set, because every
 * element is declared non-optional.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * There are 13 elements. Their indices must match across the addElement calls, b, c() and d.
 */
object NuveiCashierPaymentsDepositPendingSerializer : GeneratedSerializer<NuveiCashierPaymentsDepositPendingEvent> {

    private val descriptorValue: SerialDescriptor = run {
        // The 13 must equal the number of addElement calls below. "eventAction" gets index 0 and "owner"
        // gets 12.
        val s = PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierPaymentsDepositPending", 
            this, 
            13,
        )
        s.addElement("eventAction", false)
        s.addElement("eventLabel", false)
        s.addElement("cd3", false)
        s.addElement("currency", false)
        // deposit_amount is declared as a String element, so the amount travels as text and is
        // never parsed as a number here.
        s.addElement("deposit_amount", false)
        // name at index 5 is the last required element. Every element after it is nullable.
        s.addElement("name", false)
        s.addElement("action", false)
        s.addElement("category", false)
        s.addElement("label", false)
        s.addElement("destinations", false)
        // The serial name is snake case, so input must use applicable_platforms to reach the
        // applicablePlatforms property.
        s.addElement("applicable_platforms", false)
        s.addElement("conversion", false)
        s.addElement("owner", false)
        s
    }

    override val descriptor: SerialDescriptor get() = descriptorValue

    override fun serialize(encoder: Encoder, value: NuveiCashierPaymentsDepositPendingEvent) {
        value as NuveiCashierPaymentsDepositPendingEvent
        val s = descriptorValue
        // All writes must happen between beginStructure and endStructure, each with the index the
        // descriptor assigned.
        val c = encoder.beginStructure(s) as CompositeEncoder

        // The six required fields (indices 0 to 5) use c.v. The seven nullable ones use c.c, and
        // only index 11 pairs with Boolean.serializer(), because conversion is Boolean?.
        c.encodeStringElement(s, 0, value.eventAction)
        c.encodeStringElement(s, 1, value.eventLabel)
        c.encodeStringElement(s, 2, value.cd3)
        c.encodeStringElement(s, 3, value.currency)
        c.encodeStringElement(s, 4, value.depositAmount)
        c.encodeStringElement(s, 5, value.name)
        // Nullable values are handed over even when null. A format that drops nulls would produce
        // output that fails this serializer's own mask check.
        c.encodeNullableSerializableElement(s, 6, String.serializer(), value.action)
        c.encodeNullableSerializableElement(s, 7, String.serializer(), value.category)
        c.encodeNullableSerializableElement(s, 8, String.serializer(), value.label)
        c.encodeNullableSerializableElement(s, 9, String.serializer(), value.destinations)
        c.encodeNullableSerializableElement(s, 10, String.serializer(), value.applicablePlatforms)
        c.encodeNullableSerializableElement(s, 11, Boolean.serializer(), value.conversion)
        c.encodeNullableSerializableElement(s, 12, String.serializer(), value.owner)

        c.endStructure(s)
    }

    /**
     * Unwrapped entries 0 to 5 line up with the non-null properties. nullable entries sit at the
     * nullable indices 6 to 12.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 11 is Boolean.serializer().nullable, matching conversion. Every other entry
        // is a String serializer.
        return arrayOf(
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
            String.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): NuveiCashierPaymentsDepositPendingEvent {
        val s = descriptorValue
        var flag = true
        // idx is a bit mask, not a position: bit n is set once element n has been read.
        var idx = 0
        // All fields start as null. The six required ones are checked by the mask before their !!
        // below.
        var f0: String? = null
        var f1: String? = null
        var f2: String? = null
        var f3: String? = null
        var f4: String? = null
        var f5: String? = null
        var f6: String? = null
        var f7: String? = null
        var f8: String? = null
        var f9: String? = null
        var f10: String? = null
        var f11: Boolean? = null
        var f12: String? = null

        val c = decoder.beginStructure(s)
        while (flag) {
            // Indices may arrive in any order. Anything outside 0 to 12 throws
            // UnknownFieldException.
            when (val bucket = c.decodeElementIndex(s)) {
                // -1 marks the end of the structure
                -1 -> flag = false
                0 -> {
                    f0 = c.decodeStringElement(s, 0)
                    // Each branch ORs in 1 shl its index, so index 0 sets 0x1 and index 12 sets
                    // 0x1000.
                    idx = idx or 0x00000001
                }
                1 -> {
                    f1 = c.decodeStringElement(s, 1)
                    idx = idx or 0x00000002
                }
                2 -> {
                    f2 = c.decodeStringElement(s, 2)
                    idx = idx or 0x00000004
                }
                3 -> {
                    f3 = c.decodeStringElement(s, 3)
                    idx = idx or 0x00000008
                }
                4 -> {
                    f4 = c.decodeStringElement(s, 4)
                    idx = idx or 0x00000010
                }
                5 -> {
                    f5 = c.decodeStringElement(s, 5)
                    idx = idx or 0x00000020
                }
                6 -> {
                    // f6 is passed as the previous value, and the cast narrows the generic result
                    // to String?.
                    f6 = c.decodeNullableSerializableElement(s, 6, String.serializer(), f6) as String?
                    idx = idx or 0x00000040
                }
                7 -> {
                    f7 = c.decodeNullableSerializableElement(s, 7, String.serializer(), f7) as String?
                    idx = idx or 0x00000080
                }
                8 -> {
                    f8 = c.decodeNullableSerializableElement(s, 8, String.serializer(), f8) as String?
                    idx = idx or 0x00000100
                }
                9 -> {
                    f9 = c.decodeNullableSerializableElement(s, 9, String.serializer(), f9) as String?
                    idx = idx or 0x00000200
                }
                10 -> {
                    f10 = c.decodeNullableSerializableElement(s, 10, String.serializer(), f10) as String?
                    idx = idx or 0x00000400
                }
                11 -> {
                    f11 = c.decodeNullableSerializableElement(s, 11, Boolean.serializer(), f11) as Boolean?
                    idx = idx or 0x00000800
                }
                12 -> {
                    f12 = c.decodeNullableSerializableElement(s, 12, String.serializer(), f12) as String?
                    idx = idx or 0x00001000
                }
                else -> throw UnknownFieldException(bucket)
            }
        }

        c.endStructure(s)
        // Thirteen bits give a full mask of 0x1fff (8191). If only currency at index 3 were
        // absent, idx would be 0x1ff7 and this call throws, naming the missing elements.
        if ((idx and 0x1fff) != 0x1fff) throwMissingFieldException(idx, 0x1fff, s)
        // The !! on the six required Strings is reached only with a full mask, so one that was
        // never read has already thrown rather than raising a NullPointerException.
        return NuveiCashierPaymentsDepositPendingEvent(
            eventAction = f0!!,
            eventLabel = f1!!,
            cd3 = f2!!,
            currency = f3!!,
            depositAmount = f4!!,
            name = f5!!,
            action = f6,
            category = f7,
            label = f8,
            destinations = f9,
            applicablePlatforms = f10,
            conversion = f11,
            owner = f12,
        )
    }
}
