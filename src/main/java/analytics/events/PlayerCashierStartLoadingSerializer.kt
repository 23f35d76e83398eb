/*
 * Converts a PlayerCashierStartLoadingEvent to and from a nine-element structure. The descriptor
 * assigns indexes 0 to 8, and serialize writes them in that order. childSerializers lists one
 * serializer per index. deserialize collects elements in any order, tracks them in a nine-bit
 * mask, and constructs the event once every bit is set. Index positions must agree across the
 * descriptor, both methods and the constructor call.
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
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PlayerCashierStartLoadingSerializer : GeneratedSerializer<PlayerCashierStartLoadingEvent> {
    /**
     * All nine elements are required to be present, even the nullable ones. cashierVersion keeps
     * its camelCase wire name, while applicablePlatforms is written as applicable_platforms.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PlayerCashierStartLoading", this, 9).apply {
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

    override fun serialize(encoder: Encoder, value: PlayerCashierStartLoadingEvent) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.cashierVersion)
        compositeOutput.encodeStringElement(descriptor, 1, value.name)
        // Elements 2 to 8 may hold null, so they are written through
        // encodeNullableSerializableElement. Elements 0 and 1 are always non-null strings.
        val stringSerializer2 = String.serializer()
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, stringSerializer2, value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, stringSerializer2, value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, stringSerializer2, value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, stringSerializer2, value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, stringSerializer2, value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8, stringSerializer2, value.owner)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * The entries follow element order. Indexes 0 and 1 are required strings, index 7 is the
     * nullable Boolean, and every other index is a nullable String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val nullableStringSerializer = stringSerializer.nullable
        val nullableBooleanSerializer = Boolean.serializer().nullable
        return arrayOf(stringSerializer, stringSerializer, nullableStringSerializer, nullableStringSerializer, nullableStringSerializer, nullableStringSerializer, nullableStringSerializer, nullableBooleanSerializer, nullableStringSerializer)
    }

    /**
     * Each pass through the loop handles one element chosen by the decoder. The value -1 stops the
     * loop, and an unrecognized index throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): PlayerCashierStartLoadingEvent {
        val compositeInput = decoder.beginStructure(descriptor)

        val stringSerializer = String.serializer()
        val booleanSerializer = Boolean.serializer()

        // Both required strings begin as null. A bit in seen, not the variable's value, shows
        // whether each one arrived.
        var cashierVersion: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit n is set once element n has been decoded
        var seen = 0

        loop@ while (true) {
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                0 -> {
                    cashierVersion = compositeInput.decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    name = compositeInput.decodeStringElement(descriptor, index)
                    seen = seen or 0x2
                }
                2 -> {
                    // The current value of action is handed over as the previous value for this
                    // element.
                    action = compositeInput.decodeNullableSerializableElement(descriptor, index, stringSerializer, action)
                    seen = seen or 0x4
                }
                3 -> {
                    category = compositeInput.decodeNullableSerializableElement(descriptor, index, stringSerializer, category)
                    seen = seen or 0x8
                }
                4 -> {
                    label = compositeInput.decodeNullableSerializableElement(descriptor, index, stringSerializer, label)
                    seen = seen or 0x10
                }
                5 -> {
                    destinations = compositeInput.decodeNullableSerializableElement(descriptor, index, stringSerializer, destinations)
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatforms = compositeInput.decodeNullableSerializableElement(descriptor, index, stringSerializer, applicablePlatforms)
                    seen = seen or 0x40
                }
                7 -> {
                    conversion = compositeInput.decodeNullableSerializableElement(descriptor, index, booleanSerializer, conversion)
                    seen = seen or 0x80
                }
                8 -> {
                    owner = compositeInput.decodeNullableSerializableElement(descriptor, index, stringSerializer, owner)
                    seen = seen or 0x100
                }
                -1 -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed first, and only then is it checked for missing elements.
        compositeInput.endStructure(descriptor)

        // 0x1ff covers bits 0 to 8. For example, input that omits only cashierVersion gives seen =
        // 0x1fe, which is not 0x1ff, so the call throws. An explicit null for a nullable element
        // still counts as present.
        if ((seen and 0x1ff) != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)
        // Once the mask check passes, cashierVersion and name each hold a decoded String, so the
        // !! calls cannot throw. The arguments are passed by position.
        return PlayerCashierStartLoadingEvent(
            cashierVersion!!,
            name!!,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            conversion,
            owner
        )
    }
}
