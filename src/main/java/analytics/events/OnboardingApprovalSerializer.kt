/*
 * Converts OnboardingApproval to and from any kotlinx.serialization format through a nine-element
 * descriptor. serialize always writes approval, and writes each other element only when the format
 * asks for defaults or the value differs from the default instance. deserialize starts every
 * optional local from that same instance, so an element skipped on output is restored on input.
 * Both methods address elements by the same index, so the descriptor, childSerializers and the two
 * chains of calls must keep one order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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
 * Serializer of OnboardingApproval. approval is the one required element; the others have the
 * event's fixed defaults, so they are optional: written only when they differ from the default or
 * the format asks for defaults, and taken from the defaults when the input leaves them out.
 */
object OnboardingApprovalSerializer : GeneratedSerializer<OnboardingApproval> {
    /**
     * The count 9 must equal the number of addElement calls. The names given here, such as
     * applicable_platforms, are the keys a format like JSON reads and writes, not the Kotlin
     * property names.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.OnboardingApproval", this, 9).apply {
            addElement("approval", isOptional = false)
            addElement("name", isOptional = true)
            addElement("action", isOptional = true)
            addElement("category", isOptional = true)
            addElement("label", isOptional = true)
            addElement("destinations", isOptional = true)
            addElement("applicable_platforms", isOptional = true)
            addElement("conversion", isOptional = true)
            addElement("owner", isOptional = true)
        }

    /**
     * Built once with only approval given, so every other value comes from OnboardingApproval's
     * constructor defaults. approval = false here is only a placeholder, since approval is never
     * compared against it.
     */
    private val defaults = OnboardingApproval(approval = false)

    override fun serialize(encoder: Encoder, value: OnboardingApproval) {
        val output = encoder.beginStructure(descriptor)
        val stringSerializer = String.serializer()
        output.encodeBooleanElement(descriptor, 0, value.approval)
        // Example: with a format that does not encode defaults and a value whose name equals
        // defaults.name, the condition is false and name is left out. deserialize then keeps
        // defaults.name, so the round trip returns the same name.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != defaults.name) output.encodeStringElement(descriptor, 1, value.name)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.action != defaults.action) output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.action)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.category != defaults.category) output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.category)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.label != defaults.label) output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.label)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.destinations != defaults.destinations) output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.destinations)
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.applicablePlatforms != defaults.applicablePlatforms) output.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.applicablePlatforms)
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.conversion != defaults.conversion) output.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.owner != defaults.owner) output.encodeNullableSerializableElement(descriptor, 8, stringSerializer, value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Element types by index. Only approval and name are non-null, matching encodeBooleanElement
     * and encodeStringElement in serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullableString = String.serializer().nullable
        return arrayOf(Boolean.serializer(), String.serializer(), nullableString, nullableString, nullableString, nullableString, nullableString, Boolean.serializer().nullable, nullableString)
    }

    override fun deserialize(decoder: Decoder): OnboardingApproval {
        val input = decoder.beginStructure(descriptor)
        val stringSerializer = String.serializer()
        // Bitmask of element indices read so far: bit n is set after element n is decoded, so all
        // nine elements fit in the low nine bits.
        var seen = 0
        var approval = false
        var name = defaults.name
        var action = defaults.action
        var category = defaults.category
        var label = defaults.label
        var destinations = defaults.destinations
        var applicablePlatforms = defaults.applicablePlatforms
        var conversion = defaults.conversion
        var owner = defaults.owner
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> approval = input.decodeBooleanElement(descriptor, 0)
                1 -> name = input.decodeStringElement(descriptor, 1)
                // The current value is passed as the previous value, so when a key is repeated in
                // the input the later occurrence wins, and the seen bit is simply set again.
                2 -> action = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, action)
                3 -> category = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, category)
                4 -> label = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, label)
                5 -> destinations = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, destinations)
                6 -> applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 6, stringSerializer, applicablePlatforms)
                7 -> conversion = input.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                8 -> owner = input.decodeNullableSerializableElement(descriptor, 8, stringSerializer, owner)
                else -> throw UnknownFieldException(index)
            }
            // A repeated index leaves the mask unchanged because OR is idempotent. An unknown
            // index has already thrown above, so the shift never goes past bit 8.
            seen = seen or (1 shl index)
        }
        // The structure is closed before the required-field check. Example: input holding approval
        // and owner gives seen = 0x1 | 0x100 = 0x101, which passes the 0x1 test; input holding
        // only name gives 0x2 and fails it.
        input.endStructure(descriptor)
        // Only approval (bit 0x1) is required.
        if ((seen and 0x1) != 0x1) throwMissingFieldException(seen, 0x1, descriptor)
        return OnboardingApproval(approval, name, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }
}
