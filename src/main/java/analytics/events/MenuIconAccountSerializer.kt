/*
 * Reads and writes MenuIconAccountEvent as a ten-element structure through kotlinx.serialization.
 * The descriptor assigns names to indices 0 to 9, childSerializers supplies each index's
 * serializer in the same order, and serialize and deserialize address elements only by those
 * indices. serialize writes all ten in order inside one beginStructure and endStructure pair.
 * deserialize loops over whatever indices the decoder reports, records each in a bit mask, and
 * constructs the event only after confirming all ten bits, which makes every element, nullable or
 * not, required in the input.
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
 * A single stateless object; each deserialize call keeps its partial values in local variables, so
 * concurrent calls share no decoding progress.
 */
object MenuIconAccountSerializer : GeneratedSerializer<MenuIconAccountEvent> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MenuIconAccount", this, 10).apply {
            // The first three elements, eventLabel, notifications and name, are the event's
            // non-null strings; the remaining seven may hold null but still carry isOptional =
            // false, so their keys must be present.
            addElement("eventLabel", isOptional = false)
            addElement("notifications", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            // Only this element's key, applicable_platforms, differs from the property it carries,
            // applicablePlatforms.
            addElement("applicable_platforms", isOptional = false)
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: MenuIconAccountEvent) {
        val output: CompositeEncoder = encoder.beginStructure(this.descriptor)
        // Indices 0 to 2 use encodeStringElement because those values are never null.
        output.encodeStringElement(this.descriptor, 0, value.eventLabel)
        output.encodeStringElement(this.descriptor, 1, value.notifications)
        output.encodeStringElement(this.descriptor, 2, value.name)
        output.encodeNullableSerializableElement(this.descriptor, 3, StringSerializer, value.action)
        output.encodeNullableSerializableElement(this.descriptor, 4, StringSerializer, value.category)
        output.encodeNullableSerializableElement(this.descriptor, 5, StringSerializer, value.label)
        output.encodeNullableSerializableElement(this.descriptor, 6, StringSerializer, value.destinations)
        // Index 7 goes through the same nullable call as its neighbours, so a null is passed on to
        // the encoder rather than skipped.
        output.encodeNullableSerializableElement(
            this.descriptor,
            7,
            StringSerializer,
            value.applicablePlatforms
        )
        // Index 8 is the Boolean element, in line with BooleanSerializer.nullable at the same
        // position in childSerializers.
        output.encodeNullableSerializableElement(this.descriptor, 8, BooleanSerializer, value.conversion)
        output.encodeNullableSerializableElement(this.descriptor, 9, StringSerializer, value.owner)
        output.endStructure(this.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Array positions are element indices, so this list must be reordered together with the
        // descriptor and both methods.
        return arrayOf<KSerializer<*>>(
            StringSerializer,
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

    override fun deserialize(decoder: Decoder): MenuIconAccountEvent {
        val input: CompositeDecoder = decoder.beginStructure(this.descriptor)
        var eventLabel: String? = null
        var notifications: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bits 0 to 9 of bitMask0 record which of the ten elements have been read.
        var bitMask0: Int = 0
        var decoding: Boolean = true
        while (decoding) {
            // Any index other than DECODE_DONE and 0 to 9 reaches the else branch and throws
            // UnknownFieldException carrying that index.
            when (val index = input.decodeElementIndex(this.descriptor)) {
                CompositeDecoder.Companion.DECODE_DONE -> decoding = false
                0 -> {
                    // decodeStringElement yields a non-null String, which is why the later !! on
                    // eventLabel cannot fail once bit 0 is set.
                    eventLabel = input.decodeStringElement(this.descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    notifications = input.decodeStringElement(this.descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    name = input.decodeStringElement(this.descriptor, 2)
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    action = input.decodeNullableSerializableElement(
                        this.descriptor,
                        3,
                        StringSerializer,
                        action
                    )
                    bitMask0 = bitMask0 or 8
                }

                4 -> {
                    category = input.decodeNullableSerializableElement(
                        this.descriptor,
                        4,
                        StringSerializer,
                        category
                    )
                    bitMask0 = bitMask0 or 16
                }

                5 -> {
                    label = input.decodeNullableSerializableElement(
                        this.descriptor,
                        5,
                        StringSerializer,
                        label
                    )
                    bitMask0 = bitMask0 or 32
                }

                6 -> {
                    destinations = input.decodeNullableSerializableElement(
                        this.descriptor,
                        6,
                        StringSerializer,
                        destinations
                    )
                    bitMask0 = bitMask0 or 64
                }

                7 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(
                        this.descriptor,
                        7,
                        StringSerializer,
                        applicablePlatforms
                    )
                    bitMask0 = bitMask0 or 128
                }

                8 -> {
                    // conversion is decoded with BooleanSerializer, and the value read so far is
                    // offered as the previous value, the same as for the string elements.
                    conversion = input.decodeNullableSerializableElement(
                        this.descriptor,
                        8,
                        BooleanSerializer,
                        conversion
                    )
                    bitMask0 = bitMask0 or 256
                }

                9 -> {
                    owner = input.decodeNullableSerializableElement(
                        this.descriptor,
                        9,
                        StringSerializer,
                        owner
                    )
                    bitMask0 = bitMask0 or 512
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(this.descriptor)
        // 0x3ff covers bits 0 to 9. Example: input missing notifications sets every bit but bit 1
        // (2), giving 0x3fd; 0x3fd and 0x3ff is 0x3fd, not 0x3ff, so the call throws and names the
        // missing element through the descriptor.
        if ((bitMask0 and 0x3ff) != 0x3ff) throwMissingFieldException(bitMask0, 0x3ff, this.descriptor)
        // Reaching this point means all ten bits were set, so the three !! assertions find values
        // written by decodeStringElement.
        return MenuIconAccountEvent(
            eventLabel = eventLabel!!,
            notifications = notifications!!,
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
