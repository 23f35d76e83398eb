/*
 * Converts PE156LoginRedirectionVariantActivated events to and from kotlinx.serialization formats
 * as nine named elements, the first being a BooleanExperimentsSegment group. The serializer for
 * that group is not built here: serialize, childSerializers and deserialize all take it from the
 * event's own childSerializers array at position 0 and cast it, which the unchecked-cast
 * suppression covers. Decoding tracks each element in a nine-bit mask. It refuses to build the
 * event until every element, nullable or not, has been seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BooleanExperimentsSegment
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

@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object LoginRedirectionVariantActivatedSerializer : GeneratedSerializer<PE156LoginRedirectionVariantActivated> {
  /**
   * All nine elements are non-optional. Because group takes index 0, every other field sits one
   * index later than in events without a group.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PE156LoginRedirectionVariantActivated", this, 9).apply {
    addElement("group", isOptional = false)
    addElement("name", isOptional = false)
    addElement("action", isOptional = false)
    addElement("category", isOptional = false)
    addElement("label", isOptional = false)
    addElement("destinations", isOptional = false)
    addElement("applicable_platforms", isOptional = false)
    addElement("conversion", isOptional = false)
    addElement("owner", isOptional = false)
  }

  override fun serialize(encoder: Encoder, `value`: PE156LoginRedirectionVariantActivated) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    with(value) {
      // This uses encodeSerializableElement rather than the nullable variant because group must
      // not be null. The cast only narrows the element type of the shared serializer.
      compositeEncoder.encodeSerializableElement(descriptor, 0, PE156LoginRedirectionVariantActivated.childSerializers[0] as KSerializer<BooleanExperimentsSegment>, this@with.group)
      compositeEncoder.encodeStringElement(descriptor, 1, this@with.name)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), this@with.action)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), this@with.category)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), this@with.label)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), this@with.destinations)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), this@with.applicablePlatforms)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), this@with.conversion)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), this@with.owner)
    }
    compositeEncoder.endStructure(descriptor)
  }

  /**
   * Position 0 returns the same serializer that the encode and decode paths use, so all three
   * agree on how group is written.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(PE156LoginRedirectionVariantActivated.childSerializers[0], String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)

  override fun deserialize(decoder: Decoder): PE156LoginRedirectionVariantActivated {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Nine elements need nine bits, so the full mask is 0x1ff rather than 0xff.
    var status = 0
    var group: BooleanExperimentsSegment? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    var decoding = true
    while (decoding) {
      when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> {
          decoding = false
        }
        0 -> {
          // The group read so far is passed back as the previous value, and bit 0x1 marks group as
          // seen.
          group = compositeDecoder.decodeSerializableElement(descriptor, elementIndex, PE156LoginRedirectionVariantActivated.childSerializers[0] as KSerializer<BooleanExperimentsSegment>, group)
          status = status or 0x1
        }
        1 -> {
          name = compositeDecoder.decodeStringElement(descriptor, elementIndex)
          status = status or 0x2
        }
        2 -> {
          action = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), action)
          status = status or 0x4
        }
        3 -> {
          category = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), category)
          status = status or 0x8
        }
        4 -> {
          label = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), label)
          status = status or 0x10
        }
        5 -> {
          destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), destinations)
          status = status or 0x20
        }
        6 -> {
          applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), applicablePlatforms)
          status = status or 0x40
        }
        7 -> {
          conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, Boolean.serializer(), conversion)
          status = status or 0x80
        }
        8 -> {
          owner = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), owner)
          // owner is the last element and sets bit 0x100, the ninth bit.
          status = status or 0x100
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    // The structure is closed before the completeness check, so a missing field is reported only
    // after the input for this object has been fully read.
    compositeDecoder.endStructure(descriptor)
    // Example: input with every key but group leaves status at 0x1fe. That differs from 0x1ff in
    // bit 0x1, so element 0 is reported missing.
    if ((status and 0x1ff) != 0x1ff) throwMissingFieldException(status, 0x1ff, descriptor)
    // Both !! operators hold after the mask check, since bits 0x1 and 0x2 are only set when group
    // and name were assigned non-null results.
    return PE156LoginRedirectionVariantActivated(group = group!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
  }
}
