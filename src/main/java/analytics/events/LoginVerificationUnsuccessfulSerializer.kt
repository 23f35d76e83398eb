// The plugin's descriptor and primitive serializers are published but internal to the library
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Converts LoginVerificationUnsuccessful to and from a kotlinx.serialization format one element at
 * a time. The descriptor, serialize, childSerializers and deserialize all address the same eight
 * elements by index 0 to 7, so adding, removing or reordering a property means changing all four
 * together.
 */
object LoginVerificationUnsuccessfulSerializer :
    GeneratedSerializer<LoginVerificationUnsuccessful> {
    /**
     * Built once for the object. The serial name string is what formats and error messages report
     * for this type, and elementsCount must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginVerificationUnsuccessful",
                generatedSerializer = this,
                elementsCount = 8
            )
            .apply {
                // The second argument marks each element as not optional, so the descriptor
                // reports all eight keys as required even where the property is nullable. The
                // string is the key written and read, and its position sets the element index.
                addElement("name", false)
                addElement("action", false)
                addElement("category", false)
                addElement("label", false)
                addElement("destinations", false)
                addElement("applicable_platforms", false)
                addElement("conversion", false)
                addElement("owner", false)
            }

    /**
     * Writes each element in index order between beginStructure and endStructure. The non-null
     * name goes through encodeStringElement, while the nullable properties go through
     * encodeNullableSerializableElement with the plain StringSerializer or BooleanSerializer,
     * because that call handles a null value itself.
     */
    override fun serialize(encoder: Encoder, value: LoginVerificationUnsuccessful) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.name)
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            1,
            StringSerializer,
            value.action
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            2,
            StringSerializer,
            value.category
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            3,
            StringSerializer,
            value.label
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            4,
            StringSerializer,
            value.destinations
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            5,
            StringSerializer,
            value.applicablePlatforms
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            6,
            BooleanSerializer,
            value.conversion
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            7,
            StringSerializer,
            value.owner
        )
        // Closes the structure opened above with the same descriptor, after the last element
        // (index 7).
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Supplies the element serializers in index order, and the descriptor builds its element
     * descriptors from them. The .nullable wrappers are what make elements 1 to 7 nullable, so
     * each entry must match both the property type and the addElement order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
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

    override fun deserialize(decoder: Decoder): LoginVerificationUnsuccessful {
        val compositeInput = decoder.beginStructure(descriptor)
        // Bit i of seen is set once element i has been read, so a complete input ends at 0xff; for
        // example, input without "owner" (index 7) ends at 0x7f.
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var done = false
        while (!done) {
            // Indices come back in whatever order the input holds the keys, and DECODE_DONE marks
            // the end of the structure. Any index with no branch raises UnknownFieldException.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    done = true
                }

                0 -> {
                    name = compositeInput.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                // The current value is passed back as the previous value, so a repeated key
                // overwrites the earlier read. An explicit null still sets bit 2, so it counts as
                // present.
                1 -> {
                    action =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            StringSerializer,
                            action
                        )
                    seen = seen or 2
                }

                2 -> {
                    category =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            StringSerializer,
                            category
                        )
                    seen = seen or 4
                }

                3 -> {
                    label =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            StringSerializer,
                            label
                        )
                    seen = seen or 8
                }

                4 -> {
                    destinations =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            StringSerializer,
                            destinations
                        )
                    seen = seen or 0x10
                }

                5 -> {
                    applicablePlatforms =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            StringSerializer,
                            applicablePlatforms
                        )
                    seen = seen or 0x20
                }

                6 -> {
                    conversion =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            BooleanSerializer,
                            conversion
                        )
                    seen = seen or 0x40
                }

                7 -> {
                    owner =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            StringSerializer,
                            owner
                        )
                    seen = seen or 0x80
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the missing-field check, so the decoder has finished the
        // object even when the check then throws.
        compositeInput.endStructure(descriptor)
        // Every element is required, including the nullable ones
        if ((seen and 0xff) != 0xff) {
            // Compares seen with the 0xff mask and raises an exception naming each element whose
            // bit is clear, such as "owner" when seen is 0x7f.
            throwMissingFieldException(seen, 0xff, descriptor)
        }
        // The !! on name holds after the check, since bit 0 is only set by decodeStringElement,
        // which returns a non-null String. The nullable values are passed through as read, null
        // included.
        return LoginVerificationUnsuccessful(
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner
        )
    }
}
