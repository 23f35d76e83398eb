// The plugin runtime's descriptor, primitive serializers and exceptions are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for RegistrationMultiStep covering ten elements at indices 0 to 9; the descriptor,
 * both encoding directions and childSerializers must keep the same index order, so a change to one
 * needs the same change in the others.
 */
object RegistrationMultiStepSerializer :
    GeneratedSerializer<RegistrationMultiStep> {
    /**
     * Given this serializer, the descriptor takes element types from childSerializers, and its
     * size 10 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationMultiStep", this, 10).apply {
            // All elements are non-optional, so even bonusBannerShow, a nullable Boolean, must be
            // present in the input, possibly as null, or decoding fails.
            addElement("bonusBannerShow", false)
addElement("eventLabel", false)
addElement("name", false)
addElement("action", false)
addElement("category", false)
addElement("label", false)
addElement("destinations", false)
// The wire key is applicable_platforms, not the Kotlin property name; changing the string here
// changes the format.
addElement("applicable_platforms", false)
addElement("conversion", false)
addElement("owner", false)
        }

    override fun serialize(encoder: Encoder, value: RegistrationMultiStep) {
        encoder.beginStructure(descriptor).apply {
            val companion = RegistrationMultiStep.Companion
            // Unlike name at index 2, the first two elements are nullable and go through
            // encodeNullableSerializableElement with the matching primitive serializer.
            encodeNullableSerializableElement(descriptor, 0, BooleanSerializer, value.bonusBannerShow)
encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.eventLabel)
// name is the only non-null property, so it is the only one written with encodeStringElement.
encodeStringElement(descriptor, 2, value.name)
encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.action)
encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.category)
encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.label)
encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.destinations)
encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.applicablePlatforms)
encodeNullableSerializableElement(descriptor, 8, BooleanSerializer, value.conversion)
encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.owner)
            endStructure(descriptor)
        }
    }

    /**
     * Collects elements in any order until DECODE_DONE, tracks them in seen, and constructs the
     * event only when all ten have been read.
     */
    override fun deserialize(decoder: Decoder): RegistrationMultiStep {
        return decoder.beginStructure(descriptor).run {
            var bonusBannerShow: Boolean? = null
var eventLabel: String? = null
var name: String? = null
var action: String? = null
var category: String? = null
var label: String? = null
var destinations: String? = null
var applicablePlatforms: String? = null
var conversion: Boolean? = null
var owner: String? = null
// Element n sets bit n, so the ten elements fill bits 0 to 9 and the complete mask is 0x3ff, that
// is 1023.
var seen = 0
                    var decode = true
                    while (decode) {
                        // Indices beyond 9 throw UnknownFieldException; if an index repeats, the
                        // later value wins.
                        when (val idx = decodeElementIndex(descriptor)) {
                            CompositeDecoder.DECODE_DONE -> decode = false
                            0 -> {
                                bonusBannerShow = decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, bonusBannerShow)
// The bit is set after a nullable read too, so an explicit null still counts as present.
seen = seen or 1
                            }
1 -> {
                                eventLabel = decodeNullableSerializableElement(descriptor, 1, StringSerializer, eventLabel)
seen = seen or 2
                            }
2 -> {
                                name = decodeStringElement(descriptor, 2)
seen = seen or 4
                            }
3 -> {
                                action = decodeNullableSerializableElement(descriptor, 3, StringSerializer, action)
seen = seen or 8
                            }
4 -> {
                                category = decodeNullableSerializableElement(descriptor, 4, StringSerializer, category)
seen = seen or 16
                            }
5 -> {
                                label = decodeNullableSerializableElement(descriptor, 5, StringSerializer, label)
seen = seen or 32
                            }
6 -> {
                                destinations = decodeNullableSerializableElement(descriptor, 6, StringSerializer, destinations)
seen = seen or 64
                            }
7 -> {
                                applicablePlatforms = decodeNullableSerializableElement(descriptor, 7, StringSerializer, applicablePlatforms)
seen = seen or 128
                            }
8 -> {
                                conversion = decodeNullableSerializableElement(descriptor, 8, BooleanSerializer, conversion)
seen = seen or 256
                            }
9 -> {
                                owner = decodeNullableSerializableElement(descriptor, 9, StringSerializer, owner)
seen = seen or 512
                            }
                            else -> throw UnknownFieldException(idx)
                        }
                    }
                    endStructure(descriptor)
                
                    // Example: an input lacking bonusBannerShow leaves seen at 1022, and 1022 and
                    // 1023 gives 1022, not 1023, so throwMissingFieldException ends the decode.
                    if ((seen and 0x3ff) != 0x3ff) throwMissingFieldException(seen, 0x3ff, descriptor)
                    // name!! cannot fail after the mask check, because bit 2 is set only after
                    // decodeStringElement returned a non-null String; the other properties stay
                    // nullable.
                    RegistrationMultiStep(bonusBannerShow = bonusBannerShow, eventLabel = eventLabel, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
                
        }
    }

    /**
     * Serializers in index order; the plain StringSerializer in third place is for name, and every
     * other slot is nullable.
     */
    override fun childSerializers() = arrayOf<KSerializer<*>>(
      BooleanSerializer.nullable,
 StringSerializer.nullable, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
 StringSerializer.nullable, BooleanSerializer.nullable, StringSerializer.nullable
    )
}
