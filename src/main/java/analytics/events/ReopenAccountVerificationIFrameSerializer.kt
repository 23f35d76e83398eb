/*
 * Maps ReopenAccountVerificationIFrame onto eight serial elements and back. The descriptor assigns
 * index 0 to the required name and indices 1 to 7 to optional fields. The encoder, the decoder
 * loop and childSerializers each refer to fields by those numbers, so they have to be kept in the
 * same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ReopenAccountVerificationIFrameSerializer : GeneratedSerializer<ReopenAccountVerificationIFrame> {
  /**
   * These element names, not the Kotlin property names, are the keys in encoded data. Only
   * applicable_platforms differs from its property, applicablePlatforms.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountVerificationIFrame") {
    element<String>("name")
    element<String?>("action")
    element<String?>("category")
    element<String?>("label")
    element<String?>("destinations")
    element<String?>("applicable_platforms")
    element<Boolean?>("conversion")
    element<String?>("owner")
  }

  /**
   * Writes all eight elements in index order. name cannot be null; for the others a null is passed
   * on and the format decides how to represent it.
   */
  override fun serialize(encoder: Encoder, value: ReopenAccountVerificationIFrame) {
    encoder.encodeStructure(descriptor) {
      encodeStringElement(descriptor, 0, value.name)
      encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
      encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
      encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
      encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
      encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
      encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
      encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
    }
  }

  /**
   * Each local begins as null, so an absent optional field stays null. The loop asks the decoder
   * which index comes next, stores that value, and stops at DECODE_DONE. If the same key appears
   * twice the second read wins, and an index above 7 throws UnknownFieldException.
   */
  override fun deserialize(decoder: Decoder): ReopenAccountVerificationIFrame = decoder.decodeStructure(descriptor) {
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    while (true) {
      when (val index = decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> name = decodeStringElement(descriptor, 0)
        1 -> action = decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
        2 -> category = decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
        3 -> label = decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
        4 -> destinations = decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
        5 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
        6 -> conversion = decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
        7 -> owner = decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
        else -> throw UnknownFieldException(index)
      }
    }
    // name is the one field whose absence fails decoding, with a MissingFieldException that
    // carries this descriptor's serial name. For example, input with name "reopen" and nothing
    // else gives an object in which every optional field is null.
    ReopenAccountVerificationIFrame(
      name = name ?: throw MissingFieldException("name", descriptor.serialName),
      action = action,
      category = category,
      label = label,
      destinations = destinations,
      applicablePlatforms = applicablePlatforms,
      conversion = conversion,
      owner = owner,
    )
  }

  /**
   * One serializer per descriptor index, nullable exactly where the descriptor's element type is
   * nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
