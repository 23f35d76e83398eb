// PluginGeneratedSerialDescriptor is only published for generated serializers.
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
 * Serializes MEBBSummaryEventHeaderClick as a 13-element structure whose index order is fixed by
 * the descriptor. Serialize, childSerializers and deserialize must all use that same order, so
 * moving an element in only one place breaks round-trips.
 */
@OptIn(InternalSerializationApi::class)
object MebbSummaryEventHeaderClickSerializer :
    GeneratedSerializer<MEBBSummaryEventHeaderClick> {
    /**
     * The descriptor receives this object so it can take element descriptors from
     * childSerializers. It is sized for 13 elements, which must equal the number of addElement
     * calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBSummaryEventHeaderClick",
        this,
        13,
    ).apply {
        // Each addElement call assigns the next index, 0 through 12. False marks the element as
        // not optional, so deserialize requires every one of them, the nullable ones included.
        addElement("match_count", false)
        addElement("match_id", false)
        addElement("match_with_odds_list", false)
        addElement("new_state", false)
        // Index 4 is named Odd with a capital O, unlike its snake_case neighbours, and formats
        // that key by element name read and write it exactly as spelled.
        addElement("Odd", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    /**
     * Opens the structure, writes every element in index order and closes it, skipping none here.
     */
    override fun serialize(encoder: Encoder, value: MEBBSummaryEventHeaderClick) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.matchCount)
        composite.encodeStringElement(descriptor, 1, value.matchId)
        composite.encodeStringElement(descriptor, 2, value.matchWithOddsList)
        composite.encodeStringElement(descriptor, 3, value.newState)
        composite.encodeStringElement(descriptor, 4, value.odd)
        composite.encodeStringElement(descriptor, 5, value.name)
        // Nullable elements go through encodeNullableSerializableElement with the plain String or
        // Boolean serializer, so a null value is passed to the encoder as null rather than left
        // out. Whether it then appears in output depends on the format.
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Lists one serializer per index in descriptor order, and the nullable wrappers must sit
     * exactly at indices 6 to 12 to match the nullable encode and decode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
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

    override fun deserialize(decoder: Decoder): MEBBSummaryEventHeaderClick {
        val composite = decoder.beginStructure(descriptor)
        // Decoding element i sets bit i, so with 13 elements a complete read gives 2^13 - 1 =
        // 0x1fff.
        var seenMask = 0
        // These starting values are placeholders. The mask check below rejects any input that did
        // not set every element, so they never reach the returned object.
        var matchCount = 0
        var matchId = ""
        var matchWithOddsList = ""
        var newState = ""
        var odd = ""
        var name = ""
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var shouldDecode = true
        while (shouldDecode) {
            // Elements arrive in whatever order the input holds them. A repeated element
            // overwrites the earlier value and sets the same bit again, and any index outside 0 to
            // 12 reaches the UnknownFieldException branch.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    matchCount = composite.decodeIntElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    matchId = composite.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    matchWithOddsList = composite.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    newState = composite.decodeStringElement(descriptor, 3)
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    odd = composite.decodeStringElement(descriptor, 4)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    name = composite.decodeStringElement(descriptor, 5)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    // The current value is passed in as the previous value. A decoded null is kept
                    // and still counts the element as present.
                    action = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), action)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), category)
                    seenMask = seenMask or 0x80
                }
                8 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), label)
                    seenMask = seenMask or 0x100
                }
                9 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), destinations)
                    seenMask = seenMask or 0x200
                }
                10 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), applicablePlatforms)
                    seenMask = seenMask or 0x400
                }
                11 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), conversion)
                    seenMask = seenMask or 0x800
                }
                12 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 12, String.serializer(), owner)
                    seenMask = seenMask or 0x1000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is ended once DECODE_DONE arrives and before the completeness check runs.
        composite.endStructure(descriptor)
        // Every element is required.
        if (seenMask != 0x1fff) {
            // Throws MissingFieldException naming the absent elements. For example, input lacking
            // only owner leaves the mask at 0x0fff, which differs from 0x1fff in bit 12.
            throwMissingFieldException(seenMask, 0x1fff, descriptor)
        }
        // Arguments are passed by name, so their order differing from the descriptor's has no
        // effect.
        return MEBBSummaryEventHeaderClick(
            matchCount = matchCount,
            name = name,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner,
            matchId = matchId,
            matchWithOddsList = matchWithOddsList,
            newState = newState,
            odd = odd,
        )
    }
}
