/*
 * Converts PE189LowBalanceBetslipVariantShownEvent to and from kotlinx.serialization formats as a
 * structure of nine elements. The descriptor defines element names by index, childSerializers
 * lists the matching serializers in that order, and both serialize and deserialize refer to
 * elements only by index, so a change in any of these places must be mirrored in the others.
 * Decoding accepts elements in any order but tracks each one read in a bit mask and throws unless
 * all nine were present, even though seven of them may carry null.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * One shared object serves all calls; its only state is the descriptor, which is built once.
 */
object PE189LowBalanceBetslipVariantShownSerializer :
    GeneratedSerializer<PE189LowBalanceBetslipVariantShownEvent> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.PE189LowBalanceBetslipVariantShown", this, 9
        ).apply {
            // Only variant and name, indices 0 and 1, are non-null strings; the other seven may be
            // null but are still declared non-optional, so a missing key fails decoding.
            addElement("variant", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            // The key written and read is applicable_platforms, whereas the event property is
            // applicablePlatforms.
            addElement("applicable_platforms", isOptional = false)
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: PE189LowBalanceBetslipVariantShownEvent) {
        val output: CompositeEncoder = encoder.beginStructure(this.descriptor)
        // variant and name go through encodeStringElement because they cannot be null.
        output.encodeStringElement(this.descriptor, 0, value.variant)
        output.encodeStringElement(this.descriptor, 1, value.name)
        output.encodeNullableSerializableElement(this.descriptor, 2, StringSerializer, value.action)
        output.encodeNullableSerializableElement(this.descriptor, 3, StringSerializer, value.category)
        output.encodeNullableSerializableElement(this.descriptor, 4, StringSerializer, value.label)
        // Nullable strings such as destinations use the nullable call, which leaves it to the
        // encoder how a null is represented.
        output.encodeNullableSerializableElement(
            this.descriptor,
            5,
            StringSerializer,
            value.destinations
        )
        output.encodeNullableSerializableElement(
            this.descriptor,
            6,
            StringSerializer,
            value.applicablePlatforms
        )
        // Index 7 is the only Boolean element, matching BooleanSerializer.nullable at the same
        // position in childSerializers.
        output.encodeNullableSerializableElement(this.descriptor, 7, BooleanSerializer, value.conversion)
        output.encodeNullableSerializableElement(this.descriptor, 8, StringSerializer, value.owner)
        // Closes the structure opened by beginStructure; every serialize call has to end with it.
        output.endStructure(this.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry i is the serializer for element i: two plain StringSerializer entries, then
        // nullable strings, with BooleanSerializer.nullable at index 7.
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): PE189LowBalanceBetslipVariantShownEvent {
        val input: CompositeDecoder = decoder.beginStructure(this.descriptor)
        var variant: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // bitMask0 uses bits 0 to 8, one per element, so the full mask is 0x1ff.
        var bitMask0: Int = 0
        var decoding: Boolean = true
        while (decoding) {
            // Elements arrive in input order, not descriptor order; a repeated index overwrites
            // the earlier value without error, while an unexpected index throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(this.descriptor)) {
                CompositeDecoder.Companion.DECODE_DONE -> decoding = false
                0 -> {
                    // decodeStringElement never returns null, so once bit 0 is set variant holds a
                    // real string.
                    variant = input.decodeStringElement(this.descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    name = input.decodeStringElement(this.descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    action = input.decodeNullableSerializableElement(
                        this.descriptor,
                        2,
                        StringSerializer,
                        action
                    )
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    category = input.decodeNullableSerializableElement(
                        this.descriptor,
                        3,
                        StringSerializer,
                        category
                    )
                    bitMask0 = bitMask0 or 8
                }

                4 -> {
                    label = input.decodeNullableSerializableElement(
                        this.descriptor,
                        4,
                        StringSerializer,
                        label
                    )
                    bitMask0 = bitMask0 or 16
                }

                5 -> {
                    destinations = input.decodeNullableSerializableElement(
                        this.descriptor,
                        5,
                        StringSerializer,
                        destinations
                    )
                    bitMask0 = bitMask0 or 32
                }

                6 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(
                        this.descriptor,
                        6,
                        StringSerializer,
                        applicablePlatforms
                    )
                    bitMask0 = bitMask0 or 64
                }

                7 -> {
                    // The current conversion is passed as the previous value, as for the string
                    // elements; on the first read it is null.
                    conversion = input.decodeNullableSerializableElement(
                        this.descriptor,
                        7,
                        BooleanSerializer,
                        conversion
                    )
                    bitMask0 = bitMask0 or 128
                }

                8 -> {
                    owner = input.decodeNullableSerializableElement(
                        this.descriptor,
                        8,
                        StringSerializer,
                        owner
                    )
                    bitMask0 = bitMask0 or 256
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before completeness is checked.
        input.endStructure(this.descriptor)
        // Example: input with only variant and name sets bits 0 and 1, so bitMask0 is 3; 3 and
        // 0x1ff is 3, not 0x1ff, and throwMissingFieldException reports the seven absent element
        // names from the descriptor.
        if ((bitMask0 and 0x1ff) != 0x1ff) throwMissingFieldException(bitMask0, 0x1ff, this.descriptor)
        // The !! on variant and name hold because the check above guarantees bits 0 and 1 were
        // set.
        return PE189LowBalanceBetslipVariantShownEvent(
            variant = variant!!,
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
