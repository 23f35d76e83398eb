/*
 * Converts PE111ExtendedFirstTimeDepositReminderExperimentActivated to and from nine indexed
 * elements for kotlinx.serialization. The first element, group, is delegated to ExperimentsGroup's
 * own serializer. The rest are a required name and seven nullable fields. serialize and
 * childSerializers follow the descriptor's index order. deserialize takes elements in any order,
 * marks each index in a bitmask, and fails unless all nine were read.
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
 * Holds no state besides the descriptor, so one instance serves every call.
 */
@OptIn(InternalSerializationApi::class)
object Pe111ExtendedFirstTimeDepositReminderSerializer : GeneratedSerializer<PE111ExtendedFirstTimeDepositReminderExperimentActivated> {
    /**
     * The addElement order sets the indices from group at 0 to owner at 8. These numbers are
     * repeated in every method below, so reordering here without updating them would pair keys
     * with the wrong values.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PE111ExtendedFirstTimeDepositReminderExperimentActivated", this, 9).also { serialDescriptor ->
            serialDescriptor.addElement("group", false)
            serialDescriptor.addElement("name", false)
            serialDescriptor.addElement("action", false)
            serialDescriptor.addElement("category", false)
            serialDescriptor.addElement("label", false)
            serialDescriptor.addElement("destinations", false)
            serialDescriptor.addElement("applicable_platforms", false)
            serialDescriptor.addElement("conversion", false)
            serialDescriptor.addElement("owner", false)
        }

    /**
     * group at index 0 is the only element written through another type's serializer. name is the
     * only plain string. Indices 2 to 8 go through the nullable call, so a null value is handed to
     * the format.
     */
    override fun serialize(encoder: Encoder, value: PE111ExtendedFirstTimeDepositReminderExperimentActivated) {
        encoder.beginStructure(descriptor).also { encoder1 ->
            encoder1.encodeSerializableElement(descriptor, 0, ExperimentsGroup.serializer(), value.group)
            encoder1.encodeStringElement(descriptor, 1, value.name)
            encoder1.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
            encoder1.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
            encoder1.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
            encoder1.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
            encoder1.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
            encoder1.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
            encoder1.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        }.endStructure(descriptor)
    }

    /**
     * Serializers are listed by element index. Index 0 must stay ExperimentsGroup's serializer,
     * and 2 through 8 must stay nullable, to agree with serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            ExperimentsGroup.serializer(),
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

    /**
     * Every local starts as null. A local left null for a required element can only happen when
     * that element is missing, and that case is caught by the mask check.
     */
    override fun deserialize(decoder: Decoder): PE111ExtendedFirstTimeDepositReminderExperimentActivated {
        var group: ExperimentsGroup? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // With nine elements, bits 0 through 8 are used, and a complete read yields 0x1ff.
        var seen = 0

        decoder.beginStructure(descriptor).also { compositeDecoder ->
            while (true) {
                // The format chooses the order; DECODE_DONE signals that no elements remain.
                val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
                // Remembers which elements were read for the required-element check
                if (decodeElementIndex >= 0) seen = seen or (1 shl decodeElementIndex)

                when (decodeElementIndex) {
                    // DECODE_DONE is negative, so the guard above leaves seen unchanged for it.
                    CompositeDecoder.DECODE_DONE -> break

                    // The current group is passed as the previous value, and a repeated key
                    // replaces it.
                    0 -> group = compositeDecoder.decodeSerializableElement(descriptor, 0, ExperimentsGroup.serializer(), group)
                    1 -> name = compositeDecoder.decodeStringElement(descriptor, 1)
                    2 -> action = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                    3 -> category = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                    4 -> label = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                    5 -> destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                    6 -> applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                    7 -> conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                    8 -> owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)

                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }.endStructure(descriptor)

        // Every element is required, nullable ones included
        if ((seen and 0x1ff) != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)

        // Worked case: without group, seen is 0x1fe, which fails the 0x1ff check before this
        // point. Reaching here means group and name were both read, so their !! operators do not
        // throw.
        return PE111ExtendedFirstTimeDepositReminderExperimentActivated(
            group = group!!,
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
