/*
 * Converts GameBack to and from kotlinx.serialization formats as nine named elements: two required
 * Strings, from and name, then seven nullable values. The descriptor built in init fixes indices 0
 * to 8, and childSerializers, serialize and deserialize must follow them in the same order.
 * Deserialize reads elements in any order and records each in a bitmask. At the end marker it
 * requires all nine bits before building the event. Serialize writes every element in index order.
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

object GameBackSerializer : GeneratedSerializer<GameBack> {
    /**
     * Assigned in init. Element positions there are the indices used throughout this object.
     */
    override val descriptor: SerialDescriptor

    /**
     * Two plain String entries for from and name come first. Nullable entries follow for indices 2
     * to 8, with index 7 (conversion) a Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,  Boolean.serializer().nullable, String.serializer().nullable)

    /**
     * Checks the loop flag before reading an index. Index -1 therefore ends the loop on the
     * following pass, where the structure is closed and the mask checked.
     */
    override fun deserialize(decoder: Decoder): GameBack {
        val serialDescriptor = descriptor;
        val compositeDecoder = decoder.beginStructure(serialDescriptor);
        var from: String? = null;
        var name: String? = null;
        var action: String? = null;
        var category: String? = null;
        var label: String? = null;
        var destinations: String? = null;
        var applicablePlatforms: String? = null;
        var conversion: Boolean? = null;
        var owner: String? = null;
        // Bit i records index i, so index 8 (owner) is 256. All nine together give 0x1ff (511).
        var seenFields = 0;
        var decoding = true;
        while (true) {
            if (!decoding) {
                compositeDecoder.endStructure(serialDescriptor);
                // Example: input without from has seenFields 510, and 510 and 0x1ff is 510, not
                // 511, so MissingFieldException is thrown. The nullable elements must be present
                // too.
                if ((seenFields and 0x1ff) != 0x1ff) throwMissingFieldException(seenFields, 0x1ff, serialDescriptor)
                // Both !! uses hold after the check, since bits 0 and 1 are set only after
                // decodeStringElement results.
                return GameBack(from = from!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner);
            }
            // Indices outside -1 to 8 throw UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(serialDescriptor);
            when (index) {
                -1 -> decoding = false;
                // Duplicate indices overwrite the earlier value and set the same bit, so the last
                // occurrence wins.
                0 -> {
                    from = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields = seenFields or 1;
                }
                1 -> {
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenFields = seenFields or 2;
                }
                2 -> {
                    action = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), action)
                    seenFields = seenFields or 4
                }
                3 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, String.serializer(), category)
                    seenFields = seenFields or 8
                }
                4 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, String.serializer(), label)
                    seenFields = seenFields or 16
                }
                5 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, String.serializer(), destinations)
                    seenFields = seenFields or 32
                }
                6 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, String.serializer(), applicablePlatforms)
                    seenFields = seenFields or 64
                }
                7 -> {
                    // A null read for conversion is kept and still sets bit 128, so an explicit
                    // null is treated differently from an absent key.
                    conversion = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, Boolean.serializer(), conversion)
                    seenFields = seenFields or 128
                }
                8 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, String.serializer(), owner)
                    seenFields = seenFields or 256
                }
                else -> throw UnknownFieldException(index);
            }
        }
    }

    /**
     * Writes all nine elements in index order, nulls included, between beginStructure and
     * endStructure. The indices must match init.
     */
    override fun serialize(encoder: Encoder, value: GameBack) {
        val serialDescriptor = descriptor;
        val compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The `as` cast throws ClassCastException if the composite encoder is not an CompositeEncoder.
        val elementEncoder = compositeEncoder as CompositeEncoder
        elementEncoder.encodeStringElement(serialDescriptor, 0, value.from);
        elementEncoder.encodeStringElement(serialDescriptor, 1, value.name);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), value.action);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, String.serializer(), value.category);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, String.serializer(), value.label);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, String.serializer(), value.destinations);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 6, String.serializer(), value.applicablePlatforms);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 7, Boolean.serializer(), value.conversion);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 8, String.serializer(), value.owner);
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Runs once when the object is initialized and supplies the descriptor that every other member
     * reads.
     */
    init {
        // The count 9 must equal the number of addElement calls below and the length of c().
        val generatedDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameBack", this, 9)
        // Each false marks an element as not optional, which agrees with the all-bits check in
        // deserialize. The keys are the names written and read, such as applicable_platforms.
        generatedDescriptor.addElement("from", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("action", false);
        generatedDescriptor.addElement("category", false);
        generatedDescriptor.addElement("label", false);
        generatedDescriptor.addElement("destinations", false);
        generatedDescriptor.addElement("applicable_platforms", false);
        generatedDescriptor.addElement("conversion", false);
        generatedDescriptor.addElement("owner", false);
        this.descriptor = generatedDescriptor;
    }
}
