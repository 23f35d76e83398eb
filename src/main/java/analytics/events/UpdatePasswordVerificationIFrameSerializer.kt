/*
 * Reads and writes UpdatePasswordVerificationIFrame in any kotlinx.serialization format through
 * eight ordered elements, with name non-null and the other seven nullable. The descriptor fixes
 * each element's index and serial name. deserialize, serialize and childSerializers must stay in
 * that same order. Decoding sets one bit per element seen and throws unless all eight arrived. The
 * suppression gives this file access to library internals such as throwMissingFieldException.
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
 * GeneratedSerializer and the missing-field helper are internal library API, which is why this
 * opt-in is needed.
 */
@OptIn(InternalSerializationApi::class)
public object UpdatePasswordVerificationIFrameSerializer :
    GeneratedSerializer<UpdatePasswordVerificationIFrame> {
  private val serializer =
      buildClassSerialDescriptor(
          "com.norrivia.multiplatform.data.core.analytics.generated.Events.UpdatePasswordVerificationIFrame",
      ) {
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        // The serial key is applicable_platforms, while the Kotlin property is
        // applicablePlatforms.
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
      }

  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    get() = serializer

  override fun deserialize(decoder: Decoder): UpdatePasswordVerificationIFrame {
    val dec = decoder.beginStructure(descriptor)
    // Bit n marks element n as decoded; a full object leaves index at 0xff.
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
      // Input order is up to the format. An index outside 0..7 throws UnknownFieldException, and a
      // duplicate index keeps the last value read.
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
    // No element has a default, so each one must appear, nullable or not. If label is missing, bit
    // 3 stays clear and index becomes 0xf7, which fails the check. A null that is present still
    // sets its bit.
    if ((index and 0xff) != 0xff) throwMissingFieldException(index, 0xff, descriptor)
    // k0!! is guaranteed non-null here, because bit 0 is only set after decodeStringElement has
    // returned a String.
    return UpdatePasswordVerificationIFrame(name = k0!!, action = k1, category = k2, label = k3, destinations = k4, applicablePlatforms = k5, conversion = k6, owner = k7)
  }

  override fun serialize(encoder: Encoder, value: UpdatePasswordVerificationIFrame) {
    // Writes all eight elements in index order and hands nulls to the encoder rather than skipping
    // them. With a format that writes nulls, this keeps output acceptable to deserialize.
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
   * These are the serializers in element index order; the nullable wrappers mirror the nullable
   * element types in the descriptor.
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
