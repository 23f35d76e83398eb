/*
 * Encodes and decodes `RegistrationBannerClicked` by hand with eight elements indexed 0 to 7. Only
 * "name" is non-null, and the other seven hold nullable strings or a Boolean. `deserialize`
 * accepts elements in any order, records each received index in a bitmask and rejects input
 * missing any of the eight, even a nullable one. The index order shared by the descriptor,
 * `serialize`, `deserialize` and the constructor call must stay aligned.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in covers the internal `throwMissingFieldException` call in `deserialize`.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object RegistrationBannerClickedSerializer : KSerializer<RegistrationBannerClicked> {
    /**
     * The serial name is the fully qualified string given here. Only "applicable_platforms"
     * differs from its property name.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationBannerClicked") {
        element("name", String.serializer().descriptor, isOptional = false)
        element("action", String.serializer().nullable.descriptor, isOptional = false)
        element("category", String.serializer().nullable.descriptor, isOptional = false)
        element("label", String.serializer().nullable.descriptor, isOptional = false)
        element("destinations", String.serializer().nullable.descriptor, isOptional = false)
        element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
        element("conversion", Boolean.serializer().nullable.descriptor, isOptional = false)
        element("owner", String.serializer().nullable.descriptor, isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: RegistrationBannerClicked) {
        encoder.encodeStructure(descriptor) {
            // `name` is non-null and is written as a plain string. The remaining elements allow an
            // explicit null.
            encodeStringElement(descriptor, 0, value.name)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        }
    }

    override fun deserialize(decoder: Decoder): RegistrationBannerClicked {
        return decoder.decodeStructure(descriptor) {
            // The locals `eventAction`, `eventCategory` and `eventLabel` hold the elements keyed
            // "action", "category" and "label".
            var name: String? = null
            var eventAction: String? = null
            var eventCategory: String? = null
            var eventLabel: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // Bit i marks element i as received, and the eight elements fill the mask 0xff.
            var seen = 0

            // Elements arrive in input order, not index order. A repeated key overwrites the
            // earlier value and leaves the mask unchanged.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> { name = decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    // The value decoded so far is passed as the old value.
                    1 -> { eventAction = decodeNullableSerializableElement(descriptor, 1, String.serializer(), eventAction); seen = seen or 0x2 }
                    2 -> { eventCategory = decodeNullableSerializableElement(descriptor, 2, String.serializer(), eventCategory); seen = seen or 0x4 }
                    3 -> { eventLabel = decodeNullableSerializableElement(descriptor, 3, String.serializer(), eventLabel); seen = seen or 0x8 }
                    4 -> { destinations = decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations); seen = seen or 0x10 }
                    5 -> { applicablePlatforms = decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms); seen = seen or 0x20 }
                    6 -> { conversion = decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion); seen = seen or 0x40 }
                    7 -> { owner = decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner); seen = seen or 0x80 }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // Every element is required, the nullable ones included
            if (seen != 0xff) {
                // For example, input without "owner" leaves `seen` = 0x7f, because bit 0x80 is
                // missing, and decoding fails here.
                throwMissingFieldException(seen, 0xff, descriptor)
            }
            // Bit 0x1 guarantees `name` was read as a non-null string, so `!!` holds. The
            // arguments are positional in constructor order.
            return@decodeStructure RegistrationBannerClicked(name!!, eventAction, eventCategory, eventLabel, destinations, applicablePlatforms, conversion, owner)
        }

    }
}
