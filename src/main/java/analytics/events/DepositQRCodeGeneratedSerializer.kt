/*
 * Converts a DepositQRCodeGenerated to and from a structure of nine named elements. serialize
 * writes elements 0 to 8 in order, nulls included. deserialize accepts them in any order, marks
 * each index it reads as one bit of i, and throws unless all nine bits are set. name is the only
 * non-null element, so it alone uses encodeStringElement, decodeStringElement and a bare
 * String.serializer() entry in childSerializers(). The file-level suppression lets the code reach
 * internal kotlinx.serialization declarations such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * As an object it keeps no state between calls apart from descriptor.
 */
object DepositQRCodeGeneratedSerializer : GeneratedSerializer<DepositQRCodeGenerated> {

    /**
     * The 9 here equals the number of addElement calls. Indices follow the call order, so reordering them
     * shifts the numbers used in b, c and d.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositQRCodeGenerated", this, 9).apply {
            // Every element is added with isOptional false, so each key must be present when
            // decoding, even if its value is null. Key styles differ, with cashierVersion in
            // camelCase and applicable_platforms in snake_case, and input keys are matched against
            // these names as written.
            addElement("cashierVersion", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
        }

    override fun serialize(encoder: Encoder, value: DepositQRCodeGenerated) {
        val compositeEncoder: CompositeEncoder =
            encoder.beginStructure(descriptor)

        // cashierVersion is nullable, so a null value is handed to the encoder rather than
        // skipped.
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            0,
            String.serializer(),
            value.cashierVersion,
        )
        // The non-null string element is written through the concrete encoder type
        (compositeEncoder as CompositeEncoder).encodeStringElement(
            descriptor,
            1,
            value.name,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            2,
            String.serializer(),
            value.action,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            3,
            String.serializer(),
            value.category,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            4,
            String.serializer(),
            value.label,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            5,
            String.serializer(),
            value.destinations,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            6,
            String.serializer(),
            value.applicablePlatforms,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            7,
            Boolean.serializer(),
            value.conversion,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            8,
            String.serializer(),
            value.owner,
        )
        // Closes the structure opened above, after all nine elements have been written, nulls
        // included.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The descriptor, built with this object as its serializer, takes its element descriptors from
     * this array, so the array needs exactly nine entries in element order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry 1 (name) is the only one not wrapped in nullable, matching the v and y calls used
        // for name in b and d.
        return arrayOf(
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
    }

    /**
     * Reads elements until the decoder returns -1 (CompositeDecoder.DECODE_DONE), then requires
     * that all nine indices were seen before building the result.
     */
    override fun deserialize(decoder: Decoder): DepositQRCodeGenerated {
        val compositeDecoder: CompositeDecoder =
            decoder.beginStructure(descriptor)

        // Only the -1 branch clears this flag; the else branch leaves the loop by throwing.
        var shouldDecodeElement = true

        // Bit n of i marks element n as read: cashierVersion sets 0x01, name sets 0x02 and owner
        // sets 0x100.
        var i = 0
        // All locals start null, so only the bits in i distinguish an explicit null from an
        // element that was never sent.
        var cashierVersion: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        while (shouldDecodeElement) {
            // -1 ends the loop, and any index above 8 throws UnknownFieldException. Elements may arrive in any
            // order.
            val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> shouldDecodeElement = false
                0 -> {
                    i = i or 0x01
                    // The previous value is passed in, but String.serializer() ignores it. A
                    // repeated key therefore keeps the later value and sets the same bit again.
                    cashierVersion = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        cashierVersion,
                    )
                }
                1 -> {
                    i = i or 0x02
                    // decodeStringElement has no null path, so once 0x02 is set, name holds a
                    // non-null string.
                    name = compositeDecoder.decodeStringElement(
                        descriptor,
                        1,
                    )
                }
                2 -> {
                    i = i or 0x04
                    action = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        action,
                    )
                }
                3 -> {
                    i = i or 0x08
                    category = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        category,
                    )
                }
                4 -> {
                    i = i or 0x10
                    label = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        label,
                    )
                }
                5 -> {
                    i = i or 0x20
                    destinations = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        String.serializer(),
                        destinations,
                    )
                }
                6 -> {
                    i = i or 0x40
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        String.serializer(),
                        applicablePlatforms,
                    )
                }
                7 -> {
                    i = i or 0x80
                    conversion = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        Boolean.serializer(),
                        conversion,
                    )
                }
                8 -> {
                    // 0x100 is bit 8, the highest of the nine bits the mask check tests.
                    i = i or 0x100
                    owner = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        String.serializer(),
                        owner,
                    )
                }
                else -> throw UnknownFieldException(
                    elementIndex,
                )
            }
        }
        // The structure is closed before the completeness check, so a missing field is reported
        // only after the whole object has been read.
        compositeDecoder.endStructure(descriptor)

        // 0x1ff is nine one bits. If only name is absent, i ends at 0x1fd, which differs from
        // 0x1ff, and throwMissingFieldException names the element behind the unset bit.
        if ((i and 0x1ff) != 0x1ff) throwMissingFieldException(i, 0x1ff, descriptor)
        // name is unwrapped with !!, which cannot fail once the check above has seen bit 0x02.
        // Every other local is passed through as decoded.
        return DepositQRCodeGenerated(
            cashierVersion = cashierVersion,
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
