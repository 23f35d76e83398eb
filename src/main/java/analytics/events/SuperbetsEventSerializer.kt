/*
 * Converts SuperbetsEvent objects to and from kotlinx.serialization formats through thirteen
 * elements addressed by index. The descriptor fixes their names and positions. serialize writes
 * every element in that order, and childSerializers lists the matching types. deserialize accepts
 * elements in any order, marks each one in a bit mask, and constructs the event only after all
 * thirteen were seen. Indices 0–5 are non-null strings (position, sport, tournament, match,
 * status, name) and 6–12 are nullable, so moving or retyping one element means editing all four
 * places together.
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
public object SuperbetsEventSerializer : GeneratedSerializer<SuperbetsEvent> {
    /**
     * Thirteen non-optional elements. Their names are the keys in formats such as JSON, so
     * renaming one, including the capitalised "Position", changes both the key written and the key
     * accepted.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperbetsEvent", this , 13).apply {
            addElement("Position", isOptional = false)
            addElement("sport_id", isOptional = false)
            addElement("tournament_id", isOptional = false)
            addElement("match_id", isOptional = false)
            addElement("status", isOptional = false)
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
     * Writes the six required strings with encodeStringElement and the rest through the nullable
     * path, then closes the structure. This is the order in which a sequential format emits the
     * elements.
     */
    public override fun serialize(encoder: Encoder, `value`: SuperbetsEvent) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.position)
        composite.encodeStringElement(descriptor, 1, value.sportId)
        composite.encodeStringElement(descriptor, 2, value.tournamentId)
        composite.encodeStringElement(descriptor, 3, value.matchId)
        composite.encodeStringElement(descriptor, 4, value.status)
        composite.encodeStringElement(descriptor, 5, value.name)
        // A null here is handed to the encoder rather than dropped, and the format decides whether
        // it appears in the output.
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 10, String.serializer(),
            value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Element types are listed by index. The descriptor takes its element descriptors from this
     * array, so the six plain String entries and seven nullable ones must line up with the encode
     * and decode calls.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(),
        String.serializer(),
        String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
        Boolean.serializer().nullable, String.serializer().nullable)

    /**
     * Loops on decodeElementIndex until DECODE_DONE. Each recognised index stores its value and
     * sets bit i, and a repeated key overwrites the earlier value. An index above 12 throws
     * UnknownFieldException.
     */
    public override fun deserialize(decoder: Decoder): SuperbetsEvent {
        val composite = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var Position_: String? = null
        var sport_id: String? = null
        var tournament_id: String? = null
        var match_id: String? = null
        var status: String? = null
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
                    // decodeStringElement yields a non-null String, so once bit 0 is set,
                    // Position_ holds a value.
                    Position_ = composite.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    sport_id = composite.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    tournament_id = composite.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                3 -> {
                    match_id = composite.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or (1 shl 3)
                }
                4 -> {
                    status = composite.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or (1 shl 4)
                }
                5 -> {
                    name = composite.decodeStringElement(descriptor, 5)
                    bitMask0 = bitMask0 or (1 shl 5)
                }
                6 -> {
                    // Nullable elements receive the current value as the previous value. An
                    // explicit null still sets the bit, so an element present as null passes the
                    // check below.
                    action = composite.decodeNullableSerializableElement(descriptor, 6,
                        String.serializer(), action)
                    bitMask0 = bitMask0 or (1 shl 6)
                }
                7 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 7,
                        String.serializer(), category)
                    bitMask0 = bitMask0 or (1 shl 7)
                }
                8 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 8,
                        String.serializer(), label)
                    bitMask0 = bitMask0 or (1 shl 8)
                }
                9 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 9,
                        String.serializer(), destinations)
                    bitMask0 = bitMask0 or (1 shl 9)
                }
                10 -> {
                    applicable_platforms = composite.decodeNullableSerializableElement(descriptor, 10,
                        String.serializer(), applicable_platforms)
                    bitMask0 = bitMask0 or (1 shl 10)
                }
                11 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 11,
                        Boolean.serializer(), conversion)
                    bitMask0 = bitMask0 or (1 shl 11)
                }
                12 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 12,
                        String.serializer(), owner)
                    bitMask0 = bitMask0 or (1 shl 12)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed first, then presence is checked. 8191 is 2^13 − 1, bits 0–12.
        // For input lacking only "status" (index 4, bit value 16) the mask is 8175, the comparison
        // fails, and throwMissingFieldException reports the element from the descriptor.
        composite.endStructure(descriptor)
        // every element is required
        if ((bitMask0 and 8191) != 8191) throwMissingFieldException(bitMask0, 8191, descriptor)
        // The mask check guarantees that the six required locals were assigned, so the !!
        // operators do not throw here. The nullable fields are passed on unchanged.
        return SuperbetsEvent(
            position = Position_!!,
            sportId = sport_id!!,
            tournamentId = tournament_id!!,
            matchId = match_id!!,
            status = status!!,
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
