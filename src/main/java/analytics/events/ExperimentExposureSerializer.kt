/*
 * Encodes and decodes ExperimentExposure through kotlinx.serialization's element-index protocol.
 * The file-level suppressions let it reach library members that visibility rules would otherwise
 * hide. The descriptor fixes the name and position of all eleven elements, and childSerializers,
 * serialize and deserialize address elements by those same positions, so any reordering must be
 * made in all four places. Serialize writes the elements in index order, and deserialize collects
 * them in whatever order the format yields. Deserialize records each arriving index in a bit mask
 * and builds the object only when all eleven are present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ExperimentExposureSerializer : GeneratedSerializer<ExperimentExposure> {
    /**
     * Built once, when the object is initialized. Indices 0 to 3 are non-null strings and 4 to 10
     * are nullable. applicablePlatforms appears here under applicable_platforms, the name the
     * format reads and writes.
     */
    override val descriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ExperimentExposure") {
        element("experimentId", String.serializer().descriptor)
        element("cohortGroup", String.serializer().descriptor)
        element("exposureType", String.serializer().descriptor)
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
     * Entry n must be the serializer for descriptor element n. The four non-null strings come
     * first, then the nullable ones, with the Boolean conversion at 9.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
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
     * Every element is handed to the encoder in index order. A null in a nullable field is passed
     * to the format as that element's value, not left out by this code.
     */
    override fun serialize(encoder: Encoder, value: ExperimentExposure) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.experimentId)
        compositeOutput.encodeStringElement(descriptor, 1, value.cohortGroup)
        compositeOutput.encodeStringElement(descriptor, 2, value.exposureType)
        compositeOutput.encodeStringElement(descriptor, 3, value.name)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.owner)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ExperimentExposure {
        val compositeInput = decoder.beginStructure(descriptor)
        var input_experimentId: String? = null
        var input_cohortGroup: String? = null
        var input_exposureType: String? = null
        var input_name: String? = null
        var input_action: String? = null
        var input_category: String? = null
        var input_label: String? = null
        var input_destinations: String? = null
        var input_applicablePlatforms: String? = null
        var input_conversion: Boolean? = null
        var input_owner: String? = null
        // Bit i of seen records that element i was decoded. For example, decoding experimentId (0)
        // and action (4) leaves seen at 0x11.
        var seen = 0

        // Loops until the format reports DECODE_DONE. A repeated index overwrites the earlier
        // value and sets the same bit again. Any index that is neither 0 to 10 nor DECODE_DONE
        // throws UnknownFieldException.
        loop@ while (true) {
            val i = compositeInput.decodeElementIndex(descriptor)
            when (i) {
                0 -> input_experimentId = compositeInput.decodeStringElement(descriptor, i)
                1 -> input_cohortGroup = compositeInput.decodeStringElement(descriptor, i)
                2 -> input_exposureType = compositeInput.decodeStringElement(descriptor, i)
                3 -> input_name = compositeInput.decodeStringElement(descriptor, i)
                4 -> input_action = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_action)
                5 -> input_category = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_category)
                6 -> input_label = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_label)
                7 -> input_destinations = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_destinations)
                8 -> input_applicablePlatforms = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_applicablePlatforms)
                9 -> input_conversion = compositeInput.decodeNullableSerializableElement(descriptor, i, Boolean.serializer(), input_conversion)
                10 -> input_owner = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_owner)
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(i)
            }
            // Reached only for indices 0 to 10, because DECODE_DONE breaks out first and unknown
            // indices throw, so the shift never leaves the low eleven bits.
            seen = seen or (1 shl i)
        }
        // endStructure runs before the mask check, so the structure has been fully read even when
        // the check then throws.
        compositeInput.endStructure(descriptor)
        // Every element is required, the nullable ones included.
        if (seen != 0x7ff) throwMissingFieldException(seen, 0x7ff, descriptor)
        // The !! on the first four fields cannot fire here, because the mask check has confirmed
        // that indices 0 to 3 were decoded by decodeStringElement, which yields non-null strings.
        // The nullable fields pass through as decoded.
        return ExperimentExposure(
            experimentId = input_experimentId!!,
            cohortGroup = input_cohortGroup!!,
            exposureType = input_exposureType!!,
            name = input_name!!,
            action = input_action,
            category = input_category,
            label = input_label,
            destinations = input_destinations,
            applicablePlatforms = input_applicablePlatforms,
            conversion = input_conversion,
            owner = input_owner,
        )
    }
}
