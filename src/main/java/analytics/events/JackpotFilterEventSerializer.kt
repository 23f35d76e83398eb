/*
 * Converts a JackpotFilter analytics event to and from kotlinx.serialization formats with a
 * hand-written GeneratedSerializer of ten elements. The descriptor, serialize, childSerializers
 * and deserialize all address elements by the same indices 0 to 9, so any layout change has to be
 * applied to all four at once. Every element is a String or a Boolean, so no companion serializers
 * are needed, and type and name are the only non-null ones. Decoding accepts keys in any order but
 * requires all ten.
 */
@file:OptIn(InternalSerializationApi::class)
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

internal object JackpotFilterEventSerializer : GeneratedSerializer<JackpotFilter> {
    /**
     * Element names are the wire keys as written: "darklyExpId" stays camel case while
     * "applicable_platforms" is snake case, so each key is exactly the string listed here.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.JackpotFilter", this, 10).apply {
            addElement("type", isOptional = false)
            addElement("darklyExpId", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: JackpotFilter) {
        encoder.beginStructure(descriptor).run {
            val stringSerializer = String.serializer()
            // type and name are non-null, so they go through encodeStringElement; every other
            // element may be null and uses the nullable path.
            encodeStringElement(descriptor, 0, value.type)
            encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.darklyExpId)
            encodeStringElement(descriptor, 2, value.name)
            encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.action)
            encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.category)
            encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.label)
            encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.destinations)
            encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 9, stringSerializer, value.owner)
            endStructure(descriptor)
        }
    }

    /**
     * Entry n must describe element n. type at 0 and name at 2 use the plain String serializer and
     * the rest are nullable; the descriptor draws its element descriptors from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullableString = String.serializer().nullable
        return arrayOf(
            String.serializer(),
            nullableString,
            String.serializer(),
            nullableString,
            nullableString,
            nullableString,
            nullableString,
            nullableString,
            Boolean.serializer().nullable,
            nullableString,
        )
    }

    override fun deserialize(decoder: Decoder): JackpotFilter {
        decoder.beginStructure(descriptor).run {
            val stringSerializer = String.serializer()
            // Locals start null, and presence is tracked in seen, because a null local cannot
            // distinguish "absent" from "decoded as null".
            var type: String? = null
            var darklyExpId: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // One bit per decoded element; every element is required.
            var seen = 0
            loop@ while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> type = decodeStringElement(descriptor, 0)
                    // The current value is passed as the old value, so a key repeated in the input
                    // replaces the earlier value.
                    1 -> darklyExpId = decodeNullableSerializableElement(descriptor, 1, stringSerializer, darklyExpId)
                    2 -> name = decodeStringElement(descriptor, 2)
                    3 -> action = decodeNullableSerializableElement(descriptor, 3, stringSerializer, action)
                    4 -> category = decodeNullableSerializableElement(descriptor, 4, stringSerializer, category)
                    5 -> label = decodeNullableSerializableElement(descriptor, 5, stringSerializer, label)
                    6 -> destinations = decodeNullableSerializableElement(descriptor, 6, stringSerializer, destinations)
                    7 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 7, stringSerializer, applicablePlatforms)
                    8 -> conversion = decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion)
                    9 -> owner = decodeNullableSerializableElement(descriptor, 9, stringSerializer, owner)
                    else -> throw UnknownFieldException(index)
                }
                // Each handled index sets one bit; for example, index 9 (owner) sets 0x200. An
                // unlisted index has already thrown.
                seen = seen or (1 shl index)
            }
            endStructure(descriptor)
            // 0x3ff is the ten low bits. Input that omits only "darklyExpId" leaves bit 1 clear,
            // giving 0x3fd, so this throws for that key even though the field itself may be null.
            if ((seen and 0x3ff) != 0x3ff) throwMissingFieldException(seen, 0x3ff, descriptor)
            // type!! and name!! cannot fail once their bits are set, since decodeStringElement
            // returns a non-null String.
            return JackpotFilter(
                type = type!!,
                darklyExpId = darklyExpId,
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
    }
}
