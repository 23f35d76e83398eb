/*
 * Converts WithdrawalWithdrawRequest to and from kotlinx.serialization formats over eleven
 * elements. The required ones are amount, withdrawMethod and name at indices 0, 1 and 3. The rest
 * are nullable, including cashierVersion at index 2. serialize writes them in index order, while
 * deserialize reads them in any order, tracks each in a bit mask and checks for all eleven before
 * building the object. The file-level suppression opens internal library API such as
 * PluginGeneratedSerialDescriptor and throwMissingFieldException to this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object WithdrawalWithdrawRequestSerializer : GeneratedSerializer<WithdrawalWithdrawRequest> {
    /**
     * The 11 equals the number of addElement calls. The strings mix camelCase ("withdrawMethod",
     * "cashierVersion") with snake case ("applicable_platforms"). They pair with properties only
     * by position.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.WithdrawalWithdrawRequest", this@WithdrawalWithdrawRequestSerializer, 11).apply {
        // Every element is added with isOptional false, so all eleven keys must be present on
        // decode. An empty nullable one must appear as an explicit null.
        addElement("amount", false)
        addElement("withdrawMethod", false)
        addElement("cashierVersion", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    override fun serialize(encoder: Encoder, value: WithdrawalWithdrawRequest) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.amount)
        composite.encodeStringElement(descriptor, 1, value.withdrawMethod)
        // cashierVersion breaks the run of required values before the nullable tail: it is
        // nullable yet sits ahead of the required name. The encode call at each index must follow
        // the property's type, not its position.
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.cashierVersion)
        // name goes back to encodeStringElement because it is non-null. Making it nullable means
        // changing this call, index 3 in childSerializers and the index 3 decode branch together.
        composite.encodeStringElement(descriptor, 3, value.name)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * nullable wraps indices 2 and 4–10. Index 3 (name) stays unwrapped because name is non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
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

    override fun deserialize(decoder: Decoder): WithdrawalWithdrawRequest {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // Seen-elements mask, with bit k for element k. For example, cashierVersion at index 2
        // sets 4, name at index 3 sets 8, and owner at index 10 sets 1024.
        var i = 0
        // Holders are untyped and null until decoded. A decoded cashierVersion can itself be null,
        // so only the mask shows whether it appeared.
        var conversion: Any? = null
        var owner: Any? = null
        var applicablePlatforms: Any? = null
        var destinations: Any? = null
        var label: Any? = null
        var category: Any? = null
        var action: Any? = null
        var name: Any? = null
        var cashierVersion: Any? = null
        var withdrawMethod: Any? = null
        var amount: Any? = null
        while (true) {
            // Indices come back in the order the format chooses. -1 ends the loop, and any index
            // outside 0–10 throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    amount = composite.decodeStringElement(descriptor, 0)
                    i = i or 1
                }
                1 -> {
                    withdrawMethod = composite.decodeStringElement(descriptor, 1)
                    i = i or 2
                }
                2 -> {
                    // The current holder value is passed as the previous value. The decoded value
                    // replaces it even when null, and bit 4 is set regardless.
                    cashierVersion = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), cashierVersion)
                    i = i or 4
                }
                3 -> {
                    name = composite.decodeStringElement(descriptor, 3)
                    i = i or 8
                }
                4 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), action)
                    i = i or 16
                }
                5 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), category)
                    i = i or 32
                }
                6 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), label)
                    i = i or 64
                }
                7 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), destinations)
                    i = i or 128
                }
                8 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), applicablePlatforms)
                    i = i or 256
                }
                9 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), conversion)
                    i = i or 512
                }
                10 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), owner)
                    i = i or 1024
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure comes first, so the input is fully consumed before the required-field check
        // can throw.
        composite.endStructure(descriptor)
        // 0x7ff is eleven set bits. Example: input with every key but cashierVersion gives i =
        // 0x7fb with bit 2 clear, so decoding fails even though the property is nullable. A
        // present null sets the bit and passes.
        if ((i and 0x7ff) != 0x7ff) throwMissingFieldException(i, 0x7ff, descriptor)
        // Once all bits are set, amount, withdrawMethod and name contain decoded strings, so the
        // as String casts succeed. cashierVersion and indices 4–10 cast to nullable types and may
        // be null.
        return WithdrawalWithdrawRequest(
            amount = amount as String,
            withdrawMethod = withdrawMethod as String,
            cashierVersion = cashierVersion as String?,
            name = name as String,
            action = action as String?,
            category = category as String?,
            label = label as String?,
            destinations = destinations as String?,
            applicablePlatforms = applicablePlatforms as String?,
            conversion = conversion as Boolean?,
            owner = owner as String?,
        )
    }
}
