/*
 * Converts LoginAccountLockedEvent to and from any kotlinx.serialization format as a structure of
 * twelve named elements. The descriptor fixes each element's name and index, and childSerializers
 * gives the serializer for each index in the same order. serialize and deserialize both refer to
 * elements only by those indices, so all three must change together when an element is added,
 * removed or moved. Writing emits every element in index order between beginStructure and
 * endStructure. Reading accepts elements in whatever order the decoder yields them, records each
 * one in a bit mask, and builds the event only once all twelve bits are set.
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
 * Being an object, one shared instance serves every call and holds no per-call state, because all
 * decoding progress lives in local variables of deserialize.
 */
object LoginAccountLockedSerializer : GeneratedSerializer<LoginAccountLockedEvent> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginAccountLocked", this, 12).apply {
            // Elements are indexed by the order of these calls, 0 to 11. Every one is marked
            // non-optional, so even the nullable ones must appear in the input, and an absent key
            // fails decoding instead of defaulting to null.
            addElement("status", isOptional = false)
            addElement("source", isOptional = false)
            addElement("eventAction", isOptional = false)
            addElement("eventLabel", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            // The wire name is applicable_platforms while the event property is
            // applicablePlatforms; only this string decides the key a format reads and writes.
            addElement("applicable_platforms", isOptional = false)
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: LoginAccountLockedEvent) {
        // Each encode call names its descriptor index, and those indices must match the addElement
        // order rather than the event's property order.
        val output: CompositeEncoder = encoder.beginStructure(this.descriptor)
        output.encodeStringElement(this.descriptor, 0, value.status)
        output.encodeStringElement(this.descriptor, 1, value.source)
        // Nullable elements go through encodeNullableSerializableElement with the plain
        // StringSerializer, so a null is still handed to the encoder and the format decides how it
        // appears; non-null elements use encodeStringElement.
        output.encodeNullableSerializableElement(this.descriptor, 2, StringSerializer, value.eventAction)
        output.encodeNullableSerializableElement(this.descriptor, 3, StringSerializer, value.eventLabel)
        output.encodeStringElement(this.descriptor, 4, value.name)
        output.encodeNullableSerializableElement(this.descriptor, 5, StringSerializer, value.action)
        output.encodeNullableSerializableElement(this.descriptor, 6, StringSerializer, value.category)
        output.encodeNullableSerializableElement(this.descriptor, 7, StringSerializer, value.label)
        output.encodeNullableSerializableElement(this.descriptor, 8, StringSerializer, value.destinations)
        output.encodeNullableSerializableElement(this.descriptor, 9, StringSerializer, value.applicablePlatforms)
        // conversion is the only element that is not a string; BooleanSerializer here matches the
        // nullable Boolean entry at index 10 of childSerializers.
        output.encodeNullableSerializableElement(this.descriptor, 10, BooleanSerializer, value.conversion)
        output.encodeNullableSerializableElement(this.descriptor, 11, StringSerializer, value.owner)
        // endStructure must follow the last element so the encoder can close the structure opened
        // by beginStructure.
        output.endStructure(this.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Position in this array is the element index: entries 0, 1 and 4 are non-null strings for
        // status, source and name, entry 10 is a nullable Boolean, and the rest are nullable
        // strings.
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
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

    override fun deserialize(decoder: Decoder): LoginAccountLockedEvent {
        val input: CompositeDecoder = decoder.beginStructure(this.descriptor)
        // Every slot starts as null, even for non-null elements, because no value exists until the
        // decoder supplies one; the bit mask, not the null, tells whether an element has been
        // read.
        var status: String? = null
        var source: String? = null
        var eventAction: String? = null
        var eventLabel: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit i of bitMask0 is set once element i has been read; twelve elements use bits 0
        // through 11, so one Int covers them.
        var bitMask0: Int = 0
        var decoding: Boolean = true
        while (decoding) {
            // decodeElementIndex may return indices in any order the input supplies; if the same
            // index comes twice, the later value replaces the earlier one and the bit simply stays
            // set.
            when (val index = input.decodeElementIndex(this.descriptor)) {
                CompositeDecoder.Companion.DECODE_DONE -> decoding = false
                0 -> {
                    status = input.decodeStringElement(this.descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    source = input.decodeStringElement(this.descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    // The value read so far is passed as the previous value, so on a repeated
                    // element the serializer has the earlier value available; on the first read it
                    // is null.
                    eventAction = input.decodeNullableSerializableElement(
                        this.descriptor,
                        2,
                        StringSerializer,
                        eventAction
                    )
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    eventLabel = input.decodeNullableSerializableElement(
                        this.descriptor,
                        3,
                        StringSerializer,
                        eventLabel
                    )
                    bitMask0 = bitMask0 or 8
                }

                4 -> {
                    name = input.decodeStringElement(this.descriptor, 4)
                    bitMask0 = bitMask0 or 16
                }

                5 -> {
                    action = input.decodeNullableSerializableElement(
                        this.descriptor,
                        5,
                        StringSerializer,
                        action
                    )
                    bitMask0 = bitMask0 or 32
                }

                6 -> {
                    category = input.decodeNullableSerializableElement(
                        this.descriptor,
                        6,
                        StringSerializer,
                        category
                    )
                    bitMask0 = bitMask0 or 64
                }

                7 -> {
                    label = input.decodeNullableSerializableElement(
                        this.descriptor,
                        7,
                        StringSerializer,
                        label
                    )
                    bitMask0 = bitMask0 or 128
                }

                8 -> {
                    destinations = input.decodeNullableSerializableElement(
                        this.descriptor,
                        8,
                        StringSerializer,
                        destinations
                    )
                    bitMask0 = bitMask0 or 256
                }

                9 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(
                        this.descriptor,
                        9,
                        StringSerializer,
                        applicablePlatforms
                    )
                    bitMask0 = bitMask0 or 512
                }

                10 -> {
                    conversion = input.decodeNullableSerializableElement(
                        this.descriptor,
                        10,
                        BooleanSerializer,
                        conversion
                    )
                    bitMask0 = bitMask0 or 1024
                }

                11 -> {
                    owner = input.decodeNullableSerializableElement(
                        this.descriptor,
                        11,
                        StringSerializer,
                        owner
                    )
                    bitMask0 = bitMask0 or 2048
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before completeness is checked, so the decoder has finished with
        // it before any missing-field error is raised.
        input.endStructure(this.descriptor)
        // 0xfff has the low twelve bits set. Example: input without owner leaves bit 11 (2048)
        // clear, so bitMask0 is 0x7ff; 0x7ff and 0xfff gives 0x7ff, which differs from 0xfff, and
        // throwMissingFieldException uses the descriptor to report which names are missing.
        if ((bitMask0 and 0xfff) != 0xfff) throwMissingFieldException(bitMask0, 0xfff, this.descriptor)
        // The !! on status, source and name cannot fail here: passing the check means bits 0, 1
        // and 4 were set, and decodeStringElement returns a non-null String.
        return LoginAccountLockedEvent(
            status = status!!,
            source = source!!,
            eventAction = eventAction,
            eventLabel = eventLabel,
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
