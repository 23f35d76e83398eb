/*
 * Converts BetCreatorAddAll events to and from kotlinx.serialization formats through eleven
 * elements addressed by index. The descriptor fixes each element's name and position. serialize
 * writes the fields in that order, and childSerializers reports the matching element types.
 * deserialize takes elements in whatever order the decoder yields them, records each in a bit
 * mask, and builds the event only after all eleven have been seen. Indices 0–3 are non-null
 * strings and 4–10 are nullable, so moving or retyping one element means editing the descriptor,
 * serialize, childSerializers and deserialize together.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object BetCreatorAddAllSerializer : GeneratedSerializer<BetCreatorAddAll> {
    /**
     * Every element is marked non-optional, so deserialize fails unless the decoder reports every
     * index, the nullable ones included. The element names are the keys a format such as JSON
     * uses, including the mixed-case "MarketId" and "numberOfBets".
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetCreatorAddAll", this , 11).apply {
            addElement("sport_id", isOptional = false)
            addElement("MarketId", isOptional = false)
            addElement("numberOfBets", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Opens a structure, writes each element at its descriptor index, then closes it. endStructure
     * is what lets the format finish the object, such as the closing brace in JSON.
     */
    public override fun serialize(encoder: Encoder, `value`: BetCreatorAddAll) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.sportId)
        composite.encodeStringElement(descriptor, 1, value.marketId)
        // numberOfBets is written as a string, not a number, so a count of 3 goes out in JSON as
        // the quoted text "3".
        composite.encodeStringElement(descriptor, 2, value.numberOfBets)
        composite.encodeStringElement(descriptor, 3, value.name)
        // Nullable elements take the nullable path, which hands null to the encoder instead of
        // skipping the element. The format decides whether a null is actually written.
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(),
            value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Element types are listed in index order. The descriptor, built with this serializer, takes
     * its element descriptors from this array, so entries 4–10 must stay nullable to match the
     * nullable encode and decode calls.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(),
        String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable,
        String.serializer().nullable, String.serializer().nullable,
        String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)

    /**
     * Reads until the decoder reports DECODE_DONE. Each matched index stores its value and sets
     * bit i of bitMask0. A repeated key overwrites the value and sets the same bit again, and any
     * index outside 0–10 throws UnknownFieldException.
     */
    public override fun deserialize(decoder: Decoder): BetCreatorAddAll {
        val composite = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var sport_id: String? = null
        var MarketId: String? = null
        var numberOfBets: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicable_platforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var input = true
        decode@
        while (input) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> input = false
                0 -> {
                    sport_id = composite.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    MarketId = composite.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    numberOfBets = composite.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                3 -> {
                    name = composite.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or (1 shl 3)
                }
                4 -> {
                    // The current value is passed as the previous value for a repeated key. An
                    // explicit null in the input is stored and still sets the bit, so a
                    // present-but-null element counts as present.
                    action = composite.decodeNullableSerializableElement(descriptor, 4,
                        String.serializer(), action)
                    bitMask0 = bitMask0 or (1 shl 4)
                }
                5 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 5,
                        String.serializer(), category)
                    bitMask0 = bitMask0 or (1 shl 5)
                }
                6 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 6,
                        String.serializer(), label)
                    bitMask0 = bitMask0 or (1 shl 6)
                }
                7 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 7,
                        String.serializer(), destinations)
                    bitMask0 = bitMask0 or (1 shl 7)
                }
                8 -> {
                    applicable_platforms = composite.decodeNullableSerializableElement(descriptor, 8,
                        String.serializer(), applicable_platforms)
                    bitMask0 = bitMask0 or (1 shl 8)
                }
                9 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 9,
                        Boolean.serializer(), conversion)
                    bitMask0 = bitMask0 or (1 shl 9)
                }
                10 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 10,
                        String.serializer(), owner)
                    bitMask0 = bitMask0 or (1 shl 10)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the presence check. 2047 is bits 0–10 all set, one bit
        // per element. If only "owner" (bit 10) were missing, the mask would be 1023, so 1023 !=
        // 2047 and throwMissingFieldException reports the unset bits against the descriptor's
        // names.
        composite.endStructure(descriptor)
        // every element is required
        if ((bitMask0 and 2047) != 2047) throwMissingFieldException(bitMask0, 2047, descriptor)
        // After the mask check, decodeStringElement has assigned all four required strings, so the
        // !! assertions cannot throw. The nullable fields are passed on as decoded, null included.
        return BetCreatorAddAll(
            sportId = sport_id!!,
            marketId = MarketId!!,
            numberOfBets = numberOfBets!!,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicable_platforms,
            conversion = conversion,
            owner = owner,
        )
    }
}
