/*
 * Converts a ReopenAccountKYCChooseFile to and from kotlinx.serialization formats through a
 * ten-element descriptor in which usernameHash and eventLabel come before the shared event fields.
 * serialize emits indices 0 to 9 in order. deserialize takes them in any order, sets bit i of
 * mask0 as element i arrives, and constructs the object only when all ten bits are set. The
 * descriptor, childSerializers, the encode calls and the when branches all use the same index
 * numbering, so a change to one must be mirrored in the others.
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
object ReopenAccountKYCChooseFileSerializer : GeneratedSerializer<ReopenAccountKYCChooseFile> {
  /**
   * All ten elements are registered as non-optional, so input that lacks any key fails, including
   * keys whose properties accept null.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountKYCChooseFile", this, 10)
      .apply {
          addElement("usernameHash", false)
          addElement("eventLabel", false)
          // name sits at index 2 here, not 0 as in the shorter event serializers, because the two
          // extra fields come first.
          addElement("name", false)
          addElement("action", false)
          addElement("category", false)
          addElement("label", false)
          addElement("destinations", false)
          addElement("applicable_platforms", false)
          addElement("conversion", false)
          addElement("owner", false)
      }

  /**
   * Uses encodeStringElement for the two non-null strings (indices 0 and 2) and the nullable path
   * for the rest, writing all ten elements even when a value is null.
   */
  override fun serialize(encoder: Encoder, value: ReopenAccountKYCChooseFile) {
    var output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.usernameHash)
    output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.eventLabel)
    output.encodeStringElement(descriptor, 2, value.name)
    output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
    output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
    output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
    output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
    output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
    output.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
    output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
    output.endStructure(descriptor)
  }

  /**
   * Indices 0 and 2 are the only non-nullable entries, mirroring usernameHash and name.
   */
  override fun childSerializers() : Array<KSerializer<*>> = arrayOf(
          String.serializer(), String.serializer().nullable, String.serializer(), String.serializer().nullable,
          String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
          String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable,
      )

  override fun deserialize(decoder: Decoder): ReopenAccountKYCChooseFile {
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
    var local8: Boolean? = null
    var local9: String? = null
    // Loops until DECODE_DONE; a duplicate index overwrites the local and sets the same bit again,
    // and any index outside 0..9 throws UnknownFieldException.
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
          local1 = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
          mask0 = mask0 or (1 shl 1)
        }
        2 -> {
          // This required string is read directly, and unlike the nullable branches it takes no
          // previous value.
          local2 = input.decodeStringElement(descriptor, 2)
          mask0 = mask0 or (1 shl 2)
        }
        3 -> {
          local3 = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3)
          mask0 = mask0 or (1 shl 3)
        }
        4 -> {
          local4 = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), local4)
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
          local8 = input.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), local8)
          mask0 = mask0 or (1 shl 8)
        }
        9 -> {
          local9 = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), local9)
          mask0 = mask0 or (1 shl 9)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // 0x3ff sets the ten low bits. If name is missing, bit 2 stays clear, mask0 is 0x3fb, and
    // throwMissingFieldException is called with the descriptor to name the absent field.
    if ((mask0 and 0x3ff) != 0x3ff) throwMissingFieldException(mask0, 0x3ff, descriptor)
    // The !! on usernameHash and name are reached only after bits 0 and 2 passed the mask check,
    // so they cannot throw; a nullable field sent as an explicit null arrives here as null.
    return ReopenAccountKYCChooseFile(
        usernameHash = local0!!,
        eventLabel = local1,
        name = local2!!,
        action = local3,
        category = local4,
        label = local5,
        destinations = local6,
        applicablePlatforms = local7,
        conversion = local8,
        owner = local9,
    )
  }
}
