/*
 * Encodes and decodes InlineDepositFormShownInHome through kotlinx.serialization's element-index
 * protocol, with file-level suppressions that let it reach library members hidden by visibility
 * rules. The descriptor fixes nine element positions, and childSerializers, serialize and
 * deserialize all address elements by those positions, so they must change together. Serialize
 * writes elements in index order. Deserialize gathers elements in any order, marks each index in a
 * bit mask, and constructs the event only when all nine have arrived.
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
object InlineDepositFormShownInHomeSerializer : GeneratedSerializer<InlineDepositFormShownInHome> {
    /**
     * Built once at object initialization. Indices 0 and 1 (variant, name) are non-null strings
     * and 2 to 8 are nullable, with applicablePlatforms carried under applicable_platforms.
     */
    override val descriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.InlineDepositFormShownInHome") {
        element("variant", String.serializer().descriptor)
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
     * Entry n must match descriptor element n. The Boolean conversion sits at index 7, between the
     * nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
     * Each element goes to the encoder in descriptor order. Nullable fields are passed even when
     * null, rather than being skipped here.
     */
    override fun serialize(encoder: Encoder, value: InlineDepositFormShownInHome) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.variant)
        compositeOutput.encodeStringElement(descriptor, 1, value.name)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): InlineDepositFormShownInHome {
        val compositeInput = decoder.beginStructure(descriptor)
        var input_variant: String? = null
        var input_name: String? = null
        var input_action: String? = null
        var input_category: String? = null
        var input_label: String? = null
        var input_destinations: String? = null
        var input_applicablePlatforms: String? = null
        var input_conversion: Boolean? = null
        var input_owner: String? = null
        // Bit i of seen marks element i as decoded. For example, name (1) and owner (8) give
        // 0x102.
        var seen = 0

        // Runs until DECODE_DONE. Elements may come in any order, and a repeated index replaces
        // the earlier value. Indices outside 0 to 8, other than DECODE_DONE, throw
        // UnknownFieldException.
        loop@ while (true) {
            val i = compositeInput.decodeElementIndex(descriptor)
            when (i) {
                0 -> input_variant = compositeInput.decodeStringElement(descriptor, i)
                1 -> input_name = compositeInput.decodeStringElement(descriptor, i)
                2 -> input_action = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_action)
                3 -> input_category = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_category)
                4 -> input_label = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_label)
                5 -> input_destinations = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_destinations)
                6 -> input_applicablePlatforms = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_applicablePlatforms)
                7 -> input_conversion = compositeInput.decodeNullableSerializableElement(descriptor, i, Boolean.serializer(), input_conversion)
                8 -> input_owner = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_owner)
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(i)
            }
            // Only indices 0 to 8 reach this line, so only the low nine bits are ever set.
            seen = seen or (1 shl i)
        }
        // The structure is closed before the mask check, so it is fully read even when that check
        // throws.
        compositeInput.endStructure(descriptor)
        // Every element is required, the nullable ones included.
        if (seen != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)
        // The mask check has confirmed that indices 0 and 1 were decoded as non-null strings, so
        // the !! on variant and name cannot fire. The seven nullable fields are passed as decoded.
        return InlineDepositFormShownInHome(
            variant = input_variant!!,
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
