/*
 * Reads and writes BonusClickBtn in any kotlinx.serialization format through ten ordered elements.
 * bonusName, eventLabel and name are non-null strings, and the remaining seven are nullable. The
 * descriptor fixes each index and serial name, and deserialize, serialize and childSerializers all
 * follow the same order, so any change to the element list must be made in all four. Decoding
 * tracks which indices arrived in a bitmask and refuses the object unless all ten were seen. The
 * suppression lets the file call library internals such as throwMissingFieldException.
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
 * Opt-in is required because GeneratedSerializer and the missing-field helper are internal library
 * API.
 */
@OptIn(InternalSerializationApi::class)
public object BonusClickBtnSerializer : GeneratedSerializer<BonusClickBtn> {
  private val serializer =
      buildClassSerialDescriptor(
          "com.norrivia.multiplatform.data.core.analytics.generated.Events.BonusClickBtn",
      ) {
        element<String>("bonusName")
        element<String>("eventLabel")
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        // Encoded data uses applicable_platforms, which differs from the property name
        // applicablePlatforms.
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
      }

  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    get() = serializer

  override fun deserialize(decoder: Decoder): BonusClickBtn {
    val dec = decoder.beginStructure(descriptor)
    // Bit n records that element n was decoded. With ten elements, a complete object sets bits 0
    // to 9, giving 0x3ff.
    var index = 0
    var k0: String? = null
    var k1: String? = null
    var k2: String? = null
    var k3: String? = null
    var k4: String? = null
    var k5: String? = null
    var k6: String? = null
    var k7: String? = null
    var k8: Boolean? = null
    var k9: String? = null

    loop@ while (true) {
      // Elements may arrive in any order. Indices above 9 throw UnknownFieldException, and a
      // repeated index overwrites what was read before.
      when (val k = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          index = index or (1 shl 0)
          // Indices 0 to 2 use decodeStringElement because those three properties are non-null
          // strings.
          k0 = dec.decodeStringElement(descriptor, 0)
        }
        1 -> {
          index = index or (1 shl 1)
          k1 = dec.decodeStringElement(descriptor, 1)
        }
        2 -> {
          index = index or (1 shl 2)
          k2 = dec.decodeStringElement(descriptor, 2)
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
          k6 = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), k6)
        }
        7 -> {
          index = index or (1 shl 7)
          k7 = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), k7)
        }
        8 -> {
          index = index or (1 shl 8)
          k8 = dec.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), k8)
        }
        9 -> {
          index = index or (1 shl 9)
          k9 = dec.decodeNullableSerializableElement(descriptor, 9, String.serializer(), k9)
        }
        else -> throw kotlinx.serialization.UnknownFieldException(k)
      }
    }

    dec.endStructure(descriptor)
    // All ten elements must be present, nullable ones included, since none has a default. For
    // example, if eventLabel is missing, bit 1 stays clear and index is 0x3fd instead of 0x3ff, so
    // the missing-field exception is thrown. An explicit null counts as present.
    if ((index and 0x3ff) != 0x3ff) throwMissingFieldException(index, 0x3ff, descriptor)
    // The three !! calls cannot fail past the mask check, because each of bits 0 to 2 is only set
    // alongside a non-null String.
    return BonusClickBtn(bonusName = k0!!, eventLabel = k1!!, name = k2!!, action = k3, category = k4, label = k5, destinations = k6, applicablePlatforms = k7, conversion = k8, owner = k9)
  }

  override fun serialize(encoder: Encoder, value: BonusClickBtn) {
    // Writes the ten elements in index order and passes nulls to the encoder instead of omitting
    // them. A format that writes nulls thus produces every key the decoder requires.
    val enc = encoder.beginStructure(descriptor)
    enc.encodeStringElement(descriptor, 0, value.bonusName)
    enc.encodeStringElement(descriptor, 1, value.eventLabel)
    enc.encodeStringElement(descriptor, 2, value.name)
    enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
    enc.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
    enc.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
    enc.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
    enc.encodeNullableSerializableElement(
        descriptor,
        7,
        String.serializer(),
        value.applicablePlatforms,
    )
    enc.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
    enc.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
    enc.endStructure(descriptor)
  }

  /**
   * Entries follow element index order; the first three are plain String serializers and the rest
   * are wrapped as nullable to match the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(
          String.serializer(),
          String.serializer(),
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
