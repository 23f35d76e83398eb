/*
 * Converts BetCreatorGenerateEvent to and from a structured format through kotlinx.serialization,
 * tying each of its thirteen properties to one descriptor element index. deserialize reads
 * elements in whatever order the decoder yields them and records each arrival as one bit of an
 * integer mask. It builds the event only after all thirteen bits are set. serialize writes the
 * same indices in ascending order, and childSerializers gives the serializer for each index.
 * Adding or moving a property therefore means changing the descriptor, both methods, the mask and
 * that array together. The file-level suppression opens the library's internal
 * GeneratedSerializer, PluginGeneratedSerialDescriptor and throwMissingFieldException used here.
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

object BetCreatorGenerateSerializer : GeneratedSerializer<BetCreatorGenerateEvent> {
    /**
     * The serial name is the string given here, not this class's own package path, and 13 is the
     * element count. That count must equal the number of addElement calls below and the number of
     * bits in the 0x1fff mask.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetCreatorGenerate",
            this,
            13,
        ).apply {
            // Element names are the keys in the encoded form, so index 0 is read and written as
            // OddValue while the property is oddValue. The indices fixed by this order are the
            // ones used in deserialize, serialize and childSerializers.
            addElement("OddValue", false)
            addElement("TotalOdds", false)
            addElement("type", false)
            addElement("sport_id", false)
            addElement("MarketId", false)
            addElement("name", false)
            // The false argument marks each element as not optional. Even the nullable elements
            // from index 6 onward must appear in the input, though their value may be null.
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
        }

    /**
     * Opens the structure with beginStructure and closes it with endStructure after the loop. Each
     * local starts as null and is filled when its index arrives.
     */
    override fun deserialize(decoder: Decoder): BetCreatorGenerateEvent {
        val input = decoder.beginStructure(descriptor)
        var oddValue: String? = null
        var totalOdds: String? = null
        var type: String? = null
        var sportId: String? = null
        var marketId: String? = null
        var eventName: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Each bit records that the element with that index has been read.
        var found = 0
        // decodeElementIndex returns the next element's index, or -1 when the structure is done.
        // Any index outside 0 to 12 throws UnknownFieldException. A repeated index overwrites the
        // earlier value and leaves its bit set, so the last occurrence wins.
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    oddValue = input.decodeStringElement(descriptor, 0)
                    found = found or 0b1
                }
                1 -> {
                    totalOdds = input.decodeStringElement(descriptor, 1)
                    found = found or 0b10
                }
                2 -> {
                    type = input.decodeStringElement(descriptor, 2)
                    found = found or 0b100
                }
                3 -> {
                    sportId = input.decodeStringElement(descriptor, 3)
                    found = found or 0b1000
                }
                4 -> {
                    marketId = input.decodeStringElement(descriptor, 4)
                    found = found or 0b10000
                }
                5 -> {
                    eventName = input.decodeStringElement(descriptor, 5)
                    found = found or 0b100000
                }
                6 -> {
                    // Nullable elements use decodeNullableSerializableElement, which yields null
                    // for an explicit null in the input. The current value is passed as the
                    // previous value.
                    action = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), action) as String?
                    found = found or 0b1000000
                }
                7 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), category) as String?
                    found = found or 0b10000000
                }
                8 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), label) as String?
                    found = found or 0b100000000
                }
                9 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), destinations) as String?
                    found = found or 0b1000000000
                }
                10 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), applicablePlatforms) as String?
                    found = found or 0b10000000000
                }
                11 -> {
                    conversion = input.decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), conversion) as Boolean?
                    found = found or 0b100000000000
                }
                12 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), owner) as String?
                    found = found or 0b1000000000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // 0x1fff has the low thirteen bits set, one per element. If only label (index 8, bit
        // 0x100) never arrived, found is 0x1eff and the check fails. throwMissingFieldException
        // then raises a MissingFieldException naming the absent element. This runs after
        // endStructure, so the whole input has already been consumed.
        if ((found and 0x1fff) != 0x1fff) throwMissingFieldException(found, 0x1fff, descriptor)
        // The mask check above proved that indices 0 to 5 were each assigned a string, so the !!
        // assertions hold here. The element named name reaches the name property through the local
        // eventName.
        return BetCreatorGenerateEvent(
            oddValue = oddValue!!,
            totalOdds = totalOdds!!,
            type = type!!,
            sportId = sportId!!,
            marketId = marketId!!,
            name = eventName!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner,
        )
    }

    /**
     * Encodes each of the thirteen elements in ascending index order, using the same descriptor
     * and indices that deserialize reads. Nullable properties go through
     * encodeNullableSerializableElement, so a null value is written as a null element.
     */
    override fun serialize(encoder: Encoder, value: BetCreatorGenerateEvent) {
        value as BetCreatorGenerateEvent
        val output = encoder.beginStructure(descriptor) as CompositeEncoder
        output.encodeStringElement(descriptor, 0, value.oddValue)
        output.encodeStringElement(descriptor, 1, value.totalOdds)
        output.encodeStringElement(descriptor, 2, value.type)
        output.encodeStringElement(descriptor, 3, value.sportId)
        output.encodeStringElement(descriptor, 4, value.marketId)
        output.encodeStringElement(descriptor, 5, value.name)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    /**
     * One serializer per element index, in descriptor order. The nullable wrappers line up with
     * the nullable properties at indices 6 to 12 and must move with them.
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
}
