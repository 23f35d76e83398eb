/*
 * Converts EligibilityModalOpen to and from any kotlinx.serialization format, using a descriptor
 * of nine elements in a fixed index order. serialize passes every element to the encoder by index,
 * nulls included, between beginStructure and endStructure. deserialize accepts elements in any
 * order, records each one in a bit mask, and builds the event only after all nine have arrived.
 * The descriptor, both methods and childSerializers must give each field the same index, because
 * indices are the only link between them.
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
object EligibilityModalOpenSerializer : GeneratedSerializer<EligibilityModalOpen> {
    /**
     * The encoded keys are these serial names, not the property names, so gameClientId is written
     * as game_client_id. The builder numbers the elements 0 to 8 in the order they are declared.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.EligibilityModalOpen") {
        element<String>("game_client_id")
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
     * Each element reaches the encoder even when its value is null. Whether a null is actually
     * written out is the format's choice.
     */
    override fun serialize(encoder: Encoder, value: EligibilityModalOpen) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.gameClientId)
        output.encodeStringElement(descriptor, 1, value.name)
        // A nullable element goes through the nullable path with the plain String serializer, so a
        // null is handed on as a value rather than skipped here.
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): EligibilityModalOpen {
        // Every local starts as null, so the mask decides whether a field arrived, not a null
        // check. A nullable field that is decoded as null still sets its bit.
        var gameClientId: String? = null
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
            // Indices come in whatever order the input supplies them, so key order does not
            // matter. A repeated index overwrites the earlier value and sets the same bit again
            // without an error.
            when(val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    gameClientId = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    action = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                    seen = seen or 4
                }
                3 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                    seen = seen or 8
                }
                4 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                    // Each index n sets bit 1 shl n: index 4 is 0x10 and index 8 is 0x100.
                    seen = seen or 0x10
                }
                5 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                    seen = seen or 0x40
                }
                7 -> {
                    conversion = input.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                    seen = seen or 0x80
                }
                8 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the mask check, so a missing field is reported only after the
        // whole object has been consumed.
        input.endStructure(descriptor)
        // 511 is 0x1FF, which has nine bits set. For example, input that lacks owner leaves seen
        // at 0xFF = 255, and 255 and 511 = 255 ≠ 511, so the call throws and reports the fields
        // whose bits are clear.
        if (511 != (seen and 511)) throwMissingFieldException(seen, 511, descriptor)
        // These !! cannot fail once the mask check has passed, because the bits for gameClientId
        // and name are set only after decodeStringElement returns a non-null String.
        return EligibilityModalOpen(
            gameClientId = gameClientId!!,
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
     * Returns one serializer per element in descriptor index order, and each one's nullability
     * matches its descriptor entry (index 7 is Boolean?). Changing a field means editing the
     * descriptor, both methods and this array together.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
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
