// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for BetCreatorParametersEvent that maps nine named elements by index, so descriptor,
 * childSerializers, deserialize and serialize must all use the same order; adding or moving a
 * field means changing all four together.
 */
@OptIn(InternalSerializationApi::class)
object BetCreatorParametersSerializer : GeneratedSerializer<BetCreatorParametersEvent> {

    /**
     * Formats see the serial name string and these element names, and applicablePlatforms is keyed
     * as applicable_platforms, so renaming any addElement argument changes what is written and
     * read.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetCreatorParameters",
        generatedSerializer = this,
        elementsCount = 9
    ).apply {
        // Each element is added with isOptional false, including the nullable ones, so input must
        // carry all nine keys; an explicit null is accepted, but a missing key fails decoding.
        addElement("source", false)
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
     * Gives the element types by index in addElement order: 0 and 1 are non-null strings, 2 to 6
     * and 8 are nullable strings, and 7 is a nullable Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val booleanSerializer = Boolean.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            booleanSerializer.nullable,
            stringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): BetCreatorParametersEvent {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var _source: String? = null
        var _name: String? = null
        var _action: String? = null
        var _category: String? = null
        var _label: String? = null
        var _destinations: String? = null
        var _applicablePlatforms: String? = null
        var _conversion: Boolean? = null
        var _owner: String? = null
        // Holds one bit per element index, with bit i set once element i is read; nine elements
        // give the full mask 0x1ff.
        var bits = 0
        var shouldContinue = true
        while (shouldContinue) {
            // Reads elements in whatever order the decoder reports them until DECODE_DONE, and any
            // index outside 0..8 raises UnknownFieldException.
            when (val idx = dec.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> { _source = dec.decodeStringElement(desc, 0); bits = bits or 0x01 }
                1 -> { _name = dec.decodeStringElement(desc, 1); bits = bits or 0x02 }
                // Nullable elements pass their current value as the previous value and still set
                // their bit, so a null that is present counts as seen.
                2 -> { _action = dec.decodeNullableSerializableElement(desc, 2, String.serializer(), _action); bits = bits or 0x04 }
                3 -> { _category = dec.decodeNullableSerializableElement(desc, 3, String.serializer(), _category); bits = bits or 0x08 }
                4 -> { _label = dec.decodeNullableSerializableElement(desc, 4, String.serializer(), _label); bits = bits or 0x10 }
                5 -> { _destinations = dec.decodeNullableSerializableElement(desc, 5, String.serializer(), _destinations); bits = bits or 0x20 }
                6 -> { _applicablePlatforms = dec.decodeNullableSerializableElement(desc, 6, String.serializer(), _applicablePlatforms); bits = bits or 0x40 }
                7 -> { _conversion = dec.decodeNullableSerializableElement(desc, 7, Boolean.serializer(), _conversion); bits = bits or 0x80 }
                8 -> { _owner = dec.decodeNullableSerializableElement(desc, 8, String.serializer(), _owner); bits = bits or 0x100 }
                else -> throw UnknownFieldException(idx)
            }
        }
        dec.endStructure(desc)
        // Example: input without owner leaves bit 0x100 clear, so bits is 0xff, the check fails,
        // and the exception reports the missing element using the descriptor.
        if ((bits and 0x1ff) != 0x1ff) throwMissingFieldException(bits, 0x1ff, desc)
        // Bits 0x01 and 0x02 are set only after decodeStringElement returned a value, so the
        // non-null assertions on source and name cannot fail once the mask check passes.
        return BetCreatorParametersEvent(source = _source!!, name = _name!!, action = _action, category = _category, label = _label, destinations = _destinations, applicablePlatforms = _applicablePlatforms, conversion = _conversion, owner = _owner)
    }

    /**
     * Writes all nine elements in index order, nulls included, and leaves it to the encoder and
     * its configuration how a null is written.
     */
    override fun serialize(encoder: Encoder, value: BetCreatorParametersEvent) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        enc.encodeStringElement(desc, 0, value.source)
        enc.encodeStringElement(desc, 1, value.name)
        enc.encodeNullableSerializableElement(desc, 2, String.serializer(), value.action)
        enc.encodeNullableSerializableElement(desc, 3, String.serializer(), value.category)
        enc.encodeNullableSerializableElement(desc, 4, String.serializer(), value.label)
        enc.encodeNullableSerializableElement(desc, 5, String.serializer(), value.destinations)
        enc.encodeNullableSerializableElement(desc, 6, String.serializer(), value.applicablePlatforms)
        enc.encodeNullableSerializableElement(desc, 7, Boolean.serializer(), value.conversion)
        enc.encodeNullableSerializableElement(desc, 8, String.serializer(), value.owner)
        enc.endStructure(desc)
    }
}
