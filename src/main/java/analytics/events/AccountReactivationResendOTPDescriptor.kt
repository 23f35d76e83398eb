/*
 * Converts AccountReactivationResendOTP to and from any kotlinx.serialization format by hand, with
 * one object acting as the serializer. The descriptor fixes eight elements in order, and
 * serialize, childSerializers and deserialize all address them by the same index, from 0 for name
 * to 7 for owner. Adding, removing or reordering a field therefore means changing all four places
 * together. Encoding writes every element in index order. Decoding accepts elements in whatever
 * order the decoder reports them, records each one in a bit mask, and builds the event only after
 * all eight have been seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The OptIn covers library APIs marked InternalSerializationApi. The file-level Suppress lets the
 * file reach library members it could not otherwise see, such as throwMissingFieldException.
 */
@OptIn(InternalSerializationApi::class)
internal object AccountReactivationResendOTPDescriptor : GeneratedSerializer<AccountReactivationResendOTP> {

  /**
   * Element descriptors are not listed here: passing this object as generatedSerializer lets the
   * descriptor take them from childSerializers. So elementsCount, the addElement calls and that
   * array must keep the same length and order.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      serialName =
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountReactivationResendOTP",
      generatedSerializer = this,
      elementsCount = 8,
    ).apply {
      addElement("name")
      addElement("action")
      addElement("category")
      addElement("label")
      addElement("destinations")
      // The key used in input and output is applicable_platforms, while the Kotlin property is
      // applicablePlatforms.
      addElement("applicable_platforms")
      addElement("conversion")
      addElement("owner")
    }

  /**
   * Only name is written as a plain string. Every other property goes through a nullable
   * serializer, so a null value is still handed to the encoder at its index and the format decides
   * how to write it.
   */
  override fun serialize(encoder: Encoder, value: AccountReactivationResendOTP) {
    val stringSerializer = String.serializer()
    val booleanSerializer = Boolean.serializer()
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.name)
    composite.encodeNullableSerializableElement(
      descriptor,
      1,
      stringSerializer,
      value.action,
    )
    composite.encodeNullableSerializableElement(
      descriptor,
      2,
      stringSerializer,
      value.category,
    )
    composite.encodeNullableSerializableElement(
      descriptor,
      3,
      stringSerializer,
      value.label,
    )
    composite.encodeNullableSerializableElement(
      descriptor,
      4,
      stringSerializer,
      value.destinations,
    )
    composite.encodeNullableSerializableElement(
      descriptor,
      5,
      stringSerializer,
      value.applicablePlatforms,
    )
    composite.encodeNullableSerializableElement(descriptor, 6, booleanSerializer, value.conversion)
    composite.encodeNullableSerializableElement(
      descriptor,
      7,
      stringSerializer,
      value.owner,
    )
    composite.endStructure(descriptor)
  }

  /**
   * Entry i is the serializer for element i. Only entry 0 is non-nullable, which matches name
   * being written and read with the plain string calls.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    val booleanSerializer = Boolean.serializer()
    return arrayOf(
      stringSerializer,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      booleanSerializer.nullable,
      stringSerializer.nullable,
    )
  }

  /**
   * Loops on decodeElementIndex until DECODE_DONE, so keys may arrive in any order. Each branch
   * stores the value and sets bit 1 shl index, for example index 6 sets 64. A key that appears
   * twice is read again, and the later value is kept.
   */
  override fun deserialize(decoder: Decoder): AccountReactivationResendOTP {
    val composite = decoder.beginStructure(descriptor)
    val stringSerializer = String.serializer()
    val booleanSerializer = Boolean.serializer()
    var index = 0
    var decodeDone = false
    // one bit per element that was read
    var bitMask0 = 0
    // Every local starts as null. A null left here cannot tell an absent key from an explicit
    // null, which is why bitMask0 records presence separately.
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    while (!decodeDone) {
      index = composite.decodeElementIndex(descriptor)
      // Any index that is neither DECODE_DONE nor 0..7 falls to the else branch and throws
      // UnknownFieldException.
      when (index) {
        CompositeDecoder.DECODE_DONE -> decodeDone = true
        0 -> {
          name = composite.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          action =
            composite.decodeNullableSerializableElement(
              descriptor,
              1,
              stringSerializer,
              action,
            )
          bitMask0 = bitMask0 or 2
        }
        2 -> {
          category =
            composite.decodeNullableSerializableElement(
              descriptor,
              2,
              stringSerializer,
              category,
            )
          bitMask0 = bitMask0 or 4
        }
        3 -> {
          label =
            composite.decodeNullableSerializableElement(
              descriptor,
              3,
              stringSerializer,
              label,
            )
          bitMask0 = bitMask0 or 8
        }
        4 -> {
          destinations =
            composite.decodeNullableSerializableElement(
              descriptor,
              4,
              stringSerializer,
              destinations,
            )
          bitMask0 = bitMask0 or 16
        }
        5 -> {
          applicablePlatforms =
            composite.decodeNullableSerializableElement(
              descriptor,
              5,
              stringSerializer,
              applicablePlatforms,
            )
          bitMask0 = bitMask0 or 32
        }
        6 -> {
          conversion =
            composite.decodeNullableSerializableElement(
              descriptor,
              6,
              booleanSerializer,
              conversion,
            )
          bitMask0 = bitMask0 or 64
        }
        7 -> {
          owner =
            composite.decodeNullableSerializableElement(
              descriptor,
              7,
              stringSerializer,
              owner,
            )
          bitMask0 = bitMask0 or 128
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure runs before the mask check, so the decoder finishes the object before any
    // missing field is reported.
    composite.endStructure(descriptor)
    // All eight bits must be set, nullable elements included. For example, input without an owner
    // key leaves bitMask0 = 0x7f, and 0x7f and 0xff is not 0xff, so throwMissingFieldException
    // names the unset elements.
    if ((bitMask0 and 0xff) != 0xff) throwMissingFieldException(bitMask0, 0xff, descriptor)
    // name!! cannot throw here: bit 1 is set only after decodeStringElement returns a non-null
    // String, and the check above required that bit.
    return AccountReactivationResendOTP(
        name = name!!,
        action = action,
        category = category,
        label = label,
        destinations = destinations,
        applicablePlatforms = applicablePlatforms,
        conversion = conversion,
        owner = owner,
    )
  }
}
