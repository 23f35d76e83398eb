/*
 * Converts TicketDetailsPrint to and from kotlinx.serialization formats as a twelve-element
 * structure: ticket id, type, status and an optional experiment id, followed by the shared event
 * fields. The descriptor defines each element's index and serial name, and serialize emits all
 * twelve in index order. childSerializers lists the matching serializers, and deserialize gathers
 * elements in any order, flagging each in a bit mask. The event is constructed only when the mask
 * is complete. An element added, removed or reordered must be updated consistently in all four
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object TicketDetailsPrintSerializer : GeneratedSerializer<TicketDetailsPrint> {

  /**
   * Serial names are the keys a format reads and writes, so they need not match the properties:
   * "Status" maps to status and "applicable_platforms" maps to applicablePlatforms. Renaming
   * either breaks the reading of data written under the old name.
   */
  override val descriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.TicketDetailsPrint") {
    element<String>("ticketId")
    element<String>("type")
    element<String>("Status")
    // darklyExpId is the only nullable element before name, and the shared fields take indices 4
    // to 11.
    element<String?>("darklyExpId")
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
   * Values are written strictly by index, so index 2 writes value.status under the serial name
   * "Status".
   */
  override fun serialize(encoder: Encoder, value: TicketDetailsPrint) = encoder.encodeStructure(descriptor) {
    encodeStringElement(descriptor, 0, value.ticketId)
    encodeStringElement(descriptor, 1, value.type)
    encodeStringElement(descriptor, 2, value.status)
    encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.darklyExpId)
    encodeStringElement(descriptor, 4, value.name)
    encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.action)
    encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.category)
    encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.label)
    encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.destinations)
    encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.applicablePlatforms)
    encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.conversion)
    encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.owner)
  }

  /**
   * One entry per descriptor index, in the same order: non-null String at indices 0, 1, 2 and 4,
   * nullable Boolean at 10, and nullable String everywhere else.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(),
      String.serializer(), String.serializer().nullable, String.serializer(), String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)

  override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
    // Bit i marks element i as read, so twelve elements give the full mask 0xfff.
    var seen = 0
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
    while (true) {
      when (val index = decodeElementIndex(descriptor)) {
        0 -> {
          // A later duplicate of a key overwrites the earlier value without failing, since its bit
          // is already set.
          ticketId = decodeStringElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
          type = decodeStringElement(descriptor, 1)
          seen = seen or 0x2
        }
        2 -> {
          status = decodeStringElement(descriptor, 2)
          seen = seen or 0x4
        }
        3 -> {
          darklyExpId = decodeNullableSerializableElement(descriptor, 3, String.serializer(), darklyExpId)
          seen = seen or 0x8
        }
        4 -> {
          name = decodeStringElement(descriptor, 4)
          seen = seen or 0x10
        }
        5 -> {
          action = decodeNullableSerializableElement(descriptor, 5, String.serializer(), action)
          seen = seen or 0x20
        }
        6 -> {
          category = decodeNullableSerializableElement(descriptor, 6, String.serializer(), category)
          seen = seen or 0x40
        }
        7 -> {
          label = decodeNullableSerializableElement(descriptor, 7, String.serializer(), label)
          seen = seen or 0x80
        }
        8 -> {
          destinations = decodeNullableSerializableElement(descriptor, 8, String.serializer(), destinations)
          seen = seen or 0x100
        }
        9 -> {
          applicablePlatforms = decodeNullableSerializableElement(descriptor, 9, String.serializer(),
              applicablePlatforms)
          seen = seen or 0x200
        }
        10 -> {
          conversion = decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), conversion)
          seen = seen or 0x400
        }
        11 -> {
          owner = decodeNullableSerializableElement(descriptor, 11, String.serializer(), owner)
          seen = seen or 0x800
        }
        // DECODE_DONE ends the loop, and any index outside 0 to 11 raises UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> break
        else -> throw UnknownFieldException(index)
      }
    }
    // every element is required, nullable ones included
    if (seen != 0xfff) throwMissingFieldException(seen, 0xfff, descriptor)
    // Example: input lacking "Status" leaves seen at 0xffb with bit 0x4 clear, so the check above
    // throws. Once past the check, ticketId, type, status and name are all assigned, so their !!
    // cannot fail.
    TicketDetailsPrint(ticketId!!, type!!, status!!, darklyExpId, name!!, action, category, label, destinations,
        applicablePlatforms, conversion, owner)
  }
}
