/*
 * Converts a FloatingPlaceBetButtonClicked event to and from any kotlinx.serialization format. The
 * descriptor fixes nine elements and their indexes. serialize writes them in that index order,
 * childSerializers lists one serializer per index, and deserialize reads elements in whatever
 * order the decoder returns them while tracking each one in a bit mask. Element 0 uses the same
 * entry of FloatingPlaceBetButtonClicked.childSerializers in all three places. Each call opens the
 * structure with beginStructure and closes it with endStructure before it returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ExperimentsGroup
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
 * Contains a [FloatingPlaceBetButtonClicked] serializer.
 */
@OptIn(InternalSerializationApi::class)
public object FloatingPlaceBetButtonClickedSerializer :
    GeneratedSerializer<FloatingPlaceBetButtonClicked> {
    /**
     * Element names are the keys used in the encoded form, so applicablePlatforms travels as
     * applicable_platforms. Every element is added as not optional, so deserialize demands all
     * nine keys, even those whose value may be null. The count 9 must equal the number of
     * addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.FloatingPlaceBetButtonClicked",
        FloatingPlaceBetButtonClickedSerializer, 9).apply {
            addElement("group", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
        }

    override fun serialize(encoder: Encoder, `value`: FloatingPlaceBetButtonClicked): Unit {
        // Each index passed below must match the addElement position of the same property, or
        // values would be written under the wrong key.
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(descriptor, 0,
        FloatingPlaceBetButtonClicked.childSerializers[0] as KSerializer<ExperimentsGroup>, value.group)
        compositeOutput.encodeStringElement(descriptor, 1, value.name)
        // Nullable properties go through encodeNullableSerializableElement, so each of the nine
        // elements is handed to the encoder whether its value is null or not.
        compositeOutput.encodeNullableSerializableElement(descriptor, 2,
        String.serializer(), value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3,
        String.serializer(), value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4,
        String.serializer(), value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5,
        String.serializer(), value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6,
        String.serializer(), value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7,
        Boolean.serializer(), value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8,
        String.serializer(), value.owner)
        // Closing the structure after the last element finishes the object for the encoder.
        compositeOutput.endStructure(descriptor)
    }

    /**
     * The order and nullability here mirror the descriptor. Index 0 reuses the group serializer,
     * index 1 (name) stays non-null, and indexes 2 to 8 are wrapped in nullable to match their
     * nullable properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    FloatingPlaceBetButtonClicked.childSerializers[0], String.serializer(),
    String.serializer().nullable, String.serializer().nullable,
    String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
    Boolean.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): FloatingPlaceBetButtonClicked {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var group: ExperimentsGroup? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit i of seen is set when element i is decoded. Nine elements give the full mask 0x1ff,
        // which is (1 shl 9) - 1 = 511.
        var seen = 0
        while (true) {
            // The decoder may return indexes in any order, and it may return the same index twice.
            // A repeat overwrites the variable, and the earlier value is passed as the previous
            // value. DECODE_DONE ends the loop, and any index outside 0..8 raises
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    group = compositeDecoder.decodeSerializableElement(descriptor, 0,
                        FloatingPlaceBetButtonClicked.childSerializers[0], group) as ExperimentsGroup
                    // An explicit null for a nullable element still sets its bit. Only an absent
                    // key leaves a bit clear.
                    seen = seen or 0x1
                }
                1 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                        String.serializer(), action)
                    seen = seen or 0x4
                }
                3 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
                        String.serializer(), category)
                    seen = seen or 0x8
                }
                4 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
                        String.serializer(), label)
                    seen = seen or 0x10
                }
                5 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor,
                        5, String.serializer(), destinations)
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatforms =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 6,
                        String.serializer(), applicablePlatforms)
                    seen = seen or 0x40
                }
                7 -> {
                    conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, 7,
                        Boolean.serializer(), conversion)
                    seen = seen or 0x80
                }
                8 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 8,
                        String.serializer(), owner)
                    seen = seen or 0x100
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the completeness check, so a missing-field error is
        // raised only after the decoder has finished this object.
        compositeDecoder.endStructure(descriptor)
        // Every element is required, so any element left undecoded is reported as missing
        if (seen != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)
        // Passing the mask check means bits 0x1 and 0x2 are set, so group and name were assigned
        // by their branches before the !! runs. For example, input without owner leaves seen at
        // 0x0ff and throws before reaching this line.
        return FloatingPlaceBetButtonClicked(group!!,
            name!!, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }
}
