/*
 * Reads and writes one eight-field analytics event through kotlinx.serialization, using explicit
 * element indices instead of reflection. The descriptor names each index, and serialize emits
 * elements 0 through 7 sequentially. deserialize loops until the decoder signals the end, fills
 * locals by index, sets one bit per index and throws unless all eight bits end up set.
 * childSerializers hands the descriptor the serializer for each index, so a change to one field
 * has to be made in the descriptor, both methods and that array alike.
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
public object GameOnboardingDoneSerializer : GeneratedSerializer<GameOnboardingDone> {
  /**
   * No element is marked optional, so a decoder must find every key. A key whose value is null
   * still counts as present.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameOnboardingDone", this, 8).apply {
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
   * Name is encoded as a bare string, and the other seven elements go through the nullable path so
   * their null values reach the encoder too.
   */
  override fun serialize(encoder: Encoder, `value`: GameOnboardingDone) {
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
   * Example: input missing only "conversion" gives seen = 0xff minus 0x40 = 0xbf. The comparison
   * with 0xff fails, and the thrown exception names element 6.
   */
  override fun deserialize(decoder: Decoder): GameOnboardingDone {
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

    // Keys may arrive in any order because each branch is chosen by the index the decoder returns,
    // not by position in the input. Any index outside 0 to 7 throws UnknownFieldException.
    loop@while (true) {
      val i = composite.decodeElementIndex(descriptor)
      when (i) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          `name` = composite.decodeStringElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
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
          // conversion is the only element using BooleanSerializer. A null read here is kept as
          // null and still sets bit 0x40.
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
    // Ending the structure first lets the decoder finish the object before the mask is checked.
    composite.endStructure(descriptor)
    // All eight elements are required
    if (0xff != (seen and 0xff)) {
      throwMissingFieldException(seen, 0xff, descriptor)
    }
    // The mask check above guarantees bit 0x1, which is set only after decodeStringElement stored
    // a String in name, so the !! does not fail.
    return GameOnboardingDone(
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
   * The array is indexed the same way as the descriptor. Only index 0 is non-nullable, matching
   * name being the sole non-null property.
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
