/*
 * Converts PlayerCashierAccordionOpen values to and from any kotlinx.serialization format, using a
 * nine-element layout that all four members share. The descriptor assigns names and indices, with
 * cashierVersion at 0 and name at 1, ahead of the common event attributes. serialize writes in
 * index order, while deserialize accepts elements in any order, marks each one in a bit mask and
 * then checks that all nine arrived before building the value. childSerializers must list the same
 * types in the same order, so any layout change touches every member and the 0x1ff constant.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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
 * Internal, so only code in the same module can refer to this serializer object directly.
 */
internal object PlayerCashierAccordionOpenSerializer : GeneratedSerializer<PlayerCashierAccordionOpen> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PlayerCashierAccordionOpen", this, 9).apply {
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

    override fun serialize(
        encoder: Encoder,
        value: PlayerCashierAccordionOpen,
    ) {
        val enc = encoder.beginStructure(descriptor)
        // The two leading strings are encoded as non-null values; indices 2 to 8 go through
        // nullable serializers, so null properties still reach the encoder.
        enc.encodeStringElement(descriptor, 0, value.cashierVersion)
        enc.encodeStringElement(descriptor, 1, value.name)
        enc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
        enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
        enc.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
        enc.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
        enc.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
        enc.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        enc.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        enc.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerCashierAccordionOpen {
        val dec = decoder.beginStructure(descriptor)
        var cashierVersion: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit n is set once element n has been read.
        var mask = 0
        var decoding = true

        while (decoding) {
            // Returns -1 when the structure is finished; the indices 0 to 8 match the descriptor,
            // and any other index falls through to UnknownFieldException.
            when (val index = dec.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    cashierVersion = dec.decodeStringElement(descriptor, 0)
                    mask = mask or (1 shl 0)
                }

                1 -> {
                    name = dec.decodeStringElement(descriptor, 1)
                    mask = mask or (1 shl 1)
                }

                2 -> {
                    // The existing value is passed as the previous value; if the same key repeats,
                    // the later result replaces it and bit 2 stays set.
                    action = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                    mask = mask or (1 shl 2)
                }

                3 -> {
                    category = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                    mask = mask or (1 shl 3)
                }

                4 -> {
                    label = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                    mask = mask or (1 shl 4)
                }

                5 -> {
                    destinations = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                    mask = mask or (1 shl 5)
                }

                6 -> {
                    applicablePlatforms = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                    mask = mask or (1 shl 6)
                }

                7 -> {
                    conversion = dec.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                    mask = mask or (1 shl 7)
                }

                8 -> {
                    owner = dec.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                    mask = mask or (1 shl 8)
                }

                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // 0x1ff has nine low bits set, one per element; if only category is missing, bit 3 stays
        // clear, so mask is 0x1f7 and throwMissingFieldException names the absent element.
        if ((mask and 0x1ff) != 0x1ff) throwMissingFieldException(mask, 0x1ff, descriptor)
        // The !! on cashierVersion and name is safe after the mask check, since bits 0 and 1 are
        // set only by decodeStringElement, which returns a non-null String.
        return PlayerCashierAccordionOpen(
            cashierVersion = cashierVersion!!,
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

    /**
     * Entry i must match element i's type and nullability; the first two entries are non-nullable
     * Strings, and index 7 is the nullable Boolean for conversion.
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
}
