/*
 * Converts BetCreatorRangeMax to and from any kotlinx.serialization format as a structure of nine
 * indexed elements. The descriptor fixes each element's serial name and index. serialize writes
 * the properties in that index order. deserialize accepts elements in whatever order the decoder
 * yields them and records each one in a bit mask. Every element, nullable ones included, is
 * declared non-optional, so decoding fails unless all nine appear. The file-level suppression lets
 * the object use internal kotlinx.serialization declarations such as GeneratedSerializer,
 * StringSerializer and throwMissingFieldException.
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

object BetCreatorRangeMaxSerializer : GeneratedSerializer<BetCreatorRangeMax> {
  /**
   * Indices 0 to 8 form the contract shared by serialize, childSerializers and deserialize. The
   * false flag on each addElement marks the element as not optional, which is why deserialize
   * demands the full 0x1ff mask.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetCreatorRangeMax", this, 9).also {
        // The serial name is the capitalised Odd, yet it is written from and read into the odd
        // property.
        it.addElement("Odd", false)
        it.addElement("name", false)
        it.addElement("action", false)
        it.addElement("category", false)
        it.addElement("label", false)
        it.addElement("destinations", false)
        it.addElement("applicable_platforms", false)
        it.addElement("conversion", false)
        it.addElement("owner", false)
      }

  override fun serialize(encoder: Encoder, `value`: BetCreatorRangeMax) {
    val descriptor = descriptor
    // Every element is passed to the encoder in index order, null values included, so this method
    // emits the same nine keys that deserialize later requires.
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.odd)
    output.encodeStringElement(descriptor, 1, value.name)
    output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.action)
    output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.category)
    output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.label)
    output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.destinations)
    output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.applicablePlatforms)
    output.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer, value.conversion)
    output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.owner)
    output.endStructure(descriptor)
  }

  /**
   * Lists the element serializers in index order; PluginGeneratedSerialDescriptor takes its
   * element descriptors from this array, so entries must line up with the addElement calls, with
   * nullable wrappers exactly where the properties are nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val ss = StringSerializer
    return arrayOf(
      ss,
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

  override fun deserialize(decoder: Decoder): BetCreatorRangeMax {
    // Every local starts as null; for nullable elements only the bit mask can tell an absent key
    // from one explicitly decoded as null.
    var `local_odd`: String? = null
    var `local_name`: String? = null
    var `local_action`: String? = null
    var `local_category`: String? = null
    var `local_label`: String? = null
    var `local_destinations`: String? = null
    var `local_applicablePlatforms`: String? = null
    var `local_conversion`: Boolean? = null
    var `local_owner`: String? = null
    val `local_input` = decoder.beginStructure(descriptor)
    var `local_flag` = true
    // Reading element n sets bit n: index 0 sets 0x1, index 8 sets 0x100, and all nine together
    // give 0x1ff.
    var `local_bitField` = 0
    while (`local_flag`) {
      // Indices arrive in input order rather than declaration order; -1 marks the end of the
      // structure and any index outside 0 to 8 raises UnknownFieldException.
      when (val `local_fieldIndex` = `local_input`.decodeElementIndex(descriptor)) {
        -1 -> {
          `local_flag` = false
        }
        0 -> {
          `local_odd` = `local_input`.decodeStringElement(descriptor, 0)
          `local_bitField` = `local_bitField` or 0x1
        }
        1 -> {
          `local_name` = `local_input`.decodeStringElement(descriptor, 1)
          `local_bitField` = `local_bitField` or 0x2
        }
        2 -> {
          // A repeated key simply overwrites the earlier value and sets the same bit again, so the
          // last occurrence wins.
          `local_action` =
              `local_input`.decodeNullableSerializableElement(descriptor, 2, StringSerializer, `local_action`)
          `local_bitField` = `local_bitField` or 0x4
        }
        3 -> {
          `local_category` =
              `local_input`.decodeNullableSerializableElement(descriptor, 3, StringSerializer, `local_category`)
          `local_bitField` = `local_bitField` or 0x8
        }
        4 -> {
          `local_label` = `local_input`.decodeNullableSerializableElement(descriptor, 4, StringSerializer, `local_label`)
          `local_bitField` = `local_bitField` or 0x10
        }
        5 -> {
          `local_destinations` =
              `local_input`.decodeNullableSerializableElement(descriptor, 5, StringSerializer, `local_destinations`)
          `local_bitField` = `local_bitField` or 0x20
        }
        6 -> {
          `local_applicablePlatforms` =
              `local_input`.decodeNullableSerializableElement(descriptor, 6, StringSerializer,
              `local_applicablePlatforms`)
          `local_bitField` = `local_bitField` or 0x40
        }
        7 -> {
          `local_conversion` =
              `local_input`.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer, `local_conversion`)
          `local_bitField` = `local_bitField` or 0x80
        }
        8 -> {
          `local_owner` = `local_input`.decodeNullableSerializableElement(descriptor, 8, StringSerializer, `local_owner`)
          `local_bitField` = `local_bitField` or 0x100
        }
        else -> throw UnknownFieldException(`local_fieldIndex`)
      }
    }
    // The structure is closed before the mask is checked, so missing elements are reported only
    // after the whole input object has been consumed.
    `local_input`.endStructure(descriptor)
    // Example: input without owner leaves the mask at 0xff; 0xff and 0x1ff gives 0xff, which
    // differs from 0x1ff, so throwMissingFieldException reports the absent element using the
    // descriptor.
    if ((`local_bitField` and 0x1ff) != 0x1ff) throwMissingFieldException(`local_bitField`, 0x1ff, descriptor)
    // These !! cannot fail: passing the mask check means odd and name were both read by
    // decodeStringElement, which returns a non-null String.
    return BetCreatorRangeMax(
        odd = `local_odd`!!,
        name = `local_name`!!,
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
