/*
 * Converts ForgotPasswordOpen to and from any kotlinx.serialization format as an eight-element
 * structure. The descriptor built once in init fixes each element's key and index. serialize,
 * deserialize and childSerializers address elements by those same indices, so all of them must
 * change together. Writing emits the elements in index order, while reading takes them in any
 * order, records each one in a bit mask, and builds the object only after all eight have appeared.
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
object ForgotPasswordOpenSerializer: GeneratedSerializer<ForgotPasswordOpen> {

    override val descriptor: SerialDescriptor

    init {
        descriptor = PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.ForgotPasswordOpen",
            this,
            8
        ).apply {
            // Each addElement takes the next index starting at 0. The false argument marks the
            // element as not optional, so a reader needs all eight keys even for nullable
            // properties. The property applicablePlatforms is written under the key
            // applicable_platforms.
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

    override fun serialize(encoder: Encoder, value: ForgotPasswordOpen) {
        val output = encoder.beginStructure(descriptor)
        // name is the only non-null property and is written with encodeStringElement; the other
        // seven go through the nullable path with their element serializer.
        output.encodeStringElement(descriptor, 0, value.name)
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.action)
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.category)
        output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.label)
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.destinations)
        output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, value.conversion)
        output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.owner)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ForgotPasswordOpen {
        val input = decoder.beginStructure(descriptor)
        var reading = 1
        // bit mask of the elements read so far
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        while (reading != 0) {
            // A result of -1 means the decoder has no more elements and ends the loop. Any other
            // index outside 0..7 throws UnknownFieldException. A repeated key overwrites the
            // earlier value and sets the same bit again.
            when (val decodeElementIndex = input.decodeElementIndex(descriptor)) {
                -1 -> reading = 0
                0 -> {
                    name = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The current value is passed in as the previous one and replaced by the
                    // result; an explicit null is accepted and still sets bit 2.
                    action = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action)
                    seen = seen or 2
                }
                2 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category)
                    seen = seen or 4
                }
                3 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
                    seen = seen or 8
                }
                4 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations)
                    seen = seen or 16
                }
                5 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms)
                    seen = seen or 32
                }
                6 -> {
                    conversion = input.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, conversion)
                    seen = seen or 64
                }
                7 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner)
                    seen = seen or 128
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        input.endStructure(descriptor)
        // Bits 1, 2, 4 and so on up to 128 mark indices 0 to 7, so 0xff means every element was
        // read. Example: input without owner leaves seen at 0x7f, which is not 0xff, so
        // throwMissingFieldException reports the absent element.
        if ((seen and 0xff) != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
        // name!! holds because bit 1 is set only after decodeStringElement, which returns a
        // non-null String.
        return ForgotPasswordOpen(name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }

    /**
     * Ordered by element index: String for name, nullable String for indices 1 to 5 and 7, and
     * nullable Boolean for conversion at 6.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(stringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, BooleanSerializer.nullable, stringSerializer.nullable)
    }
}
