/*
 * Converts the deposit-success event to and from a kotlinx.serialization structure of thirteen
 * named elements, and the file-wide Suppress lifts the compiler's visibility checks for the
 * library types used here. The descriptor sets each key and index. serialize writes the properties
 * by index inside one beginStructure/endStructure pair, childSerializers supplies each index's
 * serializer, and deserialize reads elements in whatever order they arrive and rebuilds the
 * object. Indices 0 to 5 hold strings that can never be null and indices 6 to 12 hold nullable
 * values, yet all thirteen keys must be present for reading to succeed.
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
 * Implements GeneratedSerializer, so besides serialize and deserialize it must supply
 * childSerializers. The descriptor calls back into it through the this passed below.
 */
object NuveiCashierPaymentsDepositSuccessSerializer : GeneratedSerializer<NuveiCashierPaymentsDepositSuccess> {

    /**
     * Indices follow the order of the addElement calls. The keys mix camelCase (eventAction) and snake_case
     * (deposit_amount), and each must match its incoming key exactly or reading fails on an
     * unknown index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierPaymentsDepositSuccess", this, 13).apply {
        addElement("eventAction", false)
        addElement("eventLabel", false)
        addElement("cd3", false)
        addElement("currency", false)
        addElement("deposit_amount", false)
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
     * Writes every one of the thirteen elements in index order, nulls included. Each index must
     * match the property's position in the descriptor, or the value goes out under the wrong key.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierPaymentsDepositSuccess) {
        val obj = value as NuveiCashierPaymentsDepositSuccess
        val output = encoder.beginStructure(descriptor)

        val c = output as CompositeEncoder

        // Indices 0 to 5 are plain strings, so they use encodeStringElement. deposit_amount is
        // written as a String, not a number.
        c.encodeStringElement(descriptor, 0, obj.eventAction)
        c.encodeStringElement(descriptor, 1, obj.eventLabel)
        c.encodeStringElement(descriptor, 2, obj.cd3)
        c.encodeStringElement(descriptor, 3, obj.currency)
        c.encodeStringElement(descriptor, 4, obj.depositAmount)
        c.encodeStringElement(descriptor, 5, obj.name)

        // From index 6 on the values may be null, so each goes through
        // encodeNullableSerializableElement, which passes a null to the format instead of failing.
        String.serializer().let { itemSerializer ->
            c.encodeNullableSerializableElement(descriptor, 6, itemSerializer, obj.action)
        }

        String.serializer().let { itemSerializer ->
            c.encodeNullableSerializableElement(descriptor, 7, itemSerializer, obj.category)
        }

        String.serializer().let { itemSerializer ->
            c.encodeNullableSerializableElement(descriptor, 8, itemSerializer, obj.label)
        }

        String.serializer().let { itemSerializer ->
            c.encodeNullableSerializableElement(descriptor, 9, itemSerializer, obj.destinations)
        }

        String.serializer().let { itemSerializer ->
            c.encodeNullableSerializableElement(descriptor, 10, itemSerializer, obj.applicablePlatforms)
        }

        // Index 11 is the only Boolean element and takes the Boolean serializer.
        Boolean.serializer().let { itemSerializer ->
            c.encodeNullableSerializableElement(descriptor, 11, itemSerializer, obj.conversion)
        }

        String.serializer().let { itemSerializer ->
            c.encodeNullableSerializableElement(descriptor, 12, itemSerializer, obj.owner)
        }

        output.endStructure(descriptor)
    }

    /**
     * Gives thirteen serializers in descriptor order. The six plain String entries and seven
     * nullable ones must line up with the indices above, because the descriptor takes its element
     * types from here.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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

    override fun deserialize(decoder: Decoder): NuveiCashierPaymentsDepositSuccess {
        val dec = decoder.beginStructure(descriptor)

        // Every variable starts as null. For the six required strings, null means that key has not
        // been read yet.
        var _eventAction: kotlin.String? = null
        var _eventLabel: kotlin.String? = null
        var _cd3: kotlin.String? = null
        var _currency: kotlin.String? = null
        var _depositAmount: kotlin.String? = null
        var _name: kotlin.String? = null
        var _action: kotlin.String? = null
        var _category: kotlin.String? = null
        var _label: kotlin.String? = null
        var _destinations: kotlin.String? = null
        var _applicablePlatforms: kotlin.String? = null
        var _conversion: kotlin.Boolean? = null
        var _owner: kotlin.String? = null

        // Bit i records that element i was read, so thirteen elements use bits 0 to 12.
        var _mask0 = 0

        loop@ while (true) {
            // Elements may arrive in any order. A repeated index overwrites its variable without
            // changing the mask. An index outside 0..12 throws UnknownFieldException carrying that index.
            when (val _i = dec.decodeElementIndex(descriptor)) {
                // no more elements to read
                -1 -> break@loop
                0 -> {
                    _eventAction = dec.decodeStringElement(descriptor, 0)
                    _mask0 = _mask0 or (1 shl 0)
                }
                1 -> {
                    _eventLabel = dec.decodeStringElement(descriptor, 1)
                    _mask0 = _mask0 or (1 shl 1)
                }
                2 -> {
                    _cd3 = dec.decodeStringElement(descriptor, 2)
                    _mask0 = _mask0 or (1 shl 2)
                }
                3 -> {
                    _currency = dec.decodeStringElement(descriptor, 3)
                    _mask0 = _mask0 or (1 shl 3)
                }
                4 -> {
                    // For example, reading deposit_amount sets bit 4, which adds 0x10 to the mask.
                    _depositAmount = dec.decodeStringElement(descriptor, 4)
                    _mask0 = _mask0 or (1 shl 4)
                }
                5 -> {
                    _name = dec.decodeStringElement(descriptor, 5)
                    _mask0 = _mask0 or (1 shl 5)
                }
                6 -> {
                    // The value read so far is handed to the decoder as the previous value, so a
                    // repeated key is decoded with the earlier result available.
                    _action = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), _action) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 6)
                }
                7 -> {
                    _category = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), _category) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 7)
                }
                8 -> {
                    _label = dec.decodeNullableSerializableElement(descriptor, 8, String.serializer(), _label) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 8)
                }
                9 -> {
                    _destinations = dec.decodeNullableSerializableElement(descriptor, 9, String.serializer(), _destinations) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 9)
                }
                10 -> {
                    _applicablePlatforms = dec.decodeNullableSerializableElement(descriptor, 10, String.serializer(), _applicablePlatforms) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 10)
                }
                11 -> {
                    _conversion = dec.decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), _conversion) as kotlin.Boolean?
                    _mask0 = _mask0 or (1 shl 11)
                }
                12 -> {
                    _owner = dec.decodeNullableSerializableElement(descriptor, 12, String.serializer(), _owner) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 12)
                }
                else -> throw UnknownFieldException(_i)
            }
        }

        // The structure is closed before the presence check, so any error the decoder raises on
        // closing comes before a missing-field error.
        dec.endStructure(descriptor)

        // With all thirteen bits set the mask is 0x1fff (8191). A payload lacking deposit_amount
        // leaves bit 4 clear, giving a mask of 0x1fef, so the test fails and
        // throwMissingFieldException gets both masks and the descriptor to name the absent key. A
        // missing nullable key such as owner fails the same way.
        if ((_mask0 and 0x1fff) != 0x1fff) throwMissingFieldException(_mask0, 0x1fff, descriptor)
        // Once the check passes, the six required variables each hold a String from
        // decodeStringElement, so their !! operators do not throw.
        return NuveiCashierPaymentsDepositSuccess(
            eventAction = _eventAction!!,
            eventLabel = _eventLabel!!,
            cd3 = _cd3!!,
            currency = _currency!!,
            depositAmount = _depositAmount!!,
            name = _name!!,
            action = _action,
            category = _category,
            label = _label,
            destinations = _destinations,
            applicablePlatforms = _applicablePlatforms,
            conversion = _conversion,
            owner = _owner,
        )
    }
}
