/*
 * Converts HomeQuickLinkEvent to and from kotlinx.serialization formats as eleven indexed
 * elements. Indices 0, 1 and 3 are non-null strings, and every other index is nullable. The
 * descriptor and childSerializers declare this layout, and serialize walks indices 0 to 10 in
 * order. deserialize fills local variables in the order the decoder yields indices and sets one
 * bit per index. It rejects the input unless all eleven bits are set. The file-level suppression
 * gives access to the library-internal members used below.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object HomeQuickLinkSerializer : GeneratedSerializer<HomeQuickLinkEvent> {
    /**
     * Each element's position is its index in serialize and deserialize and its bit in the mask.
     * The nullable eventLabel at index 2 sits between the required platform and name, so indices
     * are not grouped by nullability.
     */
    public override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.HomeQuickLink") {
        element("quickLinkName", String.serializer().descriptor)
        element("platform", String.serializer().descriptor)
        element("eventLabel", String.serializer().nullable.descriptor)
        element("name", String.serializer().descriptor)
        element("action", String.serializer().nullable.descriptor)
        element("category", String.serializer().nullable.descriptor)
        element("label", String.serializer().nullable.descriptor)
        element("destinations", String.serializer().nullable.descriptor)
        element("applicable_platforms", String.serializer().nullable.descriptor)
        element("conversion", Boolean.serializer().nullable.descriptor)
        element("owner", String.serializer().nullable.descriptor)
    }

    /**
     * Must list the same serializers as the descriptor elements, in the same order and with the
     * same nullability.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
    )

    public override fun serialize(encoder: Encoder, `value`: HomeQuickLinkEvent): Unit {
        val compositeOutput = encoder.beginStructure(descriptor)
        // Indices 0, 1 and 3 are written as plain strings. Every other index, including 2, goes
        // through the nullable path, which passes nulls on to the encoder.
        compositeOutput.encodeStringElement(descriptor, 0, value.quickLinkName)
        compositeOutput.encodeStringElement(descriptor, 1, value.platform)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(),
            value.eventLabel)
        compositeOutput.encodeStringElement(descriptor, 3, value.name)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(),
            value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(),
            value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.serializer(),
            value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(),
            value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8, String.serializer(),
            value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(),
            value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 10, String.serializer(),
            value.owner)
        compositeOutput.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): HomeQuickLinkEvent {
        // Bit i records that index i arrived. The complete set for eleven elements is 0x7ff, which
        // is 2047, or bits 0 to 10.
        var seen = 0
        var quickLinkName: String? = null
        var platform: String? = null
        var eventLabel: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        loop@while(true) {
            val i = compositeDecoder.decodeElementIndex(descriptor)
            when (i) {
                // The required strings start as null locals and are known to be present only after
                // the mask check.
                0 -> quickLinkName = compositeDecoder.decodeStringElement(this.descriptor, 0)
                1 -> platform = compositeDecoder.decodeStringElement(this.descriptor, 1)
                // The existing local is passed as the previous value, for the case where the
                // decoder reports an index again.
                2 -> eventLabel = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 2,
                    String.serializer(), eventLabel)
                3 -> name = compositeDecoder.decodeStringElement(this.descriptor, 3)
                4 -> action = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 4,
                    String.serializer(), action)
                5 -> category = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 5,
                    String.serializer(), category)
                6 -> label = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 6,
                    String.serializer(), label)
                7 -> destinations = compositeDecoder.decodeNullableSerializableElement(this.descriptor,
                    7, String.serializer(), destinations)
                8 -> applicablePlatforms =
                        compositeDecoder.decodeNullableSerializableElement(this.descriptor, 8,
                    String.serializer(), applicablePlatforms)
                9 -> conversion = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 9,
                    Boolean.serializer(), conversion)
                10 -> owner =
                        compositeDecoder.decodeNullableSerializableElement(this.descriptor, 10,
                    String.serializer(), owner)
                // Breaking here, before the mask update, keeps the negative DECODE_DONE value out
                // of the shift.
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(i)
            }
            // A repeated index sets an already-set bit, so the mask records which elements
            // arrived, not how often.
            seen = seen or (1 shl i)
        }
        compositeDecoder.endStructure(descriptor)
        // Every element is required, the nullable ones too
        if (seen != 0x7ff) throwMissingFieldException(seen, 0x7ff, descriptor)
        // If only platform had been missing, seen would be 0x7fd and the check above would have
        // thrown. So the three !! assertions cannot fail here, and named arguments make their
        // order irrelevant.
        return HomeQuickLinkEvent(
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            quickLinkName = quickLinkName!!,
            platform = platform!!,
            eventLabel = eventLabel,
            name = name!!,
            action = action,
            category = category,
            label = label,
            conversion = conversion,
            owner = owner,
        )
    }
}
