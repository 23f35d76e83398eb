/*
 * Serializes MfaErrorEvent as a nine-element structure under the serial name set in its
 * descriptor, with a nullable eventLabel at index 0 ahead of the eight elements used by the other
 * event serializers. The descriptor, the write order in serialize, the when branches and mask bits
 * in deserialize, and the childSerializers array all share one index numbering. Reading collects
 * elements in any order and constructs the event only after all nine indices have been seen, so
 * the element list and the 0x1ff mask must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object MFAErrorSerializer: GeneratedSerializer<MfaErrorEvent> {

    /**
     * Assigned once in init; the serial name passed here, not the Kotlin class name, is what the
     * descriptor reports.
     */
    override val descriptor: SerialDescriptor

    init {
        descriptor = PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.MFAError",
            this,
            9
        ).apply {
            // eventLabel comes first, which moves name to index 1 and shifts every later element
            // one place along compared with an eight-element layout. The false on each call makes
            // all nine elements required.
            addElement("eventLabel", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
        }
    }

    override fun serialize(encoder: Encoder, value: MfaErrorEvent) {
        val output = encoder.beginStructure(descriptor)
        // eventLabel is nullable, so it goes through the nullable path even though it is written
        // first. name, at index 1, is the only element written with encodeStringElement.
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.eventLabel)
        output.encodeStringElement(descriptor, 1, value.name)
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.action)
        output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.category)
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.label)
        output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.destinations)
        output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer, value.conversion)
        output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.owner)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MfaErrorEvent {
        val input = decoder.beginStructure(descriptor)
        var reading = 1
        // bit mask of the elements read so far
        var seen = 0
        var eventLabel: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        while (reading != 0) {
            // The loop ends on -1. An index above 8 or any other negative value throws
            // UnknownFieldException, and a repeated index replaces the earlier value.
            when (val decodeElementIndex = input.decodeElementIndex(descriptor)) {
                -1 -> reading = 0
                0 -> {
                    eventLabel = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, eventLabel)
                    seen = seen or 1
                }
                1 -> {
                    // decodeStringElement yields a non-null String, which the final constructor
                    // call relies on for name!!.
                    name = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    action = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, action)
                    seen = seen or 4
                }
                3 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, category)
                    seen = seen or 8
                }
                4 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, label)
                    seen = seen or 16
                }
                5 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations)
                    seen = seen or 32
                }
                6 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatforms)
                    seen = seen or 64
                }
                7 -> {
                    conversion = input.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer, conversion)
                    seen = seen or 128
                }
                8 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, owner)
                    // Index 8 sets bit 256, the ninth bit, which is why the completeness mask here
                    // is 0x1ff (511) rather than 0xff.
                    seen = seen or 256
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        input.endStructure(descriptor)
        // Example: input that omits eventLabel, even though the property is nullable, leaves seen
        // = 0x1fe. Since 0x1fe differs from 0x1ff, throwMissingFieldException raises an error for
        // the absent element.
        if ((seen and 0x1ff) != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)
        return MfaErrorEvent(eventLabel = eventLabel, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }

    /**
     * Indexed like the descriptor: nullable String first for eventLabel, plain String second for
     * name, then nullable Strings, with a nullable Boolean at index 7 for conversion.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(stringSerializer.nullable, stringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, BooleanSerializer.nullable, stringSerializer.nullable)
    }
}
