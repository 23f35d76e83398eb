/*
 * Converts a MyBetsSidebarEvent to and from a ten-element structure for any kotlinx.serialization
 * format. The descriptor fixes each element's index and wire name. serialize writes elements 0 to
 * 9 in that order, and childSerializers supplies one serializer per index. deserialize accepts
 * elements in whatever order the decoder yields them, records each one in a bit mask, and builds
 * the event only once all ten have arrived. When an element is added or moved, the descriptor
 * indexes, the serializer array, the mask constants and the constructor arguments must all change
 * together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object MyBetsSidebarSerializer : GeneratedSerializer<MyBetsSidebarEvent> {
    /**
     * Every element is added as non-optional, so the nullable ones must also appear in the input,
     * possibly as null. The count 10 must equal the number of addElement calls. Wire names are
     * used exactly as written, so the applicablePlatforms property travels as
     * applicable_platforms.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MyBetsSidebar", this, 10).apply {
        addElement("type", false)
        addElement("status", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    override fun serialize(encoder: Encoder, value: MyBetsSidebarEvent) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.type)
        compositeOutput.encodeStringElement(descriptor, 1, value.status)
        compositeOutput.encodeStringElement(descriptor, 2, value.name)
        // The one String serializer is shared by the seven nullable string elements. Each nullable
        // element goes through encodeNullableSerializableElement, which lets the encoder write a
        // null for it.
        val stringSerializer2 = String.serializer()
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, stringSerializer2, value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, stringSerializer2, value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, stringSerializer2, value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, stringSerializer2, value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, stringSerializer2, value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 9, stringSerializer2, value.owner)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Returns serializers in element-index order. The three required strings get the plain
     * serializer, the nullable strings get the .nullable form, and index 8 gets the nullable
     * Boolean serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val nullableStringSerializer = stringSerializer.nullable
        val nullableBooleanSerializer = Boolean.serializer().nullable
        return arrayOf(stringSerializer, stringSerializer, stringSerializer, nullableStringSerializer, nullableStringSerializer, nullableStringSerializer, nullableStringSerializer, nullableStringSerializer, nullableBooleanSerializer, nullableStringSerializer)
    }

    /**
     * Loops until decodeElementIndex returns -1, which ends the structure. Any index outside 0..9
     * throws UnknownFieldException. If an element repeats, the later value replaces the earlier
     * one and its bit is set again, which changes nothing.
     */
    override fun deserialize(decoder: Decoder): MyBetsSidebarEvent {
        val compositeInput = decoder.beginStructure(descriptor)

        val stringSerializer = String.serializer()
        val booleanSerializer = Boolean.serializer()

        // The required fields start as null so that an absent one can be caught by the mask check
        // after the loop.
        var type: String? = null
        var status: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit n is set once element n has been decoded
        var seen = 0

        loop@ while (true) {
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                0 -> {
                    type = compositeInput.decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    status = compositeInput.decodeStringElement(descriptor, index)
                    seen = seen or 0x2
                }
                2 -> {
                    name = compositeInput.decodeStringElement(descriptor, index)
                    seen = seen or 0x4
                }
                3 -> {
                    // The value decoded so far for this element is passed in as its previous
                    // value.
                    action = compositeInput.decodeNullableSerializableElement(descriptor, index, stringSerializer, action)
                    seen = seen or 0x8
                }
                4 -> {
                    category = compositeInput.decodeNullableSerializableElement(descriptor, index, stringSerializer, category)
                    seen = seen or 0x10
                }
                5 -> {
                    label = compositeInput.decodeNullableSerializableElement(descriptor, index, stringSerializer, label)
                    seen = seen or 0x20
                }
                6 -> {
                    destinations = compositeInput.decodeNullableSerializableElement(descriptor, index, stringSerializer, destinations)
                    seen = seen or 0x40
                }
                7 -> {
                    applicablePlatforms = compositeInput.decodeNullableSerializableElement(descriptor, index, stringSerializer, applicablePlatforms)
                    seen = seen or 0x80
                }
                8 -> {
                    conversion = compositeInput.decodeNullableSerializableElement(descriptor, index, booleanSerializer, conversion)
                    seen = seen or 0x100
                }
                9 -> {
                    owner = compositeInput.decodeNullableSerializableElement(descriptor, index, stringSerializer, owner)
                    seen = seen or 0x200
                }
                -1 -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before the mask check, so a missing field is reported only after
        // the whole input object has been read.
        compositeInput.endStructure(descriptor)

        // 0x3ff has the low ten bits set, one per element. For example, input that lacks only
        // owner leaves seen at 0x1ff, which differs from 0x3ff, so the call throws. A field that
        // is present with a null value still sets its bit.
        if ((seen and 0x3ff) != 0x3ff) throwMissingFieldException(seen, 0x3ff, descriptor)
        // The !! calls cannot fail here, because bits 0 to 2 being set means a String was stored
        // in each of those fields. The arguments are positional and must follow the constructor's
        // parameter order.
        return MyBetsSidebarEvent(
            type!!,
            status!!,
            name!!,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            conversion,
            owner
        )
    }
}
