/*
 * Converts a PlayerCashierAccordionClosed event to and from any kotlinx.serialization format by
 * hand, over nine elements in a fixed order. The descriptor fixes each element's serial name and
 * index. serialize writes the fields in that index order, and childSerializers gives the matching
 * serializer for each index. deserialize reads keys in whatever order the decoder returns them.
 * All four must agree index by index, so adding, removing or reordering a field means changing
 * each of them together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PlayerCashierAccordionClosedSerializer : GeneratedSerializer<PlayerCashierAccordionClosed> {
    /**
     * Every element is added as non-optional, so even the nullable fields must be present in the
     * input, possibly as an explicit null, and deserialize enforces this with its bit mask. The
     * keys come from these strings, so applicablePlatforms is read and written as
     * applicable_platforms.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PlayerCashierAccordionClosed", PlayerCashierAccordionClosedSerializer, 9).apply {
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

    /**
     * The two required strings are written with encodeStringElement. The seven nullable fields go
     * through encodeNullableSerializableElement, which accepts a null value.
     */
    override fun serialize(encoder: Encoder, value: PlayerCashierAccordionClosed) = encoder.encodeStructure(descriptor) {
        val stringSerializer = String.serializer()

        encodeStringElement(descriptor, 0, value.cashierVersion)
        encodeStringElement(descriptor, 1, value.name)
        encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.action)
        encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.category)
        encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.label)
        encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.destinations)
        encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.applicablePlatforms)
        encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        encodeNullableSerializableElement(descriptor, 8, stringSerializer, value.owner)
    }

    /**
     * Entry i must be the serializer for element i of the descriptor. Nullable fields use the
     * .nullable wrapper so their nulls are accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Boolean.serializer().nullable,
            stringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): PlayerCashierAccordionClosed = decoder.decodeStructure(descriptor) {
        val s = String.serializer()

        // Each bit records that the element with that index was seen, from bit 0 for
        // cashierVersion up to bit 8 for owner.
        var bitField0 = 0
        var cashierVersion: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        // decodeElementIndex yields element indices until it returns DECODE_DONE. Each branch
        // stores the value and sets its bit, and a key repeated in the input is decoded again over
        // the earlier value. Any index outside 0 to 8 throws UnknownFieldException.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    cashierVersion = decodeStringElement(descriptor, 0)
                    bitField0 = bitField0 or (1 shl 0)
                }
                1 -> {
                    name = decodeStringElement(descriptor, 1)
                    bitField0 = bitField0 or (1 shl 1)
                }
                2 -> {
                    action = decodeNullableSerializableElement(descriptor, 2, s, action)
                    bitField0 = bitField0 or (1 shl 2)
                }
                3 -> {
                    category = decodeNullableSerializableElement(descriptor, 3, s, category)
                    bitField0 = bitField0 or (1 shl 3)
                }
                4 -> {
                    label = decodeNullableSerializableElement(descriptor, 4, s, label)
                    bitField0 = bitField0 or (1 shl 4)
                }
                5 -> {
                    destinations = decodeNullableSerializableElement(descriptor, 5, s, destinations)
                    bitField0 = bitField0 or (1 shl 5)
                }
                6 -> {
                    applicablePlatforms = decodeNullableSerializableElement(descriptor, 6, s, applicablePlatforms)
                    bitField0 = bitField0 or (1 shl 6)
                }
                7 -> {
                    conversion = decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                    bitField0 = bitField0 or (1 shl 7)
                }
                8 -> {
                    owner = decodeNullableSerializableElement(descriptor, 8, s, owner)
                    bitField0 = bitField0 or (1 shl 8)
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // 0x1ff is the nine low bits, one per element. If owner never appeared, bitField0 ends as
        // 0xff, the check fails, and throwMissingFieldException reports the unset element before
        // any object is built.
        @Suppress("UNCHECKED_CAST")
        if ((bitField0 and 0x1ff) != 0x1ff) throwMissingFieldException(bitField0, 0x1ff, descriptor)
        // The non-null assertions on cashierVersion and name hold because passing the mask check
        // means decodeStringElement assigned both.
        PlayerCashierAccordionClosed(
            cashierVersion = cashierVersion!!,
            name = name!!,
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
