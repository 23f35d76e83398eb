/*
 * Converts Tutorial values to and from kotlinx.serialization formats as a structure of nine
 * required elements. title and name are the two non-null strings, and the remaining seven fields
 * are nullable. serialize emits indices 0–8 in order within one structure. deserialize gathers
 * them in any order, tracking each in a bit of flags, and builds a Tutorial only when all nine
 * bits are present. Indices are shared by the descriptor, both methods and childSerializers, so
 * adding or reordering a field means changing all of them together.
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
public object TutorialSerializer : GeneratedSerializer<Tutorial> {

  /**
   * The count 9 must match the addElement calls below, whose order assigns indices 0 (title)
   * through 8 (owner).
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "com.norrivia.multiplatform.data.core.analytics.generated.Events.Tutorial",
          this,
          9
      ).apply {
        // The false argument marks the element as required. Leaving it out fails decoding, whereas
        // for nullable elements an explicit null is still accepted.
        addElement("title", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        // applicable_platforms is the key used in encoded data; the property stays
        // applicablePlatforms.
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
      }

  /**
   * All nine elements are always written, nulls included. Indices 0 and 1 use encodeStringElement
   * because title and name are non-null, and every other index uses the nullable path.
   */
  override fun serialize(encoder: Encoder, value: Tutorial) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    output.encodeStringElement(desc, 0, value.title)
    output.encodeStringElement(desc, 1, value.name)
    output.encodeNullableSerializableElement(desc, 2, String.serializer(), value.action)
    output.encodeNullableSerializableElement(desc, 3, String.serializer(), value.category)
    output.encodeNullableSerializableElement(desc, 4, String.serializer(), value.label)
    output.encodeNullableSerializableElement(desc, 5, String.serializer(), value.destinations)
    output.encodeNullableSerializableElement(desc, 6, String.serializer(), value.applicablePlatforms)
    output.encodeNullableSerializableElement(desc, 7, Boolean.serializer(), value.conversion)
    output.encodeNullableSerializableElement(desc, 8, String.serializer(), value.owner)
    output.endStructure(desc)
  }

  /**
   * Reads elements until DECODE_DONE, so input order is free. Each local remains null until its
   * index is reported.
   */
  override fun deserialize(decoder: Decoder): Tutorial {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    // one bit per decoded element
    var flags = 0
    var title: String? = null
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
      // Any index outside 0–8 other than DECODE_DONE ends decoding with UnknownFieldException.
      when (val i = input.decodeElementIndex(desc)) {
        CompositeDecoder.DECODE_DONE -> go = false
        0 -> {
          title = input.decodeStringElement(desc, 0)
          // Element i sets bit i; title sets value 1 and name sets value 2. A repeated index
          // overwrites the local and leaves the bit set, so it raises no error.
          flags = flags or 1
        }
        1 -> {
          name = input.decodeStringElement(desc, 1)
          flags = flags or 2
        }
        2 -> {
          action = input.decodeNullableSerializableElement(desc, 2, String.serializer(), action)
          flags = flags or 4
        }
        3 -> {
          category = input.decodeNullableSerializableElement(desc, 3, String.serializer(), category)
          flags = flags or 8
        }
        4 -> {
          label = input.decodeNullableSerializableElement(desc, 4, String.serializer(), label)
          flags = flags or 0x10
        }
        5 -> {
          destinations = input.decodeNullableSerializableElement(desc, 5, String.serializer(), destinations)
          flags = flags or 0x20
        }
        6 -> {
          applicablePlatforms = input.decodeNullableSerializableElement(desc, 6, String.serializer(), applicablePlatforms)
          flags = flags or 0x40
        }
        7 -> {
          conversion = input.decodeNullableSerializableElement(desc, 7, Boolean.serializer(), conversion)
          flags = flags or 0x80
        }
        8 -> {
          owner = input.decodeNullableSerializableElement(desc, 8, String.serializer(), owner)
          flags = flags or 0x100
        }
        else -> throw UnknownFieldException(i)
      }
    }
    input.endStructure(desc)
    // 0x1ff is nine bits, one per element. For example, input lacking title leaves flags at 0x1fe,
    // so throwMissingFieldException fires here rather than at the title!! in the next line.
    if ((flags and 0x1ff) != 0x1ff) throwMissingFieldException(flags, 0x1ff, desc)
    // title!! and name!! hold because bits 0 and 1 can only be set by their decodeStringElement
    // branches, which the check above requires.
    return Tutorial(title = title!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
  }

  /**
   * The descriptor takes element descriptors from this array by index. Entries 0 and 1 are plain
   * String for title and name, and the rest are nullable to match their encode calls.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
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
