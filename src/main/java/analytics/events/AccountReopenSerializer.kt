/*
 * Converts AccountReopen values to and from any kotlinx.serialization format as one structure of
 * ten elements, all of them required. serialize writes the elements in index order 0–9 between
 * beginStructure and endStructure. deserialize accepts them in whatever order the decoder reports,
 * records each one as a bit in flags, and builds the object only when all ten bits are set. The
 * descriptor, the encode and decode calls and childSerializers all use the same index numbering,
 * so any change to an element must be made at the same index in all four places.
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
public object AccountReopenSerializer : GeneratedSerializer<AccountReopen> {

  /**
   * The third argument, 10, is the element count and must match the ten addElement calls below.
   * Each call's position gives that element its index, from eventAction at 0 to owner at 9.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountReopen",
          this,
          10
      ).apply {
        // The false argument marks the element as not optional. deserialize therefore requires
        // every element to be present, even one whose value may be null: input that leaves out
        // eventAction fails instead of defaulting it.
        addElement("eventAction", false)
        addElement("eventLabel", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        // The serial name is applicable_platforms while the property is applicablePlatforms, and
        // encoded keys use the serial name. Renaming the property alone does not change the
        // encoded form.
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
      }

  /**
   * Every element is written, nulls included, so the output always carries all ten keys. Only name
   * goes through encodeStringElement, because it is the one non-null field.
   */
  override fun serialize(encoder: Encoder, value: AccountReopen) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    output.encodeNullableSerializableElement(desc, 0, String.serializer(), value.eventAction)
    output.encodeNullableSerializableElement(desc, 1, String.serializer(), value.eventLabel)
    output.encodeStringElement(desc, 2, value.name)
    output.encodeNullableSerializableElement(desc, 3, String.serializer(), value.action)
    output.encodeNullableSerializableElement(desc, 4, String.serializer(), value.category)
    output.encodeNullableSerializableElement(desc, 5, String.serializer(), value.label)
    output.encodeNullableSerializableElement(desc, 6, String.serializer(), value.destinations)
    output.encodeNullableSerializableElement(desc, 7, String.serializer(), value.applicablePlatforms)
    output.encodeNullableSerializableElement(desc, 8, Boolean.serializer(), value.conversion)
    output.encodeNullableSerializableElement(desc, 9, String.serializer(), value.owner)
    output.endStructure(desc)
  }

  /**
   * Loops until the decoder returns DECODE_DONE, so the input order need not match the index
   * order. Each local starts as null and is assigned only when its index arrives.
   */
  override fun deserialize(decoder: Decoder): AccountReopen {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    // one bit per decoded element
    var flags = 0
    var eventAction: String? = null
    var eventLabel: String? = null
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
      // Any index other than DECODE_DONE or 0–9 stops decoding with UnknownFieldException.
      when (val i = input.decodeElementIndex(desc)) {
        CompositeDecoder.DECODE_DONE -> go = false
        0 -> {
          eventAction = input.decodeNullableSerializableElement(desc, 0, String.serializer(), eventAction)
          // Bit i of flags records that element i was seen; here that is bit 0, value 1. A
          // repeated index overwrites the local and sets the same bit again, so it raises no
          // error.
          flags = flags or 1
        }
        1 -> {
          eventLabel = input.decodeNullableSerializableElement(desc, 1, String.serializer(), eventLabel)
          flags = flags or 2
        }
        2 -> {
          name = input.decodeStringElement(desc, 2)
          flags = flags or 4
        }
        3 -> {
          action = input.decodeNullableSerializableElement(desc, 3, String.serializer(), action)
          flags = flags or 8
        }
        4 -> {
          category = input.decodeNullableSerializableElement(desc, 4, String.serializer(), category)
          flags = flags or 0x10
        }
        5 -> {
          label = input.decodeNullableSerializableElement(desc, 5, String.serializer(), label)
          flags = flags or 0x20
        }
        6 -> {
          destinations = input.decodeNullableSerializableElement(desc, 6, String.serializer(), destinations)
          flags = flags or 0x40
        }
        7 -> {
          applicablePlatforms = input.decodeNullableSerializableElement(desc, 7, String.serializer(), applicablePlatforms)
          flags = flags or 0x80
        }
        8 -> {
          conversion = input.decodeNullableSerializableElement(desc, 8, Boolean.serializer(), conversion)
          flags = flags or 0x100
        }
        9 -> {
          owner = input.decodeNullableSerializableElement(desc, 9, String.serializer(), owner)
          flags = flags or 0x200
        }
        else -> throw UnknownFieldException(i)
      }
    }
    input.endStructure(desc)
    // 0x3ff is the low ten bits, one per element. For example, if owner is absent, flags is 0x1ff,
    // the test fails, and throwMissingFieldException reports the missing field using the
    // descriptor. An explicit null still counts as present, because only the bit is tested.
    if ((flags and 0x3ff) != 0x3ff) throwMissingFieldException(flags, 0x3ff, desc)
    // Bit 2 can only be set by the decodeStringElement branch, so name!! holds once the mask test
    // above has passed.
    return AccountReopen(eventAction = eventAction, eventLabel = eventLabel, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
  }

  /**
   * The descriptor was given this object, and element i takes its descriptor from entry i of this
   * array. The order and nullability must mirror the addElement and encode calls, with only index
   * 2 (name) non-nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
      String.serializer().nullable,
      String.serializer().nullable,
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
