/*
 * Converts BetBuilderBanner values to and from any kotlinx.serialization format by driving the
 * element protocol directly. A twelve-element descriptor fixes each serial key and its index.
 * serialize writes each property at that index. deserialize accepts indices in whatever order the
 * format reports them and records arrivals in a bitmask before building the event. The file-level
 * suppression is what allows references to internal library members such as StringSerializer and
 * throwMissingFieldException. Indices in the descriptor, serialize, deserialize and
 * childSerializers must stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object BetBuilderBannerSerializer : GeneratedSerializer<BetBuilderBanner> {

    /**
     * Built once in init; the order of the addElement calls there defines the index every other
     * method uses for a property.
     */
    override val descriptor: SerialDescriptor

    init {
        // The count of 12 must equal the number of addElement calls. Every element is added as
        // non-optional, so decoded input has to supply each key, even those backed by nullable
        // properties.
        descriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderBanner", this, 12).apply {
            addElement("match_id", false)
    addElement("sport_id", false)
    addElement("tournament_id", false)
    addElement("status", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("conversion", false)
    addElement("owner", false)
}
}

/**
 * Writes the five required strings with encodeStringElement, then the seven nullable values
 * through nullable-aware encoding, so a null reaches the format as an explicit null instead of
 * being dropped.
 */
override fun serialize(encoder: Encoder, value: BetBuilderBanner) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.matchId)
        composite.encodeStringElement(descriptor, 1, value.sportId)
        composite.encodeStringElement(descriptor, 2, value.tournamentId)
        composite.encodeStringElement(descriptor, 3, value.status)
        composite.encodeStringElement(descriptor, 4, value.name)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer, value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.owner)
        // Closes the structure opened by beginStructure; the two calls must pair up for the format
        // to finish the object.
        composite.endStructure(descriptor)
    }

    /**
     * Reads into nullable locals first because elements may arrive in any order, then constructs
     * the event once the loop ends and all twelve keys are confirmed.
     */
    override fun deserialize(decoder: Decoder): BetBuilderBanner {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var matchId: String? = null
        var sportId: String? = null
        var tournamentId: String? = null
        var status: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // one bit per element index that has been read
        var seen = 0
        var more = true
        while (more)
            // The format supplies the next element index, and -1 ends the loop. A repeated index
            // overwrites the earlier value and sets the same bit again without error.
            when (val i = composite.decodeElementIndex(descriptor)) {
                -1 -> more = false
                0 -> {
                    matchId = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    sportId = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    tournamentId = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    status = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    name = composite.decodeStringElement(descriptor, i)
                    seen = seen or 0x10
                }
                5 -> {
                    // The current local is handed over as the previous value. An explicit null in
                    // the input decodes to null but still sets the bit, so the key counts as
                    // present.
                    action = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, action)
                    seen = seen or 0x20
                }
                6 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, category)
                    seen = seen or 0x40
                }
                7 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, label)
                    seen = seen or 0x80
                }
                8 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, destinations)
                    seen = seen or 0x100
                }
                9 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, applicablePlatforms)
                    seen = seen or 0x200
                }
                10 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer, conversion)
                    seen = seen or 0x400
                }
                // Any index beyond 11, including the negative marker for an unrecognised key,
                // falls through to UnknownFieldException.
                11 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer, owner)
                    seen = seen or 0x800
                }
                else -> throw UnknownFieldException(i)
            }
        // The structure is ended before the presence check, so a missing key is reported only
        // after the whole object has been consumed.
        composite.endStructure(descriptor)
        // every one of the 12 elements is required
        if ((seen and 0xfff) != 0xfff) {
            // Example: if owner was absent, seen is 0x7ff, which differs from 0xfff. The helper
            // then derives the unset element names from the descriptor using these bits.
            throwMissingFieldException(seen, 0xfff, descriptor)
        }
        // The non-null assertions cannot fail: each required local is set only by
        // decodeStringElement, which returns a non-null String, and the mask check proved all
        // their bits were set.
        return BetBuilderBanner(matchId!!, sportId!!, tournamentId!!, status!!, name!!, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }

    /**
     * Position k must describe element k with matching nullability, since the descriptor built
     * with this serializer takes its element descriptors from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    StringSerializer,
    StringSerializer,
    StringSerializer,
    StringSerializer,
    StringSerializer,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    BooleanSerializer.nullable,
    StringSerializer.nullable
)
}
