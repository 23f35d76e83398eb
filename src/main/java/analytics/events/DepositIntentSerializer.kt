/*
 * Converts a DepositIntentEvent to and from any kotlinx.serialization format through a ten-element
 * descriptor whose positions 0 to 9 key every encode and decode call. serialize writes the ten
 * properties in descriptor order, with name as the one plain string and the rest through nullable
 * element calls. deserialize reads elements in whatever order the decoder yields them, stores each
 * in a local, and sets one bit of a mask per element. It builds the event only when all ten bits
 * are set. The descriptor, childSerializers and both methods must agree on index, name and type
 * for each field, so a change to one has to be repeated in all four.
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

object DepositIntentSerializer : GeneratedSerializer<DepositIntentEvent> {
    /**
     * The count 10 must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositIntent",
            this,
            10,
        ).apply {
            // The second argument false marks each element as required, so even a nullable
            // property such as cashierVersion must appear in the input, possibly as null, or
            // deserialize fails at the mask check.
            addElement("cashierVersion", false)
            addElement("type", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            // The serial name applicable_platforms differs from the property applicablePlatforms;
            // the snake-case key is what formats read and write at index 7.
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: DepositIntentEvent,
    ) {
        // Elements are written in index order 0 to 9 inside one beginStructure and endStructure
        // pair, and each index argument must match the addElement position of the same name.
        encoder
            .beginStructure(descriptor)
            .run {
                // Null property values are handed to the encoder as elements rather than skipped
                // here.
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.cashierVersion)
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.type)
                (this as CompositeEncoder).encodeStringElement(descriptor, 2, value.name)
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
                encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
                // Index 8 is the only Boolean element; its serializer must match the
                // Boolean.serializer().nullable entry at the same position in childSerializers.
                encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
                encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
                endStructure(descriptor)
            }
    }

    /**
     * Entries follow field index order. Position 2 is the only one not wrapped in nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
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

    override fun deserialize(decoder: Decoder): DepositIntentEvent =
        decoder
            .beginStructure(descriptor)
            .run {
                // Locals start as null and stay null for any element the input never supplies; the
                // mask check below catches that, not these values.
                var cashierVersion: String? = null
                var type: String? = null
                var name: String? = null
                var action: String? = null
                var category: String? = null
                var label: String? = null
                var destinations: String? = null
                var applicablePlatforms: String? = null
                var conversion: Boolean? = null
                var owner: String? = null

                // bit mask of the fields that were decoded
                var seen = 0
                var continueLoop = true
                while (continueLoop) {
                    // A return of -1 ends the loop, and any index outside 0 to 9 throws UnknownFieldException. A
                    // repeated index sets the same bit again, so seen does not change.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // The decoded result is assigned to the local, so for a repeated key
                            // the later value is the one kept.
                            cashierVersion = decodeNullableSerializableElement(descriptor, 0, String.serializer(), cashierVersion)
                            seen = seen or 1
                        }
                        1 -> {
                            type = decodeNullableSerializableElement(descriptor, 1, String.serializer(), type)
                            seen = seen or 2
                        }
                        2 -> {
                            // name is read with decodeStringElement, which returns a non-null
                            // String, matching the bare String.serializer() entry at position 2.
                            name = decodeStringElement(descriptor, 2)
                            seen = seen or 4
                        }
                        3 -> {
                            action = decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                            seen = seen or 8
                        }
                        4 -> {
                            category = decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                            seen = seen or 0x10
                        }
                        5 -> {
                            label = decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                            seen = seen or 0x20
                        }
                        6 -> {
                            destinations = decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                            seen = seen or 0x40
                        }
                        7 -> {
                            applicablePlatforms = decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                            seen = seen or 0x80
                        }
                        8 -> {
                            conversion = decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion)
                            seen = seen or 0x100
                        }
                        9 -> {
                            owner = decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
                            seen = seen or 0x200
                        }
                        -1 -> continueLoop = false

                        else -> throw UnknownFieldException(index)
                    }
                }
                // endStructure runs before the mask check, so a missing field is reported only
                // after the whole structure has been consumed.
                endStructure(descriptor)
                // 0x3ff is ten one-bits, one per element. Example: input with every key but owner
                // leaves seen at 0x1ff, 0x1ff and 0x3ff gives 0x1ff, which differs from 0x3ff, so
                // throwMissingFieldException is called with seen, the full mask and the
                // descriptor.
                if ((seen and 0x3ff) != 0x3ff) throwMissingFieldException(seen, 0x3ff, descriptor)
                // Reaching this point means the bit with value 4 was set, so name holds a string
                // from decodeStringElement and the non-null assertion holds.
                DepositIntentEvent(
                    cashierVersion = cashierVersion,
                    type = type,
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
