/*
 * Converts one analytics event to and from any kotlinx.serialization format. The event has eight
 * fields: a required name, nullable strings and a nullable conversion flag. The descriptor fixes
 * element names at indices 0 to 7. serialize writes them in that order, while deserialize accepts
 * them in whatever order the decoder reports, records arrivals in a bit mask and rejects input
 * that lacks any key. childSerializers supplies the per-index serializers the descriptor draws its
 * element descriptors from, so descriptor, both methods and that array must agree on every index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object DepositAircashAccessDetailsUrlSerializer : GeneratedSerializer<DepositAircashAccessDetailsUrl> {
  /**
   * Every element is added with isOptional false, so even a nullable field must appear in the
   * input, although its value may be null.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositAircashAccessDetailsUrl", this, 8).apply {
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
   * Each element goes to the encoder in index order, nulls included. name uses encodeStringElement
   * because it cannot be null.
   */
  override fun serialize(encoder: Encoder, `value`: DepositAircashAccessDetailsUrl) {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.name)
    composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.action)
    composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.category)
    composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.label)
    composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.destinations)
    composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.applicablePlatforms)
    composite.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, value.conversion)
    composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.owner)
    composite.endStructure(descriptor)
  }

  /**
   * Example: input holding only "name" and "owner" (null) leaves seen at 0x1 or 0x80 = 0x81. 0x81
   * and 0xff differs from 0xff, so throwMissingFieldException reports indices 1 to 6.
   */
  override fun deserialize(decoder: Decoder): DepositAircashAccessDetailsUrl {
    // Bit mask of the elements read so far
    var seen = 0
    var `name`: String? = null
    var `action`: String? = null
    var `category`: String? = null
    var `label`: String? = null
    var `destinations`: String? = null
    var `applicablePlatforms`: String? = null
    var `conversion`: Boolean? = null
    var `owner`: String? = null
    val composite = decoder.beginStructure(descriptor)

    // Each pass asks for the next index. A repeated key is decoded again with the earlier value
    // passed in, and its bit just stays set.
    loop@while (true) {
      val i = composite.decodeElementIndex(descriptor)
      when (i) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          `name` = composite.decodeStringElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
          // Null is a valid decoded value here, so presence is tracked by the mask rather than by
          // the variable being non-null.
          `action` = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer,
              `action`)
          seen = seen or 0x2
        }
        2 -> {
          `category` = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer,
              `category`)
          seen = seen or 0x4
        }
        3 -> {
          `label` = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer,
              `label`)
          seen = seen or 0x8
        }
        4 -> {
          `destinations` = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer,
              `destinations`)
          seen = seen or 0x10
        }
        5 -> {
          `applicablePlatforms` = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer,
              `applicablePlatforms`)
          seen = seen or 0x20
        }
        6 -> {
          `conversion` = composite.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer,
              `conversion`)
          seen = seen or 0x40
        }
        7 -> {
          `owner` = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer,
              `owner`)
          seen = seen or 0x80
        }
        else -> throw UnknownFieldException(i)
      }
    }
    // The structure is closed before the presence check, so a missing-field error is raised only
    // after the whole object has been consumed.
    composite.endStructure(descriptor)
    // All eight elements are required
    if (0xff != (seen and 0xff)) {
      throwMissingFieldException(seen, 0xff, descriptor)
    }
    // Reaching this point means bit 0x1 is set, and that bit is set only after name was assigned a
    // String from decodeStringElement, so the !! holds.
    return DepositAircashAccessDetailsUrl(
        name = `name`!!,
        action = `action`,
        category = `category`,
        label = `label`,
        destinations = `destinations`,
        applicablePlatforms = `applicablePlatforms`,
        conversion = `conversion`,
        owner = `owner`,
    )
  }

  /**
   * Order mirrors the descriptor indices: index 0 is the plain String for name, index 6 the
   * nullable Boolean for conversion, and the rest are nullable Strings.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      BooleanSerializer.nullable,
      StringSerializer.nullable,
  )
}
