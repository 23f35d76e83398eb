/*
 * Converts a TicketDetailsEvents to and from kotlinx.serialization formats through a
 * twelve-element descriptor: ticketId, type, status and darklyExpId first, then the shared event
 * fields. serialize always writes indices 0 to 11 in order. deserialize accepts elements in any
 * order, marks each one in mask0, and builds the object only once all twelve bits are set. The
 * descriptor, childSerializers, the encode calls and the decode branches share one index
 * numbering, so they must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TicketDetailsEventsSerializer : GeneratedSerializer<TicketDetailsEvents> {
  /**
   * Each element is added as non-optional, so decoding demands all twelve keys; a nullable
   * property meets this only if its key is present, even with a null value.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.TicketDetailsEvents", this, 12)
      .apply {
          addElement("ticketId", false)
          addElement("type", false)
          // The serial name is capitalised "Status" while the property is status, so the encoded
          // key differs in case from the Kotlin name.
          addElement("Status", false)
          addElement("darklyExpId", false)
          addElement("name", false)
          addElement("action", false)
          addElement("category", false)
          addElement("label", false)
          addElement("destinations", false)
          // The encoded key is snake_case, unlike the applicablePlatforms property.
          addElement("applicable_platforms", false)
          addElement("conversion", false)
          addElement("owner", false)
      }

  /**
   * Writes four non-null strings with encodeStringElement (indices 0, 1, 2 and 4) and the other
   * eight through the nullable path, so null values are still emitted as elements.
   */
  override fun serialize(encoder: Encoder, value: TicketDetailsEvents) {
    var output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.ticketId)
    output.encodeStringElement(descriptor, 1, value.type)
    output.encodeStringElement(descriptor, 2, value.status)
    output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.darklyExpId)
    output.encodeStringElement(descriptor, 4, value.name)
    output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.action)
    output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.category)
    output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.label)
    output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.destinations)
    output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.applicablePlatforms)
    output.encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.conversion)
    output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.owner)
    output.endStructure(descriptor)
  }

  /**
   * The non-nullable entries are at 0, 1, 2 and 4, matching ticketId, type, status and name; every
   * other entry is wrapped with nullable.
   */
  override fun childSerializers() : Array<KSerializer<*>> = arrayOf(
          String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable,
          String.serializer(), String.serializer().nullable, String.serializer().nullable,
          String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
          Boolean.serializer().nullable, String.serializer().nullable,
      )

  override fun deserialize(decoder: Decoder): TicketDetailsEvents {
    var input = decoder.beginStructure(descriptor)
    var decode = true
    var index = 0
    // Bit i is set once element i has been read.
    var mask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    var local6: String? = null
    var local7: String? = null
    var local8: String? = null
    var local9: String? = null
    var local10: Boolean? = null
    var local11: String? = null
    // Loops until DECODE_DONE; elements may arrive in any order, a repeated index overwrites the
    // earlier value, and an index past 11 throws UnknownFieldException.
    while (decode) {
      index = input.decodeElementIndex(descriptor)
      when (index) {
        DECODE_DONE -> {
          decode = false
        }
        0 -> {
          local0 = input.decodeStringElement(descriptor, 0)
          mask0 = mask0 or (1 shl 0)
        }
        1 -> {
          local1 = input.decodeStringElement(descriptor, 1)
          mask0 = mask0 or (1 shl 1)
        }
        2 -> {
          local2 = input.decodeStringElement(descriptor, 2)
          mask0 = mask0 or (1 shl 2)
        }
        3 -> {
          // darklyExpId is the only nullable element among the first four, so it uses the nullable
          // path while its neighbours read strings directly.
          local3 = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3)
          mask0 = mask0 or (1 shl 3)
        }
        4 -> {
          local4 = input.decodeStringElement(descriptor, 4)
          mask0 = mask0 or (1 shl 4)
        }
        5 -> {
          local5 = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), local5)
          mask0 = mask0 or (1 shl 5)
        }
        6 -> {
          local6 = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), local6)
          mask0 = mask0 or (1 shl 6)
        }
        7 -> {
          local7 = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), local7)
          mask0 = mask0 or (1 shl 7)
        }
        8 -> {
          local8 = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), local8)
          mask0 = mask0 or (1 shl 8)
        }
        9 -> {
          local9 = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), local9)
          mask0 = mask0 or (1 shl 9)
        }
        10 -> {
          local10 = input.decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), local10)
          mask0 = mask0 or (1 shl 10)
        }
        11 -> {
          local11 = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), local11)
          mask0 = mask0 or (1 shl 11)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // 0xfff is 4095, the twelve low bits. If only darklyExpId is missing, mask0 is 0xff7, the
    // comparison fails, and the exception lists the absent field from the descriptor.
    if ((mask0 and 0xfff) != 0xfff) throwMissingFieldException(mask0, 0xfff, descriptor)
    // The four !! casts follow the mask check that confirmed bits 0, 1, 2 and 4, so they cannot
    // throw at this point.
    return TicketDetailsEvents(
        ticketId = local0!!,
        type = local1!!,
        status = local2!!,
        darklyExpId = local3,
        name = local4!!,
        action = local5,
        category = local6,
        label = local7,
        destinations = local8,
        applicablePlatforms = local9,
        conversion = local10,
        owner = local11,
    )
  }
}
