/*
 * Serializes WithdrawRequestSuccessful through a twelve-element class descriptor, mapping each
 * property to an element by index. The wire keys are the names given to the descriptor; some are
 * camelCase and some are snake_case, and they are used exactly as written. serialize emits every
 * element in index order. deserialize accepts them in any order, sets one bit per element read,
 * and after the end marker requires all twelve bits. Every key must therefore be present, even
 * though a nullable one may hold null. Changing a property means updating the descriptor,
 * serialize, childSerializers and deserialize with the same index.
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
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object WithdrawRequestSuccessfulSerializer : GeneratedSerializer<WithdrawRequestSuccessful> {
    /**
     * The first element, cashierVersion, is nullable. Elements 1..4 are non-nullable strings, and
     * 5..11 are nullable.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.WithdrawalWithdrawRequestSuccessful") {
            element<String?>("cashierVersion")
            element<String>("amount")
            element<String>("withdrawMethod")
            element<String>("transactionId")
            element<String>("name")
            element<String?>("action")
            element<String?>("category")
            element<String?>("label")
            element<String?>("destinations")
            element<String?>("applicable_platforms")
            element<Boolean?>("conversion")
            element<String?>("owner")
        }

    /**
     * Writes twelve elements per call in index order. cashierVersion and the tracking fields go
     * through the nullable path, so a null is passed on to the format.
     */
    override fun serialize(encoder: Encoder, value: WithdrawRequestSuccessful) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.cashierVersion)
        composite.encodeStringElement(descriptor, 1, value.amount)
        composite.encodeStringElement(descriptor, 2, value.withdrawMethod)
        composite.encodeStringElement(descriptor, 3, value.transactionId)
        composite.encodeStringElement(descriptor, 4, value.name)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Entry i is the serializer for element i. Entry 0 and entries 5..11 are nullable, matching
     * the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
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

    /**
     * Each element is kept in a local as it is decoded. The object is built only after the end
     * marker and the mask check.
     */
    override fun deserialize(decoder: Decoder): WithdrawRequestSuccessful {
        val composite = decoder.beginStructure(descriptor)
        var decoding: Boolean
        // Bit i records element i: cashierVersion sets 0x1 and owner sets 0x800. Reading all
        // twelve gives 0xfff.
        var seen = 0
        var cashierVersion: String? = null
        var amount: String? = null
        var withdrawMethod: String? = null
        var transactionId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // The loop runs until decodeElementIndex returns -1. That branch clears decoding, and the
        // test after the when then breaks out.
        while (true) {
            decoding = true
            // Any index other than -1..11 falls to the else branch and throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    // cashierVersion may decode to null from an explicit null. Bit 0 is still set,
                    // so the key counts as present.
                    cashierVersion = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), cashierVersion)
                    seen = seen or 1
                }
                1 -> {
                    // A repeated key overwrites the earlier value and sets the same bit again.
                    amount = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    withdrawMethod = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    transactionId = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    name = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), action)
                    seen = seen or 0x20
                }
                6 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), category)
                    seen = seen or 0x40
                }
                7 -> {
                    label =
                        composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), label)
                    seen = seen or 0x80
                }
                8 -> {
                    destinations =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            String.serializer(),
                            destinations,
                        )
                    seen = seen or 0x100
                }
                9 -> {
                    applicablePlatforms =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            9,
                            String.serializer(),
                            applicablePlatforms,
                        )
                    seen = seen or 0x200
                }
                10 -> {
                    conversion =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            10,
                            Boolean.serializer(),
                            conversion,
                        )
                    seen = seen or 0x400
                }
                11 -> {
                    owner =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            11,
                            String.serializer(),
                            owner,
                        )
                    seen = seen or 0x800
                }
                else -> throw UnknownFieldException(index)
            }
            if (!decoding) {
                break
            }
        }
        // The decoder finishes the structure before the presence check, so a missing key is
        // reported only after all input has been consumed.
        composite.endStructure(descriptor)
        // Every element is required; fail with the names of the ones not seen.
        if ((seen and 0xfff) != 0xfff) {
            // Passing seen and the full mask lets the library name each absent key. A payload
            // lacking only cashierVersion gives 0xffe, and the exception names cashierVersion.
            throwMissingFieldException(seen, 0xfff, descriptor)
        }
        // cashierVersion is passed as decoded and may be null. The four required strings and name
        // cannot be null here, because their bits are in the full mask and each is set only
        // alongside a non-null string.
        return WithdrawRequestSuccessful(
            cashierVersion,
            amount!!,
            withdrawMethod!!,
            transactionId!!,
            name!!,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            conversion,
            owner,
        )
    }
}
