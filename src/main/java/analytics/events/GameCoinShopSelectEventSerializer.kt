/*
 * Converts GameCoinShopSelectEvent to and from any kotlinx.serialization format as a nine-element
 * structure whose names and indexes come from the descriptor. serialize writes the elements in
 * index order. deserialize reads them in the order the decoder reports, marks each seen index in a
 * bit mask, and refuses to build the event unless all nine were present. Every element uses a
 * builtin String or Boolean serializer, so nothing is read from the event's companion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package analytics.events

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

object GameCoinShopSelectEventSerializer : kotlinx.serialization.internal.GeneratedSerializer<GameCoinShopSelectEvent> {
    /**
     * Nine required elements (isOptional false), so even the nullable ones must appear on decode;
     * their order here is the index every method below relies on.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameCoinShopSelect", GameCoinShopSelectEventSerializer, 9).apply {
        addElement("type", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: GameCoinShopSelectEvent) {
        val classSerialDesc = descriptor
        val output = encoder.beginStructure(classSerialDesc)
        // type and name are non-null and written as plain strings; indexes 2 to 8 follow as
        // nullable elements.
        output.encodeStringElement(classSerialDesc, 0, value.type)
        output.encodeStringElement(classSerialDesc, 1, value.name)
        // Null values are handed to the encoder rather than skipped; the format decides how they
        // are represented.
        output.encodeNullableSerializableElement(classSerialDesc, 2, String.serializer(), value.action)
        output.encodeNullableSerializableElement(classSerialDesc, 3, String.serializer(), value.category)
        output.encodeNullableSerializableElement(classSerialDesc, 4, String.serializer(), value.label)
        output.encodeNullableSerializableElement(classSerialDesc, 5, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(classSerialDesc, 6, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(classSerialDesc, 7, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(classSerialDesc, 8, String.serializer(), value.owner)
        output.endStructure(classSerialDesc)
    }

    /**
     * Per-index serializers for the format to inspect, kept in descriptor order. The nullable
     * wrappers on indexes 2 to 8 mirror the nullable properties.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(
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

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): GameCoinShopSelectEvent {
        val classSerialDesc = descriptor
        val input = decoder.beginStructure(classSerialDesc)
        // loop ends on the decoder's -1. Locals start null, and bitMask, not nullness, records
        // which elements arrived.
        var loop = true
        var type: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var bitMask = 0

        while (loop) {
            // Indexes may arrive in any order the format chooses; an index above 8 throws
            // UnknownFieldException.
            val index = input.decodeElementIndex(classSerialDesc)
            when(index) {
                -1 -> loop = false
                0 -> {
                    // A repeated type overwrites the earlier one, since decodeStringElement takes
                    // no previous value.
                    type = input.decodeStringElement(classSerialDesc, 0)
                    bitMask = bitMask or (1 shl 0)
                }
                1 -> {
                    name = input.decodeStringElement(classSerialDesc, 1)
                    bitMask = bitMask or (1 shl 1)
                }
                2 -> {
                    // The current value is passed as the previous value, so if index 2 repeats,
                    // the earlier string reaches the element serializer.
                    action = input.decodeNullableSerializableElement(classSerialDesc, 2, String.serializer(), action)
                    bitMask = bitMask or (1 shl 2)
                }
                3 -> {
                    category = input.decodeNullableSerializableElement(classSerialDesc, 3, String.serializer(), category)
                    bitMask = bitMask or (1 shl 3)
                }
                4 -> {
                    label = input.decodeNullableSerializableElement(classSerialDesc, 4, String.serializer(), label)
                    bitMask = bitMask or (1 shl 4)
                }
                5 -> {
                    destinations = input.decodeNullableSerializableElement(classSerialDesc, 5, String.serializer(), destinations)
                    bitMask = bitMask or (1 shl 5)
                }
                6 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(classSerialDesc, 6, String.serializer(), applicablePlatforms)
                    bitMask = bitMask or (1 shl 6)
                }
                7 -> {
                    conversion = input.decodeNullableSerializableElement(classSerialDesc, 7, Boolean.serializer(), conversion)
                    bitMask = bitMask or (1 shl 7)
                }
                8 -> {
                    owner = input.decodeNullableSerializableElement(classSerialDesc, 8, String.serializer(), owner)
                    bitMask = bitMask or (1 shl 8)
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        input.endStructure(classSerialDesc)
        // 0x1ff is the low nine bits. A payload with no type leaves bit 0 clear, giving 0x1fe,
        // which fails the test and makes throwMissingFieldException report the absent element.
        if ((bitMask and 0x1ff) != 0x1ff) throwMissingFieldException(bitMask, 0x1ff, classSerialDesc)
        // type and name were both decoded once the mask check passes, so their !! never meets an
        // unset value; the seven nullable fields pass through, null included.
        return GameCoinShopSelectEvent(type = type!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }
}
