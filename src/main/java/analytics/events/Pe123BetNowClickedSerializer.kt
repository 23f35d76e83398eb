/*
 * Writes and reads PE123BetNowClicked events for kotlinx.serialization through a hand-written
 * serializer. The descriptor defines eight required keys, and name at index 0 is the only non-null
 * one. Serialize emits the keys in index order. Deserialize collects them in any order into local
 * variables, sets one bit per element, checks that all eight bits are set, then builds the event.
 * The descriptor, childSerializers, the encode and decode paths and the constructor call share one
 * index order and must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object Pe123BetNowClickedSerializer : GeneratedSerializer<PE123BetNowClicked> {
    /**
     * The count 8 must match the number of addElement calls, and each call's position is the index
     * used below. Every element is marked not optional, so even null-valued ones must be present
     * as keys.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PE123BetNowClicked", this, 8).apply {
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
     * Name uses encodeStringElement; the seven nullable elements go through
     * encodeNullableSerializableElement, so nulls are written explicitly.
     */
    override fun serialize(encoder: Encoder, value: PE123BetNowClicked) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.name)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 6, Boolean.Companion.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Boolean.serializer() here and Boolean.Companion.serializer() in the encode and decode calls
     * resolve to the same built-in Boolean serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): PE123BetNowClicked {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var seen = 0
        // Name is held as a nullable local instead of lateinit, unlike the non-null locals in the
        // other serializers, so the constructor call unwraps it with !!.
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        mainLoop@ while (true) {
            // Each case sets bit 1 shl index, so reading only name, label and owner gives 0x1 or
            // 0x8 or 0x80 = 0x89. Any index above 7 throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@mainLoop
                0 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    seen = seen or 0x2
                }
                2 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    seen = seen or 0x4
                }
                3 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    seen = seen or 0x8
                }
                4 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    seen = seen or 0x20
                }
                6 -> {
                    conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Boolean.Companion.serializer(), conversion)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // All elements are required
        if (0xff != (seen and 0xff)) {
            // With seen 0x89, the bits missing under mask 0xff are 0x76, so the error names
            // action, category, destinations, applicable_platforms and conversion.
            throwMissingFieldException(seen, 0xff, descriptor)
        }
        // The name!! unwrap cannot fail here. Reaching this line means bit 0x1 was set, and that
        // bit is set only after decodeStringElement returned a non-null String.
        return PE123BetNowClicked(
            name!!,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            conversion,
            owner,
        )
    }
}
