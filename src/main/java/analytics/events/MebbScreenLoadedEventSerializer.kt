/*
 * Converts MEBBScreenLoaded to and from any kotlinx.serialization format as a structure of ten
 * elements addressed by index 0 to 9. The descriptor fixes each index's serial name,
 * childSerializers gives each index's serializer, and deserialize and serialize read and write
 * those same indices. All four must therefore keep one order whenever an element is added, removed
 * or moved. Decoding records every index it meets in a bit mask and rejects the input unless all
 * ten bits are set. The file-level suppression lets the code reference declarations the compiler
 * would otherwise report as not visible.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in covers the experimental and internal serialization APIs that this object implements
 * and calls.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object MebbScreenLoadedEventSerializer : GeneratedSerializer<MEBBScreenLoaded> {
    /**
     * Built once when the object is initialised. The count 10 must match the number of addElement
     * calls below, because each call takes the next index in call order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBScreenLoaded",
            MebbScreenLoadedEventSerializer,
            10
        )
            .apply {
                // These strings are the serial names a format uses as keys, in snake case here.
                // The false argument marks every element as not optional, and the mask check in
                // deserialize enforces that by failing whenever any element is absent, nullable
                // ones included.
                addElement("match_count", false)
                addElement("match_id_list", false)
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
     * Entry i serves element i of the descriptor. Indices 0 to 2 are non-null (an Int and two
     * strings) and 3 to 9 accept null, so the element descriptors a format inspects report their
     * nullability from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            Int.serializer(),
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

    /**
     * Takes elements in whatever order the decoder reports them and keeps each in a local. It
     * builds the event only after confirming that every index was seen. An unknown index or a
     * missing element throws instead of returning a partially filled event.
     */
    override fun deserialize(decoder: Decoder): MEBBScreenLoaded {
        // Reads the property into a local once, so every call inside the structure uses the same
        // descriptor instance.
        val descriptor = descriptor
        return decoder.decodeStructure(descriptor) {
            // Bit i is set once element i has been decoded. A repeated index reassigns its local
            // with the newly decoded value and sets the same bit again, so duplicates never change
            // which bits are set.
            var seen = 0
            // Int has no null to mark absence, so 0 is only a placeholder. The mask check, not
            // this value, decides whether match_count arrived.
            var matchCount: Int = 0
            var matchIdList: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null

            // Each pass asks the decoder which element comes next, so input keys may arrive in any
            // order.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // DECODE_DONE leaves the loop. Any other index outside 0 to 9 reaches the else
                    // branch and throws UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // A non-null primitive read; the bit is set only after the read returns.
                        matchCount = decodeIntElement(descriptor, index)
                        seen = seen or 0x1
                    }

                    1 -> {
                        matchIdList = decodeStringElement(descriptor, index)
                        seen = seen or 0x2
                    }

                    2 -> {
                        name = decodeStringElement(descriptor, index)
                        seen = seen or 0x4
                    }

                    3 -> {
                        // The current local is passed as the previous value, and whatever the
                        // decoder returns, including null, replaces it.
                        action =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                action
                            )
                        seen = seen or 0x8
                    }

                    4 -> {
                        category =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                category
                            )
                        seen = seen or 0x10
                    }

                    5 -> {
                        label =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                label
                            )
                        seen = seen or 0x20
                    }

                    6 -> {
                        destinations =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                destinations
                            )
                        seen = seen or 0x40
                    }

                    7 -> {
                        applicablePlatforms =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                applicablePlatforms
                            )
                        seen = seen or 0x80
                    }

                    8 -> {
                        conversion =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                Boolean.serializer(),
                                conversion
                            )
                        seen = seen or 0x100
                    }

                    9 -> {
                        owner =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                owner
                            )
                        seen = seen or 0x200
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            // Every element is required; report the ones that were not present.
            if (0x3ff != (seen and 0x3ff)) {
                // 0x3ff has the ten low bits set. Worked case: if owner is absent, seen is 0x1ff,
                // and masking it with 0x3ff keeps 0x1ff, which differs from 0x3ff. The call then
                // throws, given both masks and the descriptor so it can name the missing elements.
                throwMissingFieldException(seen, 0x3ff, descriptor)
            }
            // Past the mask check, matchIdList and name are always non-null, because their bits
            // are set only after a string was assigned to them. requireNotNull therefore only
            // narrows the type, and the nullable elements pass through as decoded.
            MEBBScreenLoaded(
                matchCount = matchCount,
                matchIdList = requireNotNull(matchIdList),
                name = requireNotNull(name),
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

    /**
     * Writes all ten elements in index order 0 to 9, using the same serializers that
     * childSerializers lists. Null values in elements 3 to 9 are handed to the encoder rather than
     * skipped here, so whether they appear in the output is up to the format.
     */
    override fun serialize(encoder: Encoder, value: MEBBScreenLoaded) {
        val descriptor = descriptor
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.matchCount)
            encodeStringElement(descriptor, 1, value.matchIdList)
            encodeStringElement(descriptor, 2, value.name)
            encodeNullableSerializableElement(
                descriptor,
                3,
                String.serializer(),
                value.action
            )
            encodeNullableSerializableElement(
                descriptor,
                4,
                String.serializer(),
                value.category
            )
            encodeNullableSerializableElement(
                descriptor,
                5,
                String.serializer(),
                value.label
            )
            encodeNullableSerializableElement(
                descriptor,
                6,
                String.serializer(),
                value.destinations
            )
            encodeNullableSerializableElement(
                descriptor,
                7,
                String.serializer(),
                value.applicablePlatforms
            )
            // conversion is the only Boolean element; every other nullable element is a string.
            encodeNullableSerializableElement(
                descriptor,
                8,
                Boolean.serializer(),
                value.conversion
            )
            encodeNullableSerializableElement(
                descriptor,
                9,
                String.serializer(),
                value.owner
            )
        }
    }
}
