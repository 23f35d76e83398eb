/*
 * Converts GameCoinShopExchange events to and from any kotlinx.serialization format through an
 * explicit serializer object. The descriptor fixes ten element names and indices. serialize writes
 * each property at its index, and deserialize reads elements in whatever order the decoder reports
 * them, recording each one in a bit mask. After the structure closes, the mask check requires all
 * ten elements, so input lacking any key fails even when the property is nullable. The indices in
 * the descriptor, childSerializers, serialize and deserialize must stay aligned, and adding a
 * property means updating all four and the element count.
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
object GameCoinShopExchangeSerializer : GeneratedSerializer<GameCoinShopExchange> {
    /**
     * The element count, 10, must match the addElement calls below, since indices 0 to 9 are used
     * throughout this object.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.GameCoinShopExchange",
        this,
        10,
    ).apply {
        // The false flag marks each element as not optional, and these names, for example
        // applicable_platforms, are the keys written to and expected in the encoded form.
        addElement("type", false)
        addElement("amount", false)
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
     * Element serializers are listed by index; the nullable wrappers mirror the nullable
     * properties, while type, amount and name are non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Int.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)

    /**
     * Writes elements in index order 0 to 9, and nullable values go through
     * encodeNullableSerializableElement so null values are handed to the format as nulls.
     */
    override fun serialize(encoder: Encoder, value: GameCoinShopExchange) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.type)
        output.encodeIntElement(descriptor,1, value.amount)
        output.encodeStringElement(descriptor, 2, value.name)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): GameCoinShopExchange {
        var i: Int
        val input = decoder.beginStructure(descriptor)
        // one bit per decoded element
        var seen = 0
        var type: String? = null
        // amount needs no null sentinel: the placeholder 0 is returned only if element 1 was read,
        // because the mask check below rejects input without bit 0x2.
        var amount = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var decoding = true
        while (decoding) {
            // decodeElementIndex returns the index of the next element present in the input, or -1
            // (DECODE_DONE) when the structure has no more elements.
            i = input.decodeElementIndex(descriptor)
            when (i) {
                0 -> {
                    type = input.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    amount = input.decodeIntElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    name = input.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    // The current value is passed as the previous value, which matters only if the
                    // same key appears more than once in the input.
                    action = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                    seen = seen or 0x8
                }
                4 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                    seen = seen or 0x10
                }
                5 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                    seen = seen or 0x20
                }
                6 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                    seen = seen or 0x40
                }
                7 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                    seen = seen or 0x80
                }
                8 -> {
                    conversion = input.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion)
                    seen = seen or 0x100
                }
                9 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
                    seen = seen or 0x200
                }
                -1 -> decoding = false
                else -> throw UnknownFieldException(i)
            }
        }
        // The structure is closed before the required-field check, so a missing-field error is
        // raised only after the decoder has consumed the whole object.
        input.endStructure(descriptor)
        // all elements are required
        if (seen != 0x3ff) throwMissingFieldException(seen, 0x3ff, descriptor)
        // 0x3ff has bits 0 through 9 set; if, say, owner is absent, seen ends at 0x1ff and the
        // check throws, so reaching this line means type and name were assigned and the !! cannot
        // fail.
        return GameCoinShopExchange(type!!, amount, name!!, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }
}
