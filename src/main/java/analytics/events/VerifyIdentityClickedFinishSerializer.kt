/*
 * Encodes and decodes VerifyIdentityClickedFinish using an explicit GeneratedSerializer object.
 * Its descriptor lists ten elements, three non-null Strings first (darklyExpId, kycStatus, name)
 * and then seven nullable ones, and that order is the index scheme for childSerializers,
 * deserialize and serialize alike. deserialize accepts elements in any order, sets one bit of a
 * ten-bit mask per element read, and throws unless all ten bits are set; serialize emits the ten
 * elements in index order. The suppression at the top of the file allows calling the
 * library-internal throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Needed because GeneratedSerializer is part of the library's internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
object VerifyIdentityClickedFinishSerializer : GeneratedSerializer<VerifyIdentityClickedFinish> {
    /**
     * Indices run darklyExpId 0, kycStatus 1, name 2 and action 3 through owner 9; inserting an
     * element here shifts every later index, bit and serialize call.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentityClickedFinish"
        ) {
            element("darklyExpId", String.serializer().descriptor)
            element("kycStatus", String.serializer().descriptor)
            element("name", String.serializer().descriptor)
            element("action", String.serializer().descriptor.nullable)
            element("category", String.serializer().descriptor.nullable)
            element("label", String.serializer().descriptor.nullable)
            element("destinations", String.serializer().descriptor.nullable)
            // Written and read under applicable_platforms, stored in applicablePlatforms.
            element("applicable_platforms", String.serializer().descriptor.nullable)
            element("conversion", Boolean.serializer().descriptor.nullable)
            element("owner", String.serializer().descriptor.nullable)
        }

    /**
     * Ten serializers matching the descriptor one to one; the first three are the non-null String
     * serializers for darklyExpId, kycStatus and name.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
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

    /**
     * Everything runs inside decodeStructure, which closes the structure after the block and
     * returns the event built at its end.
     */
    override fun deserialize(decoder: Decoder): VerifyIdentityClickedFinish {
        return decoder.decodeStructure(descriptor) {
            // All ten locals start null. For the nullable ones, a null after the loop does not
            // show whether the key was absent, which is why seen is kept separately.
            var darklyExpId: String? = null
            var kycStatus: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // One bit per element that has been read.
            var seen = 0

            loop@ while (true) {
                // An index the when does not list, such as UNKNOWN_NAME or anything above 9,
                // throws UnknownFieldException, while DECODE_DONE ends the loop instead.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop

                    0 -> {
                        darklyExpId = decodeStringElement(descriptor, index)
                        // Each index sets bit 1 shl index, from 0x1 for darklyExpId up to 0x200
                        // for owner.
                        seen = seen or 0x1
                    }

                    1 -> {
                        kycStatus = decodeStringElement(descriptor, index)
                        seen = seen or 0x2
                    }

                    2 -> {
                        name = decodeStringElement(descriptor, index)
                        seen = seen or 0x4
                    }

                    3 -> {
                        // action is passed back as the previous value, so if index 3 is reported
                        // twice the later decode replaces the earlier one.
                        action = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            action
                        )
                        seen = seen or 0x8
                    }

                    4 -> {
                        category = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            category
                        )
                        seen = seen or 0x10
                    }

                    5 -> {
                        label = decodeNullableSerializableElement(descriptor, index, String.serializer(), label)
                        seen = seen or 0x20
                    }

                    6 -> {
                        destinations =
                            decodeNullableSerializableElement(descriptor, index, String.serializer(), destinations)
                        seen = seen or 0x40
                    }

                    7 -> {
                        applicablePlatforms =
                            decodeNullableSerializableElement(descriptor, index, String.serializer(), applicablePlatforms)
                        seen = seen or 0x80
                    }

                    8 -> {
                        conversion =
                            decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), conversion)
                        seen = seen or 0x100
                    }

                    9 -> {
                        owner =
                            decodeNullableSerializableElement(descriptor, index, String.serializer(), owner)
                        seen = seen or 0x200
                    }

                    else -> throw UnknownFieldException(index)
                }
            }

            // Every element is required.
            if (0x3ff != (seen and 0x3ff)) {
                // Ten elements give the mask 0x3ff. A payload lacking only darklyExpId yields seen
                // 0x3fe, so the check fails and MissingFieldException names darklyExpId; a missing
                // nullable key such as label fails the same way.
                throwMissingFieldException(seen, 0x3ff, descriptor)
            }

            // Because bits 0x1, 0x2 and 0x4 are set, the three requireNotNull calls cannot throw
            // and serve only to give non-null types.
            VerifyIdentityClickedFinish(
                darklyExpId = requireNotNull(darklyExpId),
                kycStatus = requireNotNull(kycStatus),
                name = requireNotNull(name),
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

    /**
     * Emits all ten elements by index, nulls included via encodeNullableSerializableElement; if
     * the format keeps nulls, the result carries every key the deserialize mask requires.
     */
    override fun serialize(encoder: Encoder, value: VerifyIdentityClickedFinish) {
        encoder.encodeStructure(descriptor) {
            // The three non-null elements use encodeStringElement at indices 0, 1 and 2, matching
            // their descriptor positions.
            encodeStringElement(descriptor, 0, value.darklyExpId)
            encodeStringElement(descriptor, 1, value.kycStatus)
            encodeStringElement(descriptor, 2, value.name)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
        }
    }
}
