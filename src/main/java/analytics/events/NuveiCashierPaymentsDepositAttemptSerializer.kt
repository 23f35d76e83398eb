/*
 * Converts a deposit attempt event to and from any kotlinx.serialization format as a structure of
 * 13 elements. The descriptor sets each element's encoded name and its index, 0 to 12. serialize
 * writes the properties under those indices, and childSerializers supplies the matching element
 * serializers. deserialize takes elements in whatever order the decoder yields them and marks each
 * one read in a bit mask. The event is built only when all 13 bits are set, so input missing any
 * element fails rather than getting defaults. The three index lists must stay aligned, so changing
 * one means changing all.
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
 * GeneratedSerializer and PluginGeneratedSerialDescriptor belong to the library's internal API,
 * which needs this opt-in.
 */
@OptIn(InternalSerializationApi::class)
internal object NuveiCashierPaymentsDepositAttemptSerializer :
    GeneratedSerializer<NuveiCashierPaymentsDepositAttempt> {
    /**
     * The count 13 must equal the number of addElement calls, and their order fixes the indices
     * used everywhere else. Passing this lets the descriptor build its element descriptors from
     * childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierPaymentsDepositAttempt", this, 13).apply {
            addElement("eventAction", false)
            addElement("eventLabel", false)
            addElement("cd3", false)
            addElement("currency", false)
            // deposit_amount and applicable_platforms are the names that appear in encoded data,
            // not the Kotlin property names depositAmount and applicablePlatforms.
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
     * Hands every element to the encoder in index order, including null ones. Nullable properties
     * go through the nullable-aware call with a String or Boolean serializer, so null passes on
     * without error. endStructure closes what beginStructure opened.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierPaymentsDepositAttempt) =
        with(value) { encoder.beginStructure(descriptor).run() {
                encodeStringElement(descriptor, 0, eventAction)
                encodeStringElement(descriptor, 1, eventLabel)
                encodeStringElement(descriptor, 2, cd3)
                encodeStringElement(descriptor, 3, currency)
                encodeStringElement(descriptor, 4, depositAmount)
                encodeStringElement(descriptor, 5, name)
                encodeNullableSerializableElement(descriptor, 6, String.serializer(), action)
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), category)
                encodeNullableSerializableElement(descriptor, 8, String.serializer(), label)
                encodeNullableSerializableElement(descriptor, 9, String.serializer(), destinations)
                encodeNullableSerializableElement(descriptor, 10, String.serializer(), applicablePlatforms)
                encodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), conversion)
                encodeNullableSerializableElement(descriptor, 12, String.serializer(), owner)
                endStructure(descriptor)
            }
    }

    /**
     * These serializers are in index order. Entries 6 to 12 are wrapped with nullable to match the
     * nullable elements, and entry 11 is the Boolean one. An entry out of step with addElement
     * gives the descriptor wrong element types.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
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

    /**
     * Reads elements into local nullable variables until the decoder reports the end, then checks
     * the mask and builds the event. Any index outside 0 to 12 throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): NuveiCashierPaymentsDepositAttempt =
        decoder.beginStructure(descriptor).run {
            var eventAction: String? = null
            var eventLabel: String? = null
            var cd3: String? = null
            var currency: String? = null
            var depositAmount: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // Element n sets bit 1 shl n, from 0x1 for element 0 up to 0x1000 for element 12.
            var seen = 0

            var done = false
            while (!done) {
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> done = true
                    0 -> {
                        // A repeated element overwrites the earlier value. Its bit is already set,
                        // and nothing here rejects the repeat.
                        eventAction = decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        eventLabel = decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        cd3 = decodeStringElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        currency = decodeStringElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        depositAmount = decodeStringElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        name = decodeStringElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        // The bit is set even when the decoded value is null, so an explicit null
                        // counts as present while an absent element does not.
                        action = decodeNullableSerializableElement(descriptor, 6, String.serializer(), action)
                        seen = seen or 0x40
                    }
                    7 -> {
                        category = decodeNullableSerializableElement(descriptor, 7, String.serializer(), category)
                        seen = seen or 0x80
                    }
                    8 -> {
                        label = decodeNullableSerializableElement(descriptor, 8, String.serializer(), label)
                        seen = seen or 0x100
                    }
                    9 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 9, String.serializer(), destinations)
                        seen = seen or 0x200
                    }
                    10 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 10, String.serializer(), applicablePlatforms)
                        seen = seen or 0x400
                    }
                    11 -> {
                        conversion = decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), conversion)
                        seen = seen or 0x800
                    }
                    12 -> {
                        owner = decodeNullableSerializableElement(descriptor, 12, String.serializer(), owner)
                        seen = seen or 0x1000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)

            // Every element is required, the nullable ones too
            if ((seen and 0x1fff) != 0x1fff) {
                // Example: input lacking only owner leaves seen = 0x0fff. 0x0fff and 0x1fff gives
                // 0x0fff, not 0x1fff, so the library throws, naming the elements whose bits are
                // clear.
                throwMissingFieldException(seen, 0x1fff, descriptor)
            }

            // Passing the mask check proves elements 0 to 5 were assigned by decodeStringElement,
            // which returns a non-null String, so these !! casts cannot fail.
            NuveiCashierPaymentsDepositAttempt(
                eventAction = eventAction!!,
                eventLabel = eventLabel!!,
                cd3 = cd3!!,
                currency = currency!!,
                depositAmount = depositAmount!!,
                name = name!!,
                action = action,
                category = category,
                label = label,
                destinations = destinations,
                applicablePlatforms = applicablePlatforms,
                conversion = conversion,
                owner = owner,
            )
        }
}
