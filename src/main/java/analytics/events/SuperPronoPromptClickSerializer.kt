// UnknownFieldException is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Maps SuperPronoPromptClick to a structure of eleven elements. Index 0 to 10 must stay the same
 * across the descriptor, childSerializers, serialize, deserialize and the bit masks.
 */
@OptIn(InternalSerializationApi::class)
object SuperPronoPromptClickSerializer : GeneratedSerializer<SuperPronoPromptClick> {
    /**
     * The count 11 must equal the number of addElement calls. Each element is required, even those
     * whose values may be null. Unlike the snake_case names elsewhere in the list, roundID and
     * betRadarID keep the property spelling on the wire.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperPronoPromptClick",this,11).apply {
        addElement("type",false)
        addElement("roundID",false)
        addElement("betRadarID",false)
        addElement("name",false)
        addElement("action",false)
        addElement("category",false)
        addElement("label",false)
        addElement("destinations",false)
        addElement("applicable_platforms",false)
        addElement("conversion",false)
        addElement("owner",false)
    }

    /**
     * Index 1 is the only Int element. Indices 0, 2 and 3 are required strings, 4 to 8 are
     * nullable strings, 9 is a nullable Boolean and 10 is a nullable String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * Writes the eleven elements in index order. roundID uses encodeIntElement, the other required
     * values use encodeStringElement, and the nullable ones use encodeNullableSerializableElement
     * with the non-null serializer.
     */
    override fun serialize(encoder: Encoder, value: SuperPronoPromptClick): Unit = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.type)
        encodeIntElement(descriptor, 1, value.roundID)
        encodeStringElement(descriptor, 2, value.betRadarID)
        encodeStringElement(descriptor, 3, value.name)
        encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.action)
        encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.category)
        encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.label)
        encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.destinations)
        encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.applicablePlatforms)
        // conversion at index 9 is the only Boolean element and uses Boolean.serializer().
        encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
        encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.owner)
    }

    /**
     * Gathers elements in any order into nullable locals and records each index read as a bit in
     * seen. It checks for the complete mask, then builds the object.
     */
    override fun deserialize(decoder: Decoder): SuperPronoPromptClick {
        var type: String? = null
        // The local is spelled roundId while the property and serial name are roundID. Starting at
        // null lets a missing Int be detected, which a plain Int default of 0 could not do.
        var roundId: Int? = null
        var betRadarId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit i marks element i as read. Eleven elements give a full mask of bits 0 to 10, which
        // is 0x7ff. If conversion at index 9 is absent, seen is 0x7ff minus 0x200, which is 0x5ff,
        // and the check after the loop throws.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                // Indices may come in any order. A repeated index overwrites the earlier value and
                // sets the same bit again.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        type = decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        // decodeIntElement reads the round number as an Int, matching
                        // encodeIntElement in serialize.
                        roundId = decodeIntElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        betRadarId = decodeStringElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        name = decodeStringElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        // The previous action is passed in as the old value. A String element
                        // replaces it, and an explicit null still marks index 4 as seen.
                        action = decodeNullableSerializableElement(descriptor, 4, String.serializer(), action)
                        seen = seen or 0x10
                    }
                    5 -> {
                        category = decodeNullableSerializableElement(descriptor, 5, String.serializer(), category)
                        seen = seen or 0x20
                    }
                    6 -> {
                        label = decodeNullableSerializableElement(descriptor, 6, String.serializer(), label)
                        seen = seen or 0x40
                    }
                    7 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 7, String.serializer(), destinations)
                        seen = seen or 0x80
                    }
                    8 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 8, String.serializer(), applicablePlatforms)
                        seen = seen or 0x100
                    }
                    9 -> {
                        // Index 9 is decoded with the Boolean serializer, as written by serialize.
                        conversion = decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), conversion)
                        seen = seen or 0x200
                    }
                    10 -> {
                        owner = decodeNullableSerializableElement(descriptor, 10, String.serializer(), owner)
                        seen = seen or 0x400
                    }
                    // DECODE_DONE stops the loop. Any index outside 0 to 10 raises
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Every element is required, the nullable ones too
        if (seen != 0x7ff) throwMissingFieldException(seen, 0x7ff, descriptor)

        // The elvis throws make type, roundID, betRadarID and name non-null for the constructor.
        // The nullable locals are passed through unchanged, null included.
        return SuperPronoPromptClick(
            type = type ?: throw MissingFieldException(descriptor.getElementName(0),descriptor.serialName),
            roundID = roundId ?: throw MissingFieldException(descriptor.getElementName(1),descriptor.serialName),
            betRadarID = betRadarId ?: throw MissingFieldException(descriptor.getElementName(2),descriptor.serialName),
            name = name ?: throw MissingFieldException(descriptor.getElementName(3),descriptor.serialName),
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner,
        )
    }
}
