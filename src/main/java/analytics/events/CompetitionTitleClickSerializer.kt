/*
 * Converts CompetitionTitleClick values to and from any kotlinx.serialization format through a
 * hand-built descriptor of twelve elements. The init block builds that descriptor, and its element
 * order fixes the indices 0 to 11 that serialize, deserialize and childSerializers all use, so all
 * four must change together. serialize writes five required strings and then seven nullable
 * values. deserialize accepts elements in any order and records each index it sees in a bitmask.
 * It rejects input that lacks any element, including the nullable ones, before it builds the
 * event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CompetitionTitleClickSerializer : GeneratedSerializer<CompetitionTitleClick> {
    override val descriptor: SerialDescriptor

    /**
     * Writes all twelve properties in descriptor index order within one structure. Nullable values
     * are passed to the encoder even when they are null, so this code never drops an element.
     */
    override fun serialize(encoder: Encoder, value: CompetitionTitleClick) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.eventLabel)
        output.encodeStringElement(descriptor, 1, value.tournamentId)
        output.encodeStringElement(descriptor, 2, value.sportId)
        output.encodeStringElement(descriptor, 3, value.eventType)
        output.encodeStringElement(descriptor, 4, value.name)
        val stringSerializer = String.serializer()
        output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.action)
        output.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.category)
        output.encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.label)
        output.encodeNullableSerializableElement(descriptor, 8, stringSerializer, value.destinations)
        output.encodeNullableSerializableElement(descriptor, 9, stringSerializer, value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 11, stringSerializer, value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Stores each element in its own local as the decoder reports it, so keys may arrive out of
     * index order. The required values are checked and the event is built only after the input
     * reports it is done.
     */
    override fun deserialize(decoder: Decoder): CompetitionTitleClick {
        val input = decoder.beginStructure(descriptor)
        var applicablePlatforms: String? = null
        var owner: String? = null
        var conversion: Boolean? = null
        var eventLabel: String? = null
        var tournamentId: String? = null
        var sportId: String? = null
        var eventType: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        // bit n is set once element n has been read
        var local = 0
        var reading = true
        while (reading) {
            // -1 means the structure has no more elements. Any other index outside 0 to 11 reaches
            // the else branch and throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    eventLabel = input.decodeStringElement(descriptor, 0)
                    local = local or 1
                }
                1 -> {
                    tournamentId = input.decodeStringElement(descriptor, 1)
                    local = local or 2
                }
                2 -> {
                    sportId = input.decodeStringElement(descriptor, 2)
                    local = local or 4
                }
                3 -> {
                    eventType = input.decodeStringElement(descriptor, 3)
                    local = local or 8
                }
                4 -> {
                    name = input.decodeStringElement(descriptor, 4)
                    local = local or 0x10
                }
                5 -> {
                    // The local's current value is passed as the previous value, but the decoded
                    // String replaces it. If a key appears twice, the last occurrence is kept and
                    // the bit simply stays set.
                    action = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), action)
                    local = local or 0x20
                }
                6 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), category)
                    local = local or 0x40
                }
                7 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), label)
                    local = local or 0x80
                }
                8 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), destinations)
                    local = local or 0x100
                }
                9 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), applicablePlatforms)
                    local = local or 0x200
                }
                10 -> {
                    conversion = input.decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), conversion)
                    local = local or 0x400
                }
                11 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), owner)
                    local = local or 0x800
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Every element is declared non-optional, so all twelve bits must be set, even for
        // nullable properties. For example, input without owner leaves local at 0x7ff (2047),
        // which is not 0xfff (4095), so the missing-field exception is thrown.
        if ((local and 0xfff) != 0xfff) throwMissingFieldException(local, 0xfff, descriptor)
        // The non-null assertions cannot fail here: each required local comes from
        // decodeStringElement, which returns a non-null String, and the check above confirmed that
        // every bit was set.
        return CompetitionTitleClick(eventLabel = eventLabel!!, tournamentId = tournamentId!!, sportId = sportId!!, eventType = eventType!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }

    /**
     * Returns the element serializers in descriptor index order, with .nullable for each nullable
     * property. The order must match the indices used in serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, Boolean.serializer().nullable, stringSerializer.nullable)
    }

    init {
        val enumSchema = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.CompetitionTitleClick", this, 12)
        enumSchema.addElement("eventLabel", false)
        // Formats use these serial names, so the keys are TournamentId, SportId and EventType even
        // though the properties are camelCase. Changing a name here changes the key but not the
        // index.
        enumSchema.addElement("TournamentId", false)
        enumSchema.addElement("SportId", false)
        enumSchema.addElement("EventType", false)
        enumSchema.addElement("name", false)
        enumSchema.addElement("action", false)
        enumSchema.addElement("category", false)
        enumSchema.addElement("label", false)
        enumSchema.addElement("destinations", false)
        enumSchema.addElement("applicable_platforms", false)
        enumSchema.addElement("conversion", false)
        enumSchema.addElement("owner", false)
        // The descriptor is assigned only after every element has been added, so serialize and
        // deserialize never see a partial descriptor.
        descriptor = enumSchema
    }
}
