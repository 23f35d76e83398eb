/*
 * Maps WidgetTicketHeaderEvent to and from a structured format through a nine-element descriptor:
 * a required eventAction string at index 0, then the eight shared event fields from name at 1 to
 * owner at 8. serialize writes the indices in ascending order. deserialize reads them in any
 * order, records each in a bit field and builds the event only once all nine have been read,
 * nullable ones included. The descriptor, both methods and childSerializers share this index
 * layout, and every change must be applied to all four in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The InternalSerializationApi opt-in covers the GeneratedSerializer contract; as an object, one
 * descriptor instance is shared by all calls.
 */
@OptIn(InternalSerializationApi::class)
internal object WidgetTicketHeaderSerializer : GeneratedSerializer<WidgetTicketHeaderEvent> {
    /**
     * The count 9 must equal the addElement calls below. The false flags make each key required,
     * and eventAction sits before the shared fields, which shifts their indices up by one compared
     * with the eight-field events.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.WidgetTicketHeader",
        this,
        9
    ).apply {
        // eventAction is camelCase on the wire while applicable_platforms is snake_case; both keys
        // are matched exactly by formats that use element names.
        addElement("eventAction", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    override fun serialize(
        encoder: Encoder,
        value: WidgetTicketHeaderEvent,
    ) {
        val localDescriptor = descriptor
        // Opens the structure and writes elements 0 to 8 in order; the two non-null strings,
        // eventAction and name, use encodeStringElement.
        val composite = encoder.beginStructure(localDescriptor)
        composite.encodeStringElement(localDescriptor, 0, value.eventAction)
        composite.encodeStringElement(localDescriptor, 1, value.name)
        // Nullable fields go through encodeNullableSerializableElement with their String or
        // Boolean serializer, so a null is handed to the encoder, and the format decides whether
        // or how to write it.
        composite.encodeNullableSerializableElement(
            localDescriptor,
            2,
            String.serializer(),
            value.action,
        )
        composite.encodeNullableSerializableElement(
            localDescriptor,
            3,
            String.serializer(),
            value.category,
        )
        composite.encodeNullableSerializableElement(
            localDescriptor,
            4,
            String.serializer(),
            value.label,
        )
        composite.encodeNullableSerializableElement(
            localDescriptor,
            5,
            String.serializer(),
            value.destinations,
        )
        composite.encodeNullableSerializableElement(
            localDescriptor,
            6,
            String.serializer(),
            value.applicablePlatforms,
        )
        composite.encodeNullableSerializableElement(
            localDescriptor,
            7,
            Boolean.serializer(),
            value.conversion,
        )
        composite.encodeNullableSerializableElement(
            localDescriptor,
            8,
            String.serializer(),
            value.owner,
        )
        composite.endStructure(localDescriptor)
    }

    /**
     * Every local starts as null and is set as its index arrives. Presence is tracked separately
     * in the bit field, because a nullable field may legitimately decode to null.
     */
    override fun deserialize(decoder: Decoder): WidgetTicketHeaderEvent {
        val localDescriptor = descriptor
        val composite = decoder.beginStructure(localDescriptor)
        var localEventAction: String? = null
        var localName: String? = null
        var localAction: String? = null
        var localCategory: String? = null
        var localLabel: String? = null
        var localDestinations: String? = null
        var localApplicablePlatforms: String? = null
        var localConversion: Boolean? = null
        var localOwner: String? = null
        // Bit i is set once element i has been read.
        var localBitField0 = 0
        var shouldDecodeElementIndex = true
        // Runs until DECODE_DONE; any other index outside 0 to 8 throws UnknownFieldException. A
        // duplicated key is decoded again, and the later value wins.
        while (shouldDecodeElementIndex) {
            val index = composite.decodeElementIndex(localDescriptor)
            when (index) {
                0 -> {
                    localEventAction = composite.decodeStringElement(localDescriptor, 0)
                    localBitField0 = localBitField0 or (1 shl 0)
                }

                1 -> {
                    localName = composite.decodeStringElement(localDescriptor, 1)
                    localBitField0 = localBitField0 or (1 shl 1)
                }

                // Passes the current local as the previous value, then sets bit 2 even when the
                // result is null, so an explicit null satisfies the required-key check.
                2 -> {
                    localAction =
                        composite.decodeNullableSerializableElement(
                            localDescriptor,
                            2,
                            String.serializer(),
                            localAction,
                        )
                    localBitField0 = localBitField0 or (1 shl 2)
                }

                3 -> {
                    localCategory =
                        composite.decodeNullableSerializableElement(
                            localDescriptor,
                            3,
                            String.serializer(),
                            localCategory,
                        )
                    localBitField0 = localBitField0 or (1 shl 3)
                }

                4 -> {
                    localLabel =
                        composite.decodeNullableSerializableElement(
                            localDescriptor,
                            4,
                            String.serializer(),
                            localLabel,
                        )
                    localBitField0 = localBitField0 or (1 shl 4)
                }

                5 -> {
                    localDestinations =
                        composite.decodeNullableSerializableElement(
                            localDescriptor,
                            5,
                            String.serializer(),
                            localDestinations,
                        )
                    localBitField0 = localBitField0 or (1 shl 5)
                }

                6 -> {
                    localApplicablePlatforms =
                        composite.decodeNullableSerializableElement(
                            localDescriptor,
                            6,
                            String.serializer(),
                            localApplicablePlatforms,
                        )
                    localBitField0 = localBitField0 or (1 shl 6)
                }

                7 -> {
                    localConversion =
                        composite.decodeNullableSerializableElement(
                            localDescriptor,
                            7,
                            Boolean.serializer(),
                            localConversion,
                        )
                    localBitField0 = localBitField0 or (1 shl 7)
                }

                8 -> {
                    localOwner =
                        composite.decodeNullableSerializableElement(
                            localDescriptor,
                            8,
                            String.serializer(),
                            localOwner,
                        )
                    localBitField0 = localBitField0 or (1 shl 8)
                }

                CompositeDecoder.DECODE_DONE -> shouldDecodeElementIndex = false
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is called before validation, so the decoder has consumed the whole object
        // even when validation throws.
        composite.endStructure(localDescriptor)
        // 0x1ff is nine set bits, one per element. Input missing only eventAction yields 0x1fe,
        // which differs from 0x1ff, so throwMissingFieldException reports the absent key using the
        // descriptor's names.
        if ((localBitField0 and 0x1ff) != 0x1ff) throwMissingFieldException(localBitField0, 0x1ff, localDescriptor)
        // Both !! unwraps are guaranteed to succeed, because bits 0 and 1 are only set after their
        // strings were decoded as non-null.
        return WidgetTicketHeaderEvent(
            eventAction = localEventAction!!,
            name = localName!!,
            action = localAction,
            category = localCategory,
            label = localLabel,
            destinations = localDestinations,
            applicablePlatforms = localApplicablePlatforms,
            conversion = localConversion,
            owner = localOwner,
        )
    }

    /**
     * Nine serializers in descriptor order: plain String for eventAction and name, then nullable
     * ones matching the nullable properties, with Boolean at index 7 for conversion.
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
}
