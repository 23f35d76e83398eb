/*
 * Converts WithdrawalWithdrawRequestErrors events to and from a kotlinx.serialization format
 * through an eleven-element descriptor. Indexes 0–2 hold the event-specific fields, and the eight
 * common event fields follow at indexes 3–10. serialize writes by index, while deserialize reads
 * in any order and records each element in a bit mask. childSerializers supplies the serializer
 * for each index. Three strings are non-null (errorMessage, withdrawMethod and name), and
 * cashierVersion at index 0 is nullable, yet all eleven keys are required on decoding.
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

public object WithdrawalWithdrawRequestErrorsSerializer : GeneratedSerializer<WithdrawalWithdrawRequestErrors> {
    /**
     * All eleven elements are non-optional. Because cashierVersion sits at index 0, the name
     * element is at index 3 here rather than 0, and every common field is shifted by three
     * compared with an event that has only the common fields.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.WithdrawalWithdrawRequestErrors", this, 11).apply {
        addElement("cashierVersion", false)
        addElement("errorMessage", false)
        addElement("withdrawMethod", false)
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
     * Writes cashierVersion at index 0 through the nullable String serializer, then the three
     * required strings at indexes 1–3 with encodeStringElement. The remaining nullable fields
     * occupy indexes 4–10. Every element is written, null or not, before endStructure closes the
     * structure.
     */
    public override fun serialize(encoder: Encoder, `value`: WithdrawalWithdrawRequestErrors) {
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), `value`.cashierVersion)
        output.encodeStringElement(descriptor, 1, `value`.errorMessage)
        output.encodeStringElement(descriptor, 2, `value`.withdrawMethod)
        output.encodeStringElement(descriptor, 3, `value`.name)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), `value`.action)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), `value`.category)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), `value`.label)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), `value`.destinations)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), `value`.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), `value`.conversion)
        output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), `value`.owner)
        output.endStructure(descriptor)
    }

    /**
     * Slot n serves element n. Slot 0 is nullable String for cashierVersion, slots 1–3 are plain
     * String, slot 9 is nullable Boolean for conversion, and the other slots are nullable String.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer().nullable,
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

    /**
     * Fills locals by index and sets bit 2^index in seen0 for each element read. Once the loop
     * ends, the mask must hold all eleven bits before the event is built. A duplicate index
     * overwrites its local and leaves the mask unchanged.
     */
    public override fun deserialize(decoder: Decoder): WithdrawalWithdrawRequestErrors {
        var seen0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: Boolean? = null
        var local10: String? = null
        val input = decoder.beginStructure(descriptor)
        while (true) {
            // -1 ends reading. Indexes above 10, or below -1, throw UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                // no more elements
                -1 -> break
                0 -> {
                    // The current local is passed as the previous value. Even a null
                    // cashierVersion sets bit 1, so the key counts as present.
                    local0 = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local0)
                    seen0 = seen0 or 1
                }
                1 -> {
                    local1 = input.decodeStringElement(descriptor, 1)
                    seen0 = seen0 or 2
                }
                2 -> {
                    local2 = input.decodeStringElement(descriptor, 2)
                    seen0 = seen0 or 4
                }
                3 -> {
                    local3 = input.decodeStringElement(descriptor, 3)
                    seen0 = seen0 or 8
                }
                4 -> {
                    local4 = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), local4)
                    seen0 = seen0 or 16
                }
                5 -> {
                    local5 = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), local5)
                    seen0 = seen0 or 32
                }
                6 -> {
                    local6 = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), local6)
                    seen0 = seen0 or 64
                }
                7 -> {
                    local7 = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), local7)
                    seen0 = seen0 or 128
                }
                8 -> {
                    local8 = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), local8)
                    seen0 = seen0 or 256
                }
                9 -> {
                    local9 = input.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), local9)
                    seen0 = seen0 or 512
                }
                10 -> {
                    local10 = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), local10)
                    seen0 = seen0 or 1024
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // 0x7ff is 2047, eleven set bits. If errorMessage (index 1, bit 2) never arrives, seen0 is
        // 2045, the comparison fails, and throwMissingFieldException is called with mask 0x7ff.
        if ((seen0 and 0x7ff) != 0x7ff) throwMissingFieldException(seen0, 0x7ff, descriptor)
        // With every bit set, locals 1–3 were each assigned by decodeStringElement, which returns
        // a non-null String, so their !! succeed. cashierVersion and the other nullable locals
        // pass through as read.
        return WithdrawalWithdrawRequestErrors(cashierVersion = local0, errorMessage = local1!!, withdrawMethod = local2!!, name = local3!!, action = local4, category = local5, label = local6, destinations = local7, applicablePlatforms = local8, conversion = local9, owner = local10)
    }
}
