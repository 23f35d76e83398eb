/*
 * Converts TabTickets to and from a kotlinx.serialization structure of eight indexed elements. The
 * descriptor assigns names and indices, and serialize writes the properties in that order.
 * deserialize reads elements in any order the decoder gives and records each in a bit mask.
 * Because every element, nullable or not, is declared non-optional, decoding succeeds only when
 * all eight keys are present. The file-level suppression permits use of internal
 * kotlinx.serialization declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.throwMissingFieldException

object TabTicketsEventSerializer : GeneratedSerializer<TabTickets> {
  /**
   * Eight elements, with name at index 0; the false flags make each element required, so the mask
   * in deserialize must reach 0xff.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.TabTickets", this, 8).also {
        it.addElement("name", false)
        it.addElement("action", false)
        it.addElement("category", false)
        it.addElement("label", false)
        it.addElement("destinations", false)
        it.addElement("applicable_platforms", false)
        it.addElement("conversion", false)
        it.addElement("owner", false)
      }

  override fun serialize(encoder: Encoder, `value`: TabTickets) {
    val descriptor = descriptor
    // Writes all eight elements in index order, nulls included, which matches what deserialize
    // demands on the way back.
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.name)
    output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.action)
    output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.category)
    output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.label)
    output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.destinations)
    output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.applicablePlatforms)
    output.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, value.conversion)
    output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.owner)
    output.endStructure(descriptor)
  }

  /**
   * Element serializers must follow the same index order as the descriptor, because
   * PluginGeneratedSerialDescriptor derives its element descriptors from this array; only index 0
   * is non-nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val ss = StringSerializer
    return arrayOf(
      ss,
      ss.nullable,
      ss.nullable,
      ss.nullable,
      ss.nullable,
      ss.nullable,
      BooleanSerializer.nullable,
      ss.nullable,
    )
  }

  override fun deserialize(decoder: Decoder): TabTickets {
    // local_id holds element 0, the name key, and is passed as the name argument when the object
    // is built.
    var `local_id`: String? = null
    var `local_action`: String? = null
    var `local_category`: String? = null
    var `local_label`: String? = null
    var `local_destinations`: String? = null
    var `local_applicablePlatforms`: String? = null
    var `local_conversion`: Boolean? = null
    var `local_owner`: String? = null
    val `local_input` = decoder.beginStructure(descriptor)
    var `local_flag` = true
    // Reading element n sets bit n, so index 0 gives 0x1, index 7 gives 0x80, and all eight
    // together give 0xff.
    var `local_bitField` = 0
    while (`local_flag`) {
      // An index of -1 ends the loop, while an index above 7 or below -1 raises
      // UnknownFieldException.
      when (val `local_fieldIndex` = `local_input`.decodeElementIndex(descriptor)) {
        -1 -> {
          `local_flag` = false
        }
        0 -> {
          `local_id` = `local_input`.decodeStringElement(descriptor, 0)
          `local_bitField` = `local_bitField` or 0x1
        }
        1 -> {
          // The prior value goes in as the old value, and the assignment replaces it, so a
          // duplicated key keeps its last value.
          `local_action` =
              `local_input`.decodeNullableSerializableElement(descriptor, 1, StringSerializer, `local_action`)
          `local_bitField` = `local_bitField` or 0x2
        }
        2 -> {
          `local_category` =
              `local_input`.decodeNullableSerializableElement(descriptor, 2, StringSerializer, `local_category`)
          `local_bitField` = `local_bitField` or 0x4
        }
        3 -> {
          `local_label` = `local_input`.decodeNullableSerializableElement(descriptor, 3, StringSerializer, `local_label`)
          `local_bitField` = `local_bitField` or 0x8
        }
        4 -> {
          `local_destinations` =
              `local_input`.decodeNullableSerializableElement(descriptor, 4, StringSerializer, `local_destinations`)
          `local_bitField` = `local_bitField` or 0x10
        }
        5 -> {
          `local_applicablePlatforms` =
              `local_input`.decodeNullableSerializableElement(descriptor, 5, StringSerializer,
              `local_applicablePlatforms`)
          `local_bitField` = `local_bitField` or 0x20
        }
        6 -> {
          `local_conversion` =
              `local_input`.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, `local_conversion`)
          `local_bitField` = `local_bitField` or 0x40
        }
        7 -> {
          `local_owner` = `local_input`.decodeNullableSerializableElement(descriptor, 7, StringSerializer, `local_owner`)
          `local_bitField` = `local_bitField` or 0x80
        }
        else -> throw UnknownFieldException(`local_fieldIndex`)
      }
    }
    // The structure is closed first, so a missing-field error only surfaces after the whole input
    // object has been read.
    `local_input`.endStructure(descriptor)
    // Example: input lacking label never sets 0x8, leaving 0xf7; 0xf7 and 0xff is not 0xff, so
    // throwMissingFieldException fires.
    if ((`local_bitField` and 0xff) != 0xff) throwMissingFieldException(`local_bitField`, 0xff, descriptor)
    // The !! on local_id is safe after the mask check, since bit 0x1 is set only by
    // decodeStringElement, which returns a non-null String.
    return TabTickets(
        name = `local_id`!!,
        action = `local_action`,
        category = `local_category`,
        label = `local_label`,
        destinations = `local_destinations`,
        applicablePlatforms = `local_applicablePlatforms`,
        conversion = `local_conversion`,
        owner = `local_owner`,
    )
  }
}
