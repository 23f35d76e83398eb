/*
 * Writes and reads a GamesGameFullScreenClose as a structure of twelve elements through
 * kotlinx.serialization. The descriptor gives every element its index and serial name: the four
 * event-specific fields take 0 to 3, name takes 4, and the shared nullable fields take 5 to 11.
 * serialize writes by those indices. deserialize gathers values by index in whatever order they
 * arrive and records each in a bit mask, and the object is built only if all twelve bits are set.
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

object GamesGameFullScreenCloseSerializer : KSerializer<GamesGameFullScreenClose> {
    /**
     * Indices follow the descriptor. gameName, gameCategory, gameId and name are non-null String
     * properties, so they are written as plain strings.
     */
    override fun serialize(encoder: Encoder, `value`: GamesGameFullScreenClose): Unit = encoder.encodeStructure(descriptor) {
    encodeStringElement(descriptor, 0, `value`.gameName)
    encodeStringElement(descriptor, 1, `value`.gameCategory)
    encodeStringElement(descriptor, 2, `value`.gameId)
    // darklyExpId goes through the nullable serializer like the shared optional fields, so a null
    // value is passed on to the format rather than rejected.
    encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable,`value`.darklyExpId)
    encodeStringElement(descriptor, 4, `value`.name)
    encodeNullableSerializableElement(descriptor, 5, String.serializer().nullable,`value`.action)
    encodeNullableSerializableElement(descriptor, 6, String.serializer().nullable,`value`.category)
    encodeNullableSerializableElement(descriptor, 7, String.serializer().nullable,`value`.label)
    encodeNullableSerializableElement(descriptor, 8, String.serializer().nullable,`value`.destinations)
    encodeNullableSerializableElement(descriptor, 9, String.serializer().nullable,`value`.applicablePlatforms)
    encodeNullableSerializableElement(descriptor, 10, Boolean.serializer().nullable,`value`.conversion)
    encodeNullableSerializableElement(descriptor, 11, String.serializer().nullable,`value`.owner)
  }
    /**
     * One nullable local per element holds the latest decoded value, and the loop ends when the
     * format returns DECODE_DONE.
     */
    override fun deserialize(decoder: Decoder): GamesGameFullScreenClose = decoder.decodeStructure(descriptor) {
    var gameName: String? = null
    var gameCategory: String? = null
    var gameId: String? = null
    var darklyExpId: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    // Twelve elements give a full mask of bits 0 to 11, that is 0xfff.
    var seen = 0
    loop@ while (true) {
      val i = decodeElementIndex(descriptor)
      when (i) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> gameName = decodeStringElement(descriptor, 0)
        1 -> gameCategory = decodeStringElement(descriptor, 1)
        2 -> gameId = decodeStringElement(descriptor, 2)
        3 -> darklyExpId = decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, darklyExpId)
        4 -> name = decodeStringElement(descriptor, 4)
        5 -> action = decodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, action)
        6 -> category = decodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, category)
        7 -> label = decodeNullableSerializableElement(descriptor, 7, String.serializer().nullable, label)
        8 -> destinations = decodeNullableSerializableElement(descriptor, 8, String.serializer().nullable, destinations)
        9 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 9, String.serializer().nullable, applicablePlatforms)
        10 -> conversion = decodeNullableSerializableElement(descriptor, 10, Boolean.serializer().nullable, conversion)
        11 -> owner = decodeNullableSerializableElement(descriptor, 11, String.serializer().nullable, owner)
        else -> throw SerializationException("An unknown field for index $i")
        }
      // This line is reached only for indices 0 to 11. Setting a bit that is already set changes
      // nothing, so a duplicated key is accepted and its later value is kept.
      seen = seen or (1 shl i)
    }
    // every element is required, the nullable ones included
    if (seen != 0xfff) {
      // Example: input without gameId leaves seen at 0xffb with bit 2 clear, so the exception
      // lists gameId. Input without darklyExpId fails the same way, even though that property may
      // be null.
      throw MissingFieldException(
        (0 until descriptor.elementsCount).filter { (seen and (1 shl it)) == 0 }.map { descriptor.getElementName(it) },
        descriptor.serialName
      )
    }
    // The elvis throws convert the four non-null locals to String for the constructor, while the
    // nullable ones pass through unchanged.
    GamesGameFullScreenClose(
      gameName = gameName ?: throw MissingFieldException(listOf("gameName"),
          descriptor.serialName),
      gameCategory = gameCategory ?: throw MissingFieldException(listOf("gameCategory"),
          descriptor.serialName),
      gameId = gameId ?: throw MissingFieldException(listOf("gameId"), descriptor.serialName),
      darklyExpId = darklyExpId,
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
     * The order of these elements fixes the indices used in serialize, deserialize and the 0xfff
     * mask, so a new element needs all three updated.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GamesGameFullScreenClose") {
    element("gameName", String.serializer().descriptor)
    element("gameCategory", String.serializer().descriptor)
    element("gameId", String.serializer().descriptor)
    element("darklyExpId", String.serializer().nullable.descriptor)
    element("name", String.serializer().descriptor)
    element("action", String.serializer().nullable.descriptor)
    element("category", String.serializer().nullable.descriptor)
    element("label", String.serializer().nullable.descriptor)
    element("destinations", String.serializer().nullable.descriptor)
    // Encoded data carries applicable_platforms in snake_case, while the Kotlin property is
    // camelCase.
    element("applicable_platforms", String.serializer().nullable.descriptor)
    element("conversion", Boolean.serializer().nullable.descriptor)
    element("owner", String.serializer().nullable.descriptor)
    }
}
