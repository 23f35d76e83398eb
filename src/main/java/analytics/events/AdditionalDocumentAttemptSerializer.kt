/*
 * Reads and writes AdditionalDocumentAttempt in any kotlinx.serialization format through a fixed
 * list of eight elements, of which only name is non-nullable. The descriptor fixes each element's
 * index and serial name. deserialize, serialize and childSerializers all depend on that order, so
 * adding, removing or reordering an element means editing all four together. Decoding records
 * every index it meets in a bitmask and rejects the object unless all eight appeared. The
 * file-level suppression lets this code call library internals such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Opt-in is required because GeneratedSerializer belongs to the library's internal API, and so
 * does the missing-field helper.
 */
@OptIn(InternalSerializationApi::class)
public object AdditionalDocumentAttemptSerializer : GeneratedSerializer<AdditionalDocumentAttempt> {
  private val serializer =
      buildClassSerialDescriptor(
          "com.norrivia.multiplatform.data.core.analytics.generated.Events.AdditionalDocumentAttempt",
      ) {
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        // The serial name uses the underscore form applicable_platforms while the property is
        // applicablePlatforms, so encoded data carries the underscore key.
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
      }

  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    get() = serializer

  override fun deserialize(decoder: Decoder): AdditionalDocumentAttempt {
    val dec = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been decoded, so a complete object ends with all eight low
    // bits set (0xff).
    var index = 0
    var k0: String? = null
    var k1: String? = null
    var k2: String? = null
    var k3: String? = null
    var k4: String? = null
    var k5: String? = null
    var k6: Boolean? = null
    var k7: String? = null

    loop@ while (true) {
      // The format decides the order of elements. An index outside 0..7 throws
      // UnknownFieldException, and a repeated index replaces the earlier value.
      when (val k = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          index = index or (1 shl 0)
          k0 = dec.decodeStringElement(descriptor, 0)
        }
        1 -> {
          index = index or (1 shl 1)
          k1 = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), k1)
        }
        2 -> {
          index = index or (1 shl 2)
          k2 = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), k2)
        }
        3 -> {
          index = index or (1 shl 3)
          k3 = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), k3)
        }
        4 -> {
          index = index or (1 shl 4)
          k4 = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), k4)
        }
        5 -> {
          index = index or (1 shl 5)
          k5 = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), k5)
        }
        6 -> {
          index = index or (1 shl 6)
          k6 = dec.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), k6)
        }
        7 -> {
          index = index or (1 shl 7)
          k7 = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), k7)
        }
        else -> throw kotlinx.serialization.UnknownFieldException(k)
      }
    }

    dec.endStructure(descriptor)
    // Every element is required, even the nullable ones, because no defaults exist. If owner is
    // absent, index ends at 0x7f, which differs from 0xff, and the exception reports the missing
    // element. An explicit null still sets its bit.
    if ((index and 0xff) != 0xff) throwMissingFieldException(index, 0xff, descriptor)
    // k0!! cannot fail after the mask check, because bit 0 is only set together with a String from
    // decodeStringElement.
    return AdditionalDocumentAttempt(name = k0!!, action = k1, category = k2, label = k3, destinations = k4, applicablePlatforms = k5, conversion = k6, owner = k7)
  }

  override fun serialize(encoder: Encoder, value: AdditionalDocumentAttempt) {
    // Elements are written in index order, and nulls go to the encoder rather than being skipped.
    // With a format that writes nulls, the output therefore carries every key the decoder insists
    // on.
    val enc = encoder.beginStructure(descriptor)
    enc.encodeStringElement(descriptor, 0, value.name)
    enc.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
    enc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
    enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
    enc.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
    enc.encodeNullableSerializableElement(
        descriptor,
        5,
        String.serializer(),
        value.applicablePlatforms,
    )
    enc.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
    enc.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
    enc.endStructure(descriptor)
  }

  /**
   * These are the element serializers in index order; the nullable wrappers match the element
   * types declared in the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(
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
