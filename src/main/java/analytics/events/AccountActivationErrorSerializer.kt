/*
 * Writes and reads an AccountActivationError as a structure of nine elements through
 * kotlinx.serialization. The descriptor gives every element its index and serial name. serialize
 * writes the properties at those indices, and deserialize gathers them back by index in whatever
 * order the format returns them. A bit mask records which indices arrived, and decoding fails
 * unless all nine did, so the indices used in the three members must stay in step.
 */
package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object AccountActivationErrorSerializer : KSerializer<AccountActivationError> {
    /**
     * Each index must be the descriptor position of the same property, or a format keyed by name
     * stores the value under the wrong key.
     */
    override fun serialize(encoder: Encoder, `value`: AccountActivationError): Unit = encoder.encodeStructure(descriptor) {
    encodeStringElement(descriptor, 0, `value`.errorMessage)
    encodeStringElement(descriptor, 1, `value`.name)
    // Null values are handed to the format as null. Because deserialize needs every key, a format
    // that drops null keys produces input it rejects.
    encodeNullableSerializableElement(descriptor, 2, String.serializer().nullable,`value`.action)
    encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable,`value`.category)
    encodeNullableSerializableElement(descriptor, 4, String.serializer().nullable,`value`.label)
    encodeNullableSerializableElement(descriptor, 5, String.serializer().nullable,`value`.destinations)
    encodeNullableSerializableElement(descriptor, 6, String.serializer().nullable,`value`.applicablePlatforms)
    encodeNullableSerializableElement(descriptor, 7, Boolean.serializer().nullable,`value`.conversion)
    encodeNullableSerializableElement(descriptor, 8, String.serializer().nullable,`value`.owner)
  }
    override fun deserialize(decoder: Decoder): AccountActivationError = decoder.decodeStructure(descriptor) {
    var errorMessage: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    // Bit i is set once element i is read, so a complete read of nine elements sets bits 0 to 8,
    // which is 0x1ff.
    var seen = 0
    loop@ while (true) {
      val i = decodeElementIndex(descriptor)
      when (i) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> errorMessage = decodeStringElement(descriptor, 0)
        1 -> name = decodeStringElement(descriptor, 1)
        2 -> action = decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, action)
        3 -> category = decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, category)
        4 -> label = decodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, label)
        5 -> destinations = decodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, destinations)
        6 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, applicablePlatforms)
        7 -> conversion = decodeNullableSerializableElement(descriptor, 7, Boolean.serializer().nullable, conversion)
        8 -> owner = decodeNullableSerializableElement(descriptor, 8, String.serializer().nullable, owner)
        else -> throw SerializationException("An unknown field for index $i")
        }
      // Only indices 0 to 8 reach here, since DECODE_DONE breaks and other indices throw above. A
      // repeated key sets a bit that is already set, so it passes the check and its later value
      // wins.
      seen = seen or (1 shl i)
    }
    // every element is required, the nullable ones included
    if (seen != 0x1ff) {
      // Example: input lacking only owner leaves seen at 0x0ff, so the filter keeps index 8 and
      // the exception names owner. All absent serial names are reported together, in descriptor
      // order.
      throw MissingFieldException(
        (0 until descriptor.elementsCount).filter { (seen and (1 shl it)) == 0 }.map { descriptor.getElementName(it) },
        descriptor.serialName
      )
    }
    // The elvis throws turn the String? locals of the two non-null properties into String for the
    // constructor.
    AccountActivationError(
      errorMessage = errorMessage ?: throw MissingFieldException(listOf("errorMessage"),
          descriptor.serialName),
      name = name ?: throw MissingFieldException(listOf("name"), descriptor.serialName),
      action = action,
      category = category,
      label = label,
      destinations = destinations,
      applicablePlatforms = applicablePlatforms,
      conversion = conversion,
      owner = owner
    )
  }

    /**
     * Element order here defines the indices used above, so adding or reordering an element means
     * renumbering serialize, deserialize and the mask.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountActivationError") {
    element("errorMessage", String.serializer().descriptor)
    element("name", String.serializer().descriptor)
    element("action", String.serializer().nullable.descriptor)
    element("category", String.serializer().nullable.descriptor)
    element("label", String.serializer().nullable.descriptor)
    element("destinations", String.serializer().nullable.descriptor)
    // Encoded data uses this snake_case key, not the camelCase property name.
    element("applicable_platforms", String.serializer().nullable.descriptor)
    element("conversion", Boolean.serializer().nullable.descriptor)
    element("owner", String.serializer().nullable.descriptor)
    }
}
