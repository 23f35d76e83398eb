/*
 * Encodes and decodes WithdrawalBalanceModalClick values for kotlinx.serialization through an
 * 8-element descriptor. The other three members share its indices, so a property change has to be
 * made in all four. serialize emits the elements in index order, while deserialize accepts any
 * order, marks each element read in a bit mask and throws unless every one arrived. Apart from
 * name, all properties may be null, yet none may be missing from the input.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in is needed to implement GeneratedSerializer and use the internal descriptor class. The
 * file-level suppressions cover references to library members outside this file's visibility.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object WithdrawalBalanceModalClickSerializer : GeneratedSerializer<WithdrawalBalanceModalClick> {
    /**
     * Eight elements, indexed 0 to 7 by the order of the addElement calls below; the constructor
     * count must agree with that order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.WithdrawalBalanceModalClick", WithdrawalBalanceModalClickSerializer, 8).apply {
            // Snake_case keys such as applicable_platforms are what formats read and write. None
            // is optional, matching the all-bits check in deserialize.
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Emits every element, null or not, in index order inside one structure.
     */
    override fun serialize(encoder: Encoder, value: WithdrawalBalanceModalClick) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // Index 0 is the non-null name, so it is written with encodeStringElement instead of the
        // nullable path used for the rest.
        output.encodeStringElement(serialDesc, 0, value.name)
        output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.action)
        output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), value.category)
        output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), value.label)
        output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(serialDesc, 6, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(serialDesc, 7, String.serializer(), value.owner)
        output.endStructure(serialDesc)
    }

    /**
     * Returns one serializer per index: a plain String at 0, a nullable Boolean at 6 and nullable
     * Strings elsewhere.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable
        )
    }

    /**
     * Loops over the keys the decoder reports, in any order, storing each into its local and
     * recording it as bit n of seenMask. It then verifies all eight bits before building the
     * event.
     */
    override fun deserialize(decoder: Decoder): WithdrawalBalanceModalClick {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var seenMask = 0
        var done = false

        while (!done) {
            // The index comes from the decoder's key lookup; a repeated key replaces the stored
            // value while its bit stays set.
            val index = input.decodeElementIndex(serialDesc)
            when (index) {
                0 -> {
                    name = input.decodeStringElement(serialDesc, 0)
                    seenMask = seenMask or (1 shl 0)
                }
                1 -> {
                    // A key present as null still records bit 1, so an explicit null and a missing
                    // key are treated differently.
                    action = input.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), action)
                    seenMask = seenMask or (1 shl 1)
                }
                2 -> {
                    category = input.decodeNullableSerializableElement(serialDesc, 2, String.serializer(), category)
                    seenMask = seenMask or (1 shl 2)
                }
                3 -> {
                    label = input.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), label)
                    seenMask = seenMask or (1 shl 3)
                }
                4 -> {
                    destinations = input.decodeNullableSerializableElement(serialDesc, 4, String.serializer(), destinations)
                    seenMask = seenMask or (1 shl 4)
                }
                5 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), applicablePlatforms)
                    seenMask = seenMask or (1 shl 5)
                }
                6 -> {
                    conversion = input.decodeNullableSerializableElement(serialDesc, 6, Boolean.serializer(), conversion)
                    seenMask = seenMask or (1 shl 6)
                }
                7 -> {
                    owner = input.decodeNullableSerializableElement(serialDesc, 7, String.serializer(), owner)
                    seenMask = seenMask or (1 shl 7)
                }
                // DECODE_DONE ends reading, and any index the descriptor does not define raises
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(index)
            }
        }

        // Closing the structure first means the whole object is read before any missing key is
        // reported.
        input.endStructure(serialDesc)
        // All 8 elements are required
        if ((seenMask and 0xFF) != 0xFF) {
            // With 0xFF as the full mask, input missing only action leaves bit 1 clear, giving
            // seenMask 0xFD, and this call throws.
            throwMissingFieldException(seenMask, 0xFF, serialDesc)
        }
        // name!! does not fail once the check passes, because bit 0 is only set together with a
        // non-null String from decodeStringElement.
        return WithdrawalBalanceModalClick(
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner
        )
    }
}
