/*
 * Converts BetslipExpandPotentialPayout objects to and from kotlinx.serialization formats, using a
 * ten-element descriptor whose indices tie the methods together. serialize emits the elements by
 * index. deserialize collects them in any order into local variables and records each one in a bit
 * mask. childSerializers lists the element serializers in the same order. The first three elements
 * are non-null strings and the other seven are nullable, yet all ten are declared non-optional and
 * must be present in the input.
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

@OptIn(InternalSerializationApi::class)
object BetslipExpandPotentialPayoutSerializer : GeneratedSerializer<BetslipExpandPotentialPayout> {
    /**
     * Indices 0 to 9 follow this addElement order: eventLabel, bonusName and name take 0 to 2, and
     * the shared fields take 3 to 9. The false flag marks each element as required, which is why
     * the 0x3ff check in deserialize applies to the nullable fields too.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipExpandPotentialPayout", BetslipExpandPotentialPayoutSerializer, 10).apply {
        addElement("eventLabel", false)
        addElement("bonusName", false)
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
     * The three required strings use encodeStringElement. The nullable ones pass through String or
     * Boolean serializers wrapped for null, so every element is written, possibly as null.
     */
    override fun serialize(encoder: Encoder, value: BetslipExpandPotentialPayout) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.eventLabel)
        compositeEncoder.encodeStringElement(descriptor, 1, value.bonusName)
        compositeEncoder.encodeStringElement(descriptor, 2, value.name)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Lists the serializers in descriptor order: three plain strings, five nullable strings, a
     * nullable Boolean at index 8 and a nullable string at index 9.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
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
     * Each branch stores the decoded value and ORs in 1 shl its index, so bit k being set means
     * element k has been read at least once.
     */
    override fun deserialize(decoder: Decoder): BetslipExpandPotentialPayout {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var eventLabel: String? = null
        var bonusName: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Each decoded element sets its bit; the mask goes to the constructor to check required fields.
        var index = 0
        // Cleared only on -1, the decoder's end-of-structure marker, so the loop reads every
        // element the input provides.
        var flag11 = true
        while (flag11) {
            val decodedElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (decodedElementIndex) {
                -1 -> {
                    flag11 = false
                }
                0 -> {
                    eventLabel = compositeDecoder.decodeStringElement(descriptor, 0)
                    index = index or 1
                }
                1 -> {
                    bonusName = compositeDecoder.decodeStringElement(descriptor, 1)
                    index = index or 2
                }
                2 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 2)
                    index = index or 4
                }
                3 -> {
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                    index = index or 8
                }
                4 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                    index = index or 16
                }
                5 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                    index = index or 32
                }
                6 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                    index = index or 64
                }
                7 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                    index = index or 128
                }
                8 -> {
                    // conversion is the only Boolean element and is decoded with the Boolean
                    // serializer. A null in the input leaves it null but still sets bit 256.
                    conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion)
                    index = index or 256
                }
                9 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
                    index = index or 512
                }
                else -> {
                    // Indices above 9, and any negative index other than -1, abort decoding.
                    throw UnknownFieldException(decodedElementIndex)
                }
            }
        }
        // Closes the structure after the loop and before validation, so the structure is ended
        // even when a field turns out to be missing.
        compositeDecoder.endStructure(descriptor)
        // 0x3ff is ten set bits, one per element. For example, input without bonusName leaves
        // index at 0x3fd; masked with 0x3ff it stays 0x3fd, which differs from 0x3ff, so
        // throwMissingFieldException reports the gap using the descriptor.
        if ((index and 0x3ff) != 0x3ff) throwMissingFieldException(index, 0x3ff, descriptor)
        // The three !! operators rely on the mask check: bits 1, 2 and 4 being set proves that
        // eventLabel, bonusName and name hold non-null strings.
        return BetslipExpandPotentialPayout(eventLabel = eventLabel!!, bonusName = bonusName!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }
}
