/*
 * Converts TicketDetailsSocialShare to and from any kotlinx.serialization format by hand. Four
 * leading fields, ticketId, type, status and darklyExpId, take indices 0 to 3, which pushes the
 * shared name through owner elements to indices 4 through 11. The descriptor, serialize,
 * childSerializers and deserialize all rely on that numbering and must change together. Decoding
 * gathers elements in any order, marks each in a twelve-bit mask and creates the event only once
 * all twelve have been read.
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
 * The OptIn covers InternalSerializationApi members. The file-level Suppress lets the file use
 * library members it could not otherwise see, such as throwMissingFieldException.
 */
@OptIn(InternalSerializationApi::class)
internal object TicketDetailsSocialShareSerializer : GeneratedSerializer<TicketDetailsSocialShare> {

  /**
   * Passing this object as generatedSerializer lets the descriptor take element descriptors from
   * childSerializers. The twelve addElement calls, elementsCount and that array must stay the same
   * length and order.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      serialName =
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.TicketDetailsSocialShare",
      generatedSerializer = this,
      elementsCount = 12,
    ).apply {
      addElement("ticketId")
      addElement("type")
      // The key is Status with a capital S, while the property is status. Keys are matched as
      // written here, so a key spelled status is not this element.
      addElement("Status")
      addElement("darklyExpId")
      addElement("name")
      addElement("action")
      addElement("category")
      addElement("label")
      addElement("destinations")
      // The underscored key applicable_platforms maps to the property applicablePlatforms.
      addElement("applicable_platforms")
      addElement("conversion")
      addElement("owner")
    }

  /**
   * Four elements are written as plain strings: ticketId, type, status and name, at indices 0, 1,
   * 2 and 4. darklyExpId at index 3 and the seven shared fields from 5 to 11 go through nullable
   * serializers.
   */
  override fun serialize(encoder: Encoder, value: TicketDetailsSocialShare) {
    val stringSerializer = String.serializer()
    val booleanSerializer = Boolean.serializer()
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.ticketId)
    composite.encodeStringElement(descriptor, 1, value.type)
    composite.encodeStringElement(descriptor, 2, value.status)
    composite.encodeNullableSerializableElement(
      descriptor,
      3,
      stringSerializer,
      value.darklyExpId,
    )
    // name is at index 4 because the four leading fields come before it.
    composite.encodeStringElement(descriptor, 4, value.name)
    composite.encodeNullableSerializableElement(
      descriptor,
      5,
      stringSerializer,
      value.action,
    )
    composite.encodeNullableSerializableElement(
      descriptor,
      6,
      stringSerializer,
      value.category,
    )
    composite.encodeNullableSerializableElement(
      descriptor,
      7,
      stringSerializer,
      value.label,
    )
    composite.encodeNullableSerializableElement(
      descriptor,
      8,
      stringSerializer,
      value.destinations,
    )
    composite.encodeNullableSerializableElement(
      descriptor,
      9,
      stringSerializer,
      value.applicablePlatforms,
    )
    composite.encodeNullableSerializableElement(descriptor, 10, booleanSerializer, value.conversion)
    composite.encodeNullableSerializableElement(
      descriptor,
      11,
      stringSerializer,
      value.owner,
    )
    // Closes the structure begun by beginStructure, which the format needs to finish the object.
    composite.endStructure(descriptor)
  }

  /**
   * The non-nullable entries at 0, 1, 2 and 4 mirror the plain string calls in serialize and
   * deserialize. Moving one of them means changing all three methods.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    val booleanSerializer = Boolean.serializer()
    return arrayOf(
      stringSerializer,
      stringSerializer,
      stringSerializer,
      stringSerializer.nullable,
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
   * Reads keys in any order until DECODE_DONE. Each branch stores its value and sets bit 1 shl
   * index, so index 4 sets 16 and index 11 sets 2048. A key that arrives twice keeps its later
   * value.
   */
  override fun deserialize(decoder: Decoder): TicketDetailsSocialShare {
    val composite = decoder.beginStructure(descriptor)
    val stringSerializer = String.serializer()
    val booleanSerializer = Boolean.serializer()
    var index = 0
    var decodeDone = false
    // one bit per element that was read
    var bitMask0 = 0
    // All locals start as null. Because null cannot separate an absent key from an explicit null,
    // bitMask0 records which keys were actually read.
    var ticketId: String? = null
    var type: String? = null
    var status: String? = null
    var darklyExpId: String? = null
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
      // Any index other than DECODE_DONE and 0..11 falls to the else branch and throws
      // UnknownFieldException.
      when (index) {
        CompositeDecoder.DECODE_DONE -> decodeDone = true
        0 -> {
          ticketId = composite.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          type = composite.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 2
        }
        2 -> {
          status = composite.decodeStringElement(descriptor, 2)
          bitMask0 = bitMask0 or 4
        }
        3 -> {
          darklyExpId =
            composite.decodeNullableSerializableElement(
              descriptor,
              3,
              stringSerializer,
              darklyExpId,
            )
          bitMask0 = bitMask0 or 8
        }
        4 -> {
          name = composite.decodeStringElement(descriptor, 4)
          bitMask0 = bitMask0 or 16
        }
        5 -> {
          action =
            composite.decodeNullableSerializableElement(
              descriptor,
              5,
              stringSerializer,
              action,
            )
          bitMask0 = bitMask0 or 32
        }
        6 -> {
          category =
            composite.decodeNullableSerializableElement(
              descriptor,
              6,
              stringSerializer,
              category,
            )
          bitMask0 = bitMask0 or 64
        }
        7 -> {
          label =
            composite.decodeNullableSerializableElement(
              descriptor,
              7,
              stringSerializer,
              label,
            )
          bitMask0 = bitMask0 or 128
        }
        8 -> {
          destinations =
            composite.decodeNullableSerializableElement(
              descriptor,
              8,
              stringSerializer,
              destinations,
            )
          bitMask0 = bitMask0 or 256
        }
        9 -> {
          applicablePlatforms =
            composite.decodeNullableSerializableElement(
              descriptor,
              9,
              stringSerializer,
              applicablePlatforms,
            )
          bitMask0 = bitMask0 or 512
        }
        10 -> {
          conversion =
            composite.decodeNullableSerializableElement(
              descriptor,
              10,
              booleanSerializer,
              conversion,
            )
          bitMask0 = bitMask0 or 1024
        }
        11 -> {
          owner =
            composite.decodeNullableSerializableElement(
              descriptor,
              11,
              stringSerializer,
              owner,
            )
          bitMask0 = bitMask0 or 2048
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure completes the read before the mask check, so a missing field is reported only
    // after the whole object is consumed.
    composite.endStructure(descriptor)
    // 0xfff is 4095, with bits 0 to 11 set, so every element must be present, even the nullable
    // ones. For example, input without conversion, which is index 10 and bit 1024, leaves 3071
    // (0xbff), so throwMissingFieldException is raised for the unset elements.
    if ((bitMask0 and 0xfff) != 0xfff) throwMissingFieldException(bitMask0, 0xfff, descriptor)
    // None of the four !! can throw here. Their bits (1, 2, 4 and 16) are set only after
    // decodeStringElement returns a non-null String, and the mask check required them all.
    return TicketDetailsSocialShare(
        ticketId = ticketId!!,
        type = type!!,
        status = status!!,
        darklyExpId = darklyExpId,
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
