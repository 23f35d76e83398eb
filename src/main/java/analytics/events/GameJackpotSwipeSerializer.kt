/*
 * Defines the game jackpot swipe analytics event and a hand-written serializer for its nine
 * elements: one non-null name string, seven nullable strings and a nullable Boolean. The
 * descriptor sets each element's index and wire key. Serialize and deserialize refer to elements
 * only by those indices, so reordering one without the others misroutes values. Encoding writes
 * all nine in index order. Decoding takes them in any order, tracks which arrived in a bit mask,
 * and fails unless every key was present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Only name is non-nullable. The internal constructor limits construction to this module,
 * including the serializer below.
 */
@Serializable(with = GameJackpotSwipeSerializer::class)
data class GameJackpotSwipe internal constructor(
    val darklyExpId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent()

@OptIn(ExperimentalSerializationApi::class)
internal object GameJackpotSwipeSerializer : KSerializer<GameJackpotSwipe> {
    /**
     * Index 0 is darklyExpId, kept under that exact key, and name is index 1. Other multi-word
     * keys are snake_case, for example applicable_platforms for applicablePlatforms. Every element
     * is non-optional, so the nullable ones must still appear in input.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameJackpotSwipe") {
        element<String?>("darklyExpId", isOptional = false)
        element<String>("name", isOptional = false)
        element<String?>("action", isOptional = false)
        element<String?>("category", isOptional = false)
        element<String?>("label", isOptional = false)
        element<String?>("destinations", isOptional = false)
        element<String?>("applicable_platforms", isOptional = false)
        element<Boolean?>("conversion", isOptional = false)
        element<String?>("owner", isOptional = false)
    }

    override fun serialize(
        encoder: Encoder,
        value: GameJackpotSwipe
    ) = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, value.darklyExpId)
        // name is written as a plain string element. The other elements go through nullable
        // serializers, with Boolean used for conversion.
        encodeStringElement(descriptor, 1, value.name)
        encodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, value.action)
        encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, value.category)
        encodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, value.label)
        encodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, value.destinations)
        encodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, value.applicablePlatforms)
        encodeNullableSerializableElement(descriptor, 7, Boolean.serializer().nullable, value.conversion)
        encodeNullableSerializableElement(descriptor, 8, String.serializer().nullable, value.owner)
    }

    override fun deserialize(decoder: Decoder): GameJackpotSwipe = decoder.decodeStructure(descriptor) {
        // Each local starts null and stays null unless its element is decoded. For nullable
        // fields, a decoded null and an absent key look the same here, which is why the seen mask
        // is needed.
        var darklyExpId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // one bit per decoded element
        var seen = 0

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    darklyExpId = decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, darklyExpId)
                    seen = seen or 0x1
                }
                1 -> {
                    // decodeStringElement returns a non-null String, so once bit 0x2 is set, name
                    // holds a real value.
                    name = decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    action = decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, action)
                    seen = seen or 0x4
                }
                3 -> {
                    category = decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, category)
                    seen = seen or 0x8
                }
                4 -> {
                    label = decodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, label)
                    seen = seen or 0x10
                }
                5 -> {
                    destinations = decodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, destinations)
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatforms = decodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, applicablePlatforms)
                    seen = seen or 0x40
                }
                7 -> {
                    conversion = decodeNullableSerializableElement(descriptor, 7, Boolean.serializer().nullable, conversion)
                    seen = seen or 0x80
                }
                8 -> {
                    owner = decodeNullableSerializableElement(descriptor, 8, String.serializer().nullable, owner)
                    seen = seen or 0x100
                }
                // DECODE_DONE ends the object, and any index beyond 0 to 8 raises
                // UnknownFieldException.
                DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // every element is required
        if (seen != 0x1ff) {
            // 0x1ff sets the nine low bits. For example, input without name and owner leaves seen
            // at 0xfd, with bits 1 and 8 clear, so the exception lists name and owner under this
            // descriptor's serial name.
            throw MissingFieldException(
                (0 until descriptor.elementsCount)
                    .filter { seen and (1 shl it) == 0 }
                    .map { descriptor.getElementName(it) },
                descriptor.serialName
            )
        }

        GameJackpotSwipe(
            darklyExpId = darklyExpId,
            name = checkNotNull(name) { "Property name is missing" },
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
