/*
 * Converts ReopenAccountVerficationUnsuccessful values to and from kotlinx.serialization formats
 * as a structure of eight required elements. The structure carries only the shared event fields,
 * with name as the single non-null string. serialize writes indices 0–7 in order inside one
 * beginStructure/endStructure pair. deserialize collects elements in any order into locals and an
 * 8-bit flags mask, then constructs the value only after every bit is set. The descriptor indices,
 * the encode and decode branches and childSerializers must all agree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object ReopenAccountVerificationUnsuccessfulSerializer : GeneratedSerializer<ReopenAccountVerficationUnsuccessful> {

  /**
   * The element count 8 passed here must equal the number of addElement calls. Their order fixes
   * the indices, from name at 0 to owner at 7.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountVerficationUnsuccessful",
          this,
          8
      ).apply {
        // The false argument makes each element required. Absence is an error even for the
        // nullable ones, though an explicit null is accepted.
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        // The encoded key is applicable_platforms, not the property name applicablePlatforms.
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
      }

  /**
   * All eight elements are written every time, including nulls, so output always has the full key
   * set. Index 0 uses encodeStringElement because name cannot be null.
   */
  override fun serialize(encoder: Encoder, value: ReopenAccountVerficationUnsuccessful) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    output.encodeStringElement(desc, 0, value.name)
    output.encodeNullableSerializableElement(desc, 1, String.serializer(), value.action)
    output.encodeNullableSerializableElement(desc, 2, String.serializer(), value.category)
    output.encodeNullableSerializableElement(desc, 3, String.serializer(), value.label)
    output.encodeNullableSerializableElement(desc, 4, String.serializer(), value.destinations)
    output.encodeNullableSerializableElement(desc, 5, String.serializer(), value.applicablePlatforms)
    output.encodeNullableSerializableElement(desc, 6, Boolean.serializer(), value.conversion)
    output.encodeNullableSerializableElement(desc, 7, String.serializer(), value.owner)
    output.endStructure(desc)
  }

  /**
   * Each local starts as null and is filled only when the decoder reports its index. The loop ends
   * on DECODE_DONE, so elements may arrive in any order.
   */
  override fun deserialize(decoder: Decoder): ReopenAccountVerficationUnsuccessful {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    // one bit per decoded element
    var flags = 0
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    var go = true
    while (go) {
      // Indices outside 0–7, other than DECODE_DONE, end decoding with UnknownFieldException.
      when (val i = input.decodeElementIndex(desc)) {
        CompositeDecoder.DECODE_DONE -> go = false
        0 -> {
          name = input.decodeStringElement(desc, 0)
          // Element i sets bit i; here name sets value 1. A duplicate index overwrites the local
          // and sets the bit again, so it passes silently.
          flags = flags or 1
        }
        1 -> {
          action = input.decodeNullableSerializableElement(desc, 1, String.serializer(), action)
          flags = flags or 2
        }
        2 -> {
          category = input.decodeNullableSerializableElement(desc, 2, String.serializer(), category)
          flags = flags or 4
        }
        3 -> {
          label = input.decodeNullableSerializableElement(desc, 3, String.serializer(), label)
          flags = flags or 8
        }
        4 -> {
          destinations = input.decodeNullableSerializableElement(desc, 4, String.serializer(), destinations)
          flags = flags or 0x10
        }
        5 -> {
          applicablePlatforms = input.decodeNullableSerializableElement(desc, 5, String.serializer(), applicablePlatforms)
          flags = flags or 0x20
        }
        6 -> {
          conversion = input.decodeNullableSerializableElement(desc, 6, Boolean.serializer(), conversion)
          flags = flags or 0x40
        }
        7 -> {
          owner = input.decodeNullableSerializableElement(desc, 7, String.serializer(), owner)
          flags = flags or 0x80
        }
        else -> throw UnknownFieldException(i)
      }
    }
    input.endStructure(desc)
    // 0xff covers the eight element bits. For example, input missing category and owner leaves
    // flags at 0x7b, so throwMissingFieldException is raised before construction instead of
    // producing a partial object.
    if ((flags and 0xff) != 0xff) throwMissingFieldException(flags, 0xff, desc)
    // name!! relies on bit 0 having been set by decodeStringElement, which the mask test above
    // guarantees.
    return ReopenAccountVerficationUnsuccessful(name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
  }

  /**
   * Element descriptors are taken from this array by index, through the object handed to the
   * descriptor. Entry 0 is a plain String to match name, and the other entries are nullable like
   * their encode calls.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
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
