/*
 * Converts GamesHowItWorksClick to and from any kotlinx.serialization format through an
 * eleven-element descriptor whose indices fix the field order. serialize sends all eleven elements
 * to the encoder by index, nulls included, inside one structure. deserialize takes elements in any
 * order, sets one mask bit per index, and constructs the event only when every bit is present. The
 * descriptor, serialize, deserialize and childSerializers must agree on every index and on whether
 * each element is nullable.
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
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GamesHowItWorksClickSerializer : GeneratedSerializer<GamesHowItWorksClick> {
    /**
     * The encoded keys are these serial names, and they do not all follow one style: darklyExpId
     * and eventLabel keep camel case while applicable_platforms uses underscores. Indices run 0 to
     * 10 in the order the elements are declared.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GamesHowItWorksClick") {
        element<String>("gameCategory")
        // The required strings are not contiguous: the nullable darklyExpId sits at index 1,
        // between gameCategory and eventLabel.
        element<String?>("darklyExpId")
        element<String>("eventLabel")
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
    }
    /**
     * Each element is passed to the encoder even when null, and the format decides how a null is
     * written.
     */
    override fun serialize(encoder: Encoder, value: GamesHowItWorksClick) {
        val output = encoder.beginStructure(descriptor)
        // Indices 0, 2 and 3 use encodeStringElement because those properties are non-null. Every
        // other index goes through the nullable path.
        output.encodeStringElement(descriptor, 0, value.gameCategory)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.darklyExpId)
        output.encodeStringElement(descriptor, 2, value.eventLabel)
        output.encodeStringElement(descriptor, 3, value.name)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): GamesHowItWorksClick {
        // Every local starts as null, so presence is tracked by the mask rather than by the
        // values. A nullable element decoded as null still counts as seen.
        var gameCategory: String? = null
        var darklyExpId: String? = null
        var eventLabel: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // One bit per decoded element; every element is required
        var seen = 0
        val input = decoder.beginStructure(descriptor)
        while (true) {
            // Input order does not matter, because the when dispatches on each reported index. A
            // repeated index overwrites the earlier value and sets its bit again without an error.
            when(val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    gameCategory = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // darklyExpId is decoded through the nullable String serializer, so a
                    // present-but-null value is accepted and marks bit 2.
                    darklyExpId = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), darklyExpId)
                    seen = seen or 2
                }
                2 -> {
                    eventLabel = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    name = input.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    action = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), action)
                    // Each index n sets bit 1 shl n: index 4 is 0x10 and index 10 is 0x400.
                    seen = seen or 0x10
                }
                5 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), category)
                    seen = seen or 0x20
                }
                6 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), label)
                    seen = seen or 0x40
                }
                7 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), destinations)
                    seen = seen or 0x80
                }
                8 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), applicablePlatforms)
                    seen = seen or 0x100
                }
                9 -> {
                    conversion = input.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), conversion)
                    seen = seen or 0x200
                }
                10 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), owner)
                    seen = seen or 0x400
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the presence check, so the input object is fully consumed
        // before any missing field is reported.
        input.endStructure(descriptor)
        // 2047 is 0x7FF, which has eleven bits set. For example, input that omits darklyExpId
        // leaves seen at 2045, and 2045 and 2047 = 2045 ≠ 2047, so the call throws even though
        // that field is nullable, because being nullable here does not make it optional.
        if (2047 != (seen and 2047)) throwMissingFieldException(seen, 2047, descriptor)
        // The !! on gameCategory, eventLabel and name cannot fail after the mask check, because
        // their bits are set only after decodeStringElement returns a non-null String.
        return GamesHowItWorksClick(
            gameCategory = gameCategory!!,
            darklyExpId = darklyExpId,
            eventLabel = eventLabel!!,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner,
        )
    }

    /**
     * Returns serializers in descriptor index order, with nullable variants at 1 and 4 to 10,
     * matching the descriptor. A field added anywhere must be added at the same index in all four
     * places.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer().nullable,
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
    }
}
