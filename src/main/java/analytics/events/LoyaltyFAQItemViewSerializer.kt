/*
 * Reads and writes a LoyaltyFAQItemView through kotlinx.serialization using nine descriptor
 * positions: question and name come first as required plain strings, and seven nullable fields
 * follow them. serialize emits the positions in order 0 to 8. deserialize takes them in any order
 * the decoder returns and sets one mask bit per position. After endStructure it rejects input
 * where any bit is unset. Each position's name and type has to match across the descriptor,
 * childSerializers and both methods.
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

object LoyaltyFAQItemViewSerializer : GeneratedSerializer<LoyaltyFAQItemView> {
    /**
     * The count 9 must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.LoyaltyFAQItemView",
            this,
            9,
        ).apply {
            // question sits at index 0, so it owns mask bit 1 and the first bare
            // String.serializer() entry in childSerializers.
            addElement("question", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            // Serial key applicable_platforms maps to the applicablePlatforms property at index 6;
            // formats use this key, not the property name.
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            // false on every element makes all nine required, nullable ones included, which is why
            // deserialize demands the full mask.
            addElement("owner", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: LoyaltyFAQItemView,
    ) {
        // All nine writes sit between one beginStructure call and one endStructure call.
        encoder
            .beginStructure(descriptor)
            .let { it as CompositeEncoder }
            .run {
                // Indices 0 and 1 go through v and take no String.serializer() argument. This matches the
                // two bare entries at the head of c().
                encodeStringElement(descriptor, 0, value.question)
                encodeStringElement(descriptor, 1, value.name)
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
                encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
                // conversion is the only Boolean element, at index 7.
                encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
                encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
                endStructure(descriptor)
            }
    }

    /**
     * Entries follow field index order. Only the first two are not wrapped in nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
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

    override fun deserialize(decoder: Decoder): LoyaltyFAQItemView =
        decoder
            .beginStructure(descriptor)
            .run {
                // question and name are declared nullable so they can start unset;
                // decodeStringElement later fills them with non-null strings.
                var question: String? = null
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
                    // A return of -1 ends the loop, and any index outside 0 to 8 throws UnknownFieldException. A
                    // repeated index only sets its bit again.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            question = decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            name = decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }
                        2 -> {
                            action = decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                            seen = seen or 4
                        }
                        3 -> {
                            category = decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                            seen = seen or 8
                        }
                        4 -> {
                            label = decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                            seen = seen or 0x10
                        }
                        5 -> {
                            destinations = decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                            seen = seen or 0x20
                        }
                        6 -> {
                            applicablePlatforms = decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                            seen = seen or 0x40
                        }
                        7 -> {
                            conversion = decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                            seen = seen or 0x80
                        }
                        8 -> {
                            owner = decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                            seen = seen or 0x100
                        }
                        -1 -> continueLoop = false

                        else -> throw UnknownFieldException(index)
                    }
                }
                // The structure is closed before the mask check, so all input elements have been
                // read by the time a missing one is reported.
                endStructure(descriptor)
                // 0x1ff sets all nine bits. Example: input with only question missing leaves seen
                // at 0x1fe, so the check fails and throwMissingFieldException reports against the
                // descriptor.
                if ((seen and 0x1ff) != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)
                // Both question and name have their bits set once the check passes, so the two
                // non-null assertions hold.
                LoyaltyFAQItemView(
                    question = question!!,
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
