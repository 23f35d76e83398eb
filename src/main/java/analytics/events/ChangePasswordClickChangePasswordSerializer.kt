/*
 * Converts ChangePasswordClickChangePassword to and from kotlinx.serialization formats as eight
 * named elements: one required String and seven nullable values. The init block fixes element
 * order, and serialize, deserialize and childSerializers all rely on the same indices 0 to 7.
 * Deserialize gathers values in any order and marks each with a bit. It checks for all eight bits
 * once the decoder reports the end. Serialize writes the elements in index order.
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

object ChangePasswordClickChangePasswordSerializer : GeneratedSerializer<ChangePasswordClickChangePassword> {
    /**
     * Set in init. It holds the serial name and the eight element names that define the indices.
     */
    override val descriptor: SerialDescriptor

    /**
     * Index 0 (name) is a plain String. Indices 1 to 7 are nullable, with index 6 (conversion) a
     * Boolean, in the same order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)

    /**
     * The loop tests for the end first, so after index -1 clears decoding, the next pass closes
     * the structure and returns instead of reading another index.
     */
    override fun deserialize(decoder: Decoder): ChangePasswordClickChangePassword {
        val serialDescriptor = descriptor;
        val compositeDecoder = decoder.beginStructure(serialDescriptor);
        var name: String? = null;
        var action: String? = null;
        var category: String? = null;
        var label: String? = null;
        var destinations: String? = null;
        var applicablePlatforms: String? = null;
        var conversion: Boolean? = null;
        var owner: String? = null;
        // Bit i means index i arrived. All eight together give 0xff (255).
        var seenFields = 0;
        var decoding = true;
        while (true) {
            if (!decoding) {
                compositeDecoder.endStructure(serialDescriptor);
                // Example: if only name and owner arrive, seenFields is 1 plus 128, which is 129,
                // not 255. MissingFieldException is thrown even though the six missing values are
                // nullable.
                if ((seenFields and 0xff) != 0xff) throwMissingFieldException(seenFields, 0xff, serialDescriptor)
                // name!! holds because bit 0 can only be set after a decodeStringElement call,
                // which yields a non-null String.
                return ChangePasswordClickChangePassword(name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner);
            }
            // Indices outside -1 to 7 throw UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(serialDescriptor);
            when (index) {
                -1 -> decoding = false;
                // A repeated index overwrites the value and sets the same bit again, so duplicates
                // are accepted with the last value kept.
                0 -> {
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields = seenFields or 1;
                }
                1 -> {
                    // An explicit null is stored and still sets the bit, so it counts as present.
                    action = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, String.serializer(), action)
                    seenFields = seenFields or 2
                }
                2 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), category)
                    seenFields = seenFields or 4
                }
                3 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, String.serializer(), label)
                    seenFields = seenFields or 8
                }
                4 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, String.serializer(), destinations)
                    seenFields = seenFields or 16
                }
                5 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, String.serializer(), applicablePlatforms)
                    seenFields = seenFields or 32
                }
                6 -> {
                    conversion = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, Boolean.serializer(), conversion)
                    seenFields = seenFields or 64
                }
                7 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, String.serializer(), owner)
                    seenFields = seenFields or 128
                }
                else -> throw UnknownFieldException(index)
            }
        }
    }

    /**
     * Writes all eight elements between beginStructure and endStructure with no null skipping.
     * Each index must match the descriptor.
     */
    override fun serialize(encoder: Encoder, value: ChangePasswordClickChangePassword) {
        val serialDescriptor = descriptor;
        val compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The `as` cast throws ClassCastException if the composite encoder is not an CompositeEncoder.
        val elementEncoder = compositeEncoder as CompositeEncoder
        elementEncoder.encodeStringElement(serialDescriptor, 0, value.name);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, String.serializer(), value.action);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), value.category);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, String.serializer(), value.label);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, String.serializer(), value.destinations);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, String.serializer(), value.applicablePlatforms);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 6, Boolean.serializer(), value.conversion);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 7, String.serializer(), value.owner);
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Builds the value exposed as descriptor. The addElement order sets the indices, and false
     * marks every element as required.
     */
    init {
        // The count 8 must equal the number of addElement calls below and the length of c().
        val generatedDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ChangePasswordClickChangePassword", this, 8)
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("action", false);
        generatedDescriptor.addElement("category", false);
        generatedDescriptor.addElement("label", false);
        generatedDescriptor.addElement("destinations", false);
        // applicablePlatforms travels under the key applicable_platforms. The other keys equal the
        // property names.
        generatedDescriptor.addElement("applicable_platforms", false);
        generatedDescriptor.addElement("conversion", false);
        generatedDescriptor.addElement("owner", false);
        this.descriptor = generatedDescriptor;
    }
}
