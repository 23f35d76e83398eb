/*
 * Converts PlayerCashierSuggestedDepositAmountClickedEvent to and from kotlinx.serialization's
 * structured form by hand, using a descriptor of ten elements whose positions are the indices used
 * by serialize, deserialize and childSerializers. serialize writes each element in index order,
 * with suggestedAmount as an Int. deserialize takes elements in any reported order, marks each
 * index in a bitmask, and fails unless all ten arrived. Any change to an element must touch the
 * descriptor, both methods, the child serializer array and the 0x3ff mask together.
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
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for PlayerCashierSuggestedDepositAmountClickedEvent. Every element is required; nullable elements are
 * written even when null.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PlayerCashierSuggestedDepositAmountClickedSerializer : GeneratedSerializer<PlayerCashierSuggestedDepositAmountClickedEvent> {
    /**
     * The declaration order fixes indices 0 to 9: cashierVersion, suggestedAmount and name first,
     * then the shared nullable fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PlayerCashierSuggestedDepositAmountClicked") {
        element<String>("cashierVersion")
        // suggestedAmount is a non-null Int element, so it is written and read with the
        // Int-specific element calls rather than a nullable serializer.
        element<Int>("suggestedAmount")
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        // The serial name uses an underscore, so encoded data carries applicable_platforms while
        // the property is applicablePlatforms.
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
    }
    
    /**
     * Writes the ten elements in index order inside one structure. Primitive calls are used for
     * the required string and Int; nullable values use the nullable-element call so the format can
     * record null.
     */
    override fun serialize(encoder: Encoder, value: PlayerCashierSuggestedDepositAmountClickedEvent) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.cashierVersion)
        composite.encodeIntElement(descriptor, 1, value.suggestedAmount)
        composite.encodeStringElement(descriptor, 2, value.name)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * The serializers are in descriptor index order, with Int at index 1 and .nullable wherever
     * the descriptor declares a nullable type, so this array must change along with the
     * descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable
    )
    
    override fun deserialize(decoder: Decoder): PlayerCashierSuggestedDepositAmountClickedEvent {
        val composite = decoder.beginStructure(descriptor)
        var cashierVersion: String? = null
        var suggestedAmount: Int? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit i is set once element i has been read, so bits 0 through 9 are used.
        var seen = 0
        
        loop@ while (true) {
            // Indices arrive in the input's own order, so each value is stored by its index.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> cashierVersion = composite.decodeStringElement(descriptor, index)
                1 -> suggestedAmount = composite.decodeIntElement(descriptor, index)
                2 -> name = composite.decodeStringElement(descriptor, index)
                // The current value is passed as the previous one, so a repeated key keeps the
                // later value.
                3 -> action = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), action)
                4 -> category = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), category)
                5 -> label = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), label)
                6 -> destinations = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), destinations)
                7 -> applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), applicablePlatforms)
                8 -> conversion = composite.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), conversion)
                9 -> owner = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), owner)
                else -> throw UnknownFieldException(index)
            }
            // One bit per decoded element, checked against the required elements below
            seen = seen or (1 shl index)
        }
        
        composite.endStructure(descriptor)
        // 0x3ff is 1023, the low ten bits, so even nullable elements are required. For example,
        // input lacking owner leaves seen at 0x1ff and throws, while owner sent as an explicit
        // null sets bit 9 and passes.
        if ((seen and 0x3ff) != 0x3ff) {
            throwMissingFieldException(seen, 0x3ff, descriptor)
        }
        
        // The mask check guarantees that indices 0 to 2 were filled by calls that return non-null
        // values, so these assertions hold; suggestedAmount!! unboxes the Int.
        return PlayerCashierSuggestedDepositAmountClickedEvent(
            cashierVersion = cashierVersion!!,
            suggestedAmount = suggestedAmount!!,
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
