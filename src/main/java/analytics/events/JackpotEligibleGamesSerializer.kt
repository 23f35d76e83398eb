/*
 * Converts a JackpotEligibleGames event to and from any kotlinx.serialization format using only
 * built-in String and Boolean serializers. The descriptor fixes ten elements with gameCategory at
 * index 0 and darklyExpId at index 1, ahead of the fields shared with other events. serialize
 * writes the elements in that index order, and childSerializers lists one serializer per index.
 * deserialize accepts the elements in any order and records each in a ten-bit mask. Each call
 * opens the structure with beginStructure and closes it with endStructure before it returns.
 */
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
 * Contains a [JackpotEligibleGames] serializer.
 */
@OptIn(InternalSerializationApi::class)
public object JackpotEligibleGamesSerializer : GeneratedSerializer<JackpotEligibleGames> {
    /**
     * Every element is added as not optional, so deserialize demands all ten keys, including
     * nullable ones such as darklyExpId. The count 10 must equal the number of addElement calls,
     * and applicablePlatforms is keyed as applicable_platforms.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.JackpotEligibleGames",
        JackpotEligibleGamesSerializer, 10).apply {
            addElement("gameCategory", false)
            addElement("darklyExpId", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
        }

    override fun serialize(encoder: Encoder, `value`: JackpotEligibleGames): Unit {
        // Only indexes 0 (gameCategory) and 2 (name) are written with encodeStringElement because
        // they are the only non-null properties. The other eight may carry null through
        // encodeNullableSerializableElement.
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.gameCategory)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1,
        String.serializer(), value.darklyExpId)
        compositeOutput.encodeStringElement(descriptor, 2, value.name)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3,
        String.serializer(), value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4,
        String.serializer(), value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5,
        String.serializer(), value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6,
        String.serializer(), value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7,
        String.serializer(), value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8,
        Boolean.serializer(), value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 9,
        String.serializer(), value.owner)
        // Closing the structure after index 9 finishes the object for the encoder.
        compositeOutput.endStructure(descriptor)
    }

    /**
     * This array must list exactly ten serializers in descriptor order. Positions 0 and 2 are
     * plain String, and every other position is wrapped in nullable to match its property.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
            String.serializer().nullable, String.serializer(), String.serializer().nullable,
        String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
        String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): JackpotEligibleGames {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var gameCategory: String? = null
        var darklyExpId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit i of seen marks element i as decoded. Ten elements give the full mask 0x3ff, which
        // is (1 shl 10) - 1 = 1023.
        var seen = 0
        while (true) {
            // Indexes may arrive in any order, and a repeated index overwrites the earlier value,
            // which is passed back as the previous value. DECODE_DONE exits the loop, and any
            // index outside 0..9 throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    gameCategory = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    darklyExpId = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                        String.serializer(), darklyExpId)
                    // An explicit null for darklyExpId still sets bit 0x2. Only a missing key
                    // leaves it clear.
                    seen = seen or 0x2
                }
                2 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
                        String.serializer(), action)
                    seen = seen or 0x8
                }
                4 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
                        String.serializer(), category)
                    seen = seen or 0x10
                }
                5 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 5,
                        String.serializer(), label)
                    seen = seen or 0x20
                }
                6 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 6,
                        String.serializer(), destinations)
                    seen = seen or 0x40
                }
                7 -> {
                    applicablePlatforms =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 7,
                        String.serializer(), applicablePlatforms)
                    seen = seen or 0x80
                }
                8 -> {
                    conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, 8,
                        Boolean.serializer(), conversion)
                    seen = seen or 0x100
                }
                9 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 9,
                        String.serializer(), owner)
                    seen = seen or 0x200
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the completeness check, so a missing-field error follows
        // a fully read object.
        compositeDecoder.endStructure(descriptor)
        // Every element is required, so any element left undecoded is reported as missing
        if (seen != 0x3ff) throwMissingFieldException(seen, 0x3ff, descriptor)
        // Reaching here means bits 0x1 and 0x4 are set, so gameCategory and name hold decoded
        // strings for the !!. For example, input lacking the darklyExpId key leaves seen at 0x3fd
        // (0x3ff without 0x2) and throws before this line, even though the property is nullable.
        return JackpotEligibleGames(gameCategory!!,
            darklyExpId, name!!, action, category, label, destinations, applicablePlatforms,
            conversion, owner)
    }
}
