/*
 * Writes and reads a LoyaltyShopOpened as nine indexed elements through kotlinx.serialization:
 * source at 0, name at 1, and the shared nullable fields from 2 to 8. serialize emits them in
 * descriptor order. deserialize accepts them in any order, marks each index in a bit mask, and
 * refuses to build the object until every index has been seen.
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

object LoyaltyShopOpenedSerializer : KSerializer<LoyaltyShopOpened> {
    /**
     * Positions must match the descriptor entries below, since a format keyed by name looks up
     * each key by the index given here.
     */
    override fun serialize(encoder: Encoder, `value`: LoyaltyShopOpened): Unit = encoder.encodeStructure(descriptor) {
    encodeStringElement(descriptor, 0, `value`.source)
    encodeStringElement(descriptor, 1, `value`.name)
    // Null values are written through the nullable serializer instead of failing, but the decoder
    // still expects each of these keys to appear.
    encodeNullableSerializableElement(descriptor, 2, String.serializer().nullable,`value`.action)
    encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable,`value`.category)
    encodeNullableSerializableElement(descriptor, 4, String.serializer().nullable,`value`.label)
    encodeNullableSerializableElement(descriptor, 5, String.serializer().nullable,`value`.destinations)
    encodeNullableSerializableElement(descriptor, 6, String.serializer().nullable,`value`.applicablePlatforms)
    encodeNullableSerializableElement(descriptor, 7, Boolean.serializer().nullable,`value`.conversion)
    encodeNullableSerializableElement(descriptor, 8, String.serializer().nullable,`value`.owner)
  }
    /**
     * Locals start as null and keep the last value decoded for their index.
     */
    override fun deserialize(decoder: Decoder): LoyaltyShopOpened = decoder.decodeStructure(descriptor) {
    var source: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    // Nine elements need bits 0 to 8, so a complete read leaves 0x1ff.
    var seen = 0
    loop@ while (true) {
      val i = decodeElementIndex(descriptor)
      when (i) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> source = decodeStringElement(descriptor, 0)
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
      // The else branch has already thrown for unknown indices, so shifts here stay within bits 0
      // to 8, and a repeated key leaves the mask unchanged.
      seen = seen or (1 shl i)
    }
    // every element is required, the nullable ones included
    if (seen != 0x1ff) {
      // Example: input missing action (index 2) and label (index 4) leaves seen at 0x1eb, so the
      // exception lists action and label together.
      throw MissingFieldException(
        (0 until descriptor.elementsCount).filter { (seen and (1 shl it)) == 0 }.map { descriptor.getElementName(it) },
        descriptor.serialName
      )
    }
    // source and name are non-null in the constructor, so their String? locals pass through elvis
    // throws, while the rest are passed as decoded.
    LoyaltyShopOpened(
      source = source ?: throw MissingFieldException(listOf("source"), descriptor.serialName),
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
     * Changing the element order renumbers every index used above, and the change must be mirrored
     * in serialize, deserialize and the mask.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LoyaltyShopOpened") {
    element("source", String.serializer().descriptor)
    element("name", String.serializer().descriptor)
    element("action", String.serializer().nullable.descriptor)
    element("category", String.serializer().nullable.descriptor)
    element("label", String.serializer().nullable.descriptor)
    element("destinations", String.serializer().nullable.descriptor)
    element("applicable_platforms", String.serializer().nullable.descriptor)
    element("conversion", Boolean.serializer().nullable.descriptor)
    element("owner", String.serializer().nullable.descriptor)
    }
}
