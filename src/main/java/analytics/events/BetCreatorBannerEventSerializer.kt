/*
 * Converts BetCreatorBanner values to and from a ten-element structure for kotlinx.serialization.
 * The descriptor fixes the element names and order, and childSerializers gives one serializer per
 * element in that same order. Serialize and deserialize address elements by the same indexes 0 to
 * 9, so all four must change together. Decoding collects elements in any order into locals and
 * records each one in a bit mask. It builds the object only once every bit is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package analytics.events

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

public object BetCreatorBannerEventSerializer : GeneratedSerializer<BetCreatorBanner> {
  /**
   * Some serial names differ from the property names: index 1 is "Number" for the number property,
   * and index 7 is "applicable_platforms" for applicablePlatforms. Every element is added as not
   * optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetCreatorBanner", this, 10
  ).also {
    it.addElement("source", false)
    it.addElement("Number", false)
    it.addElement("name", false)
    it.addElement("action", false)
    it.addElement("category", false)
    it.addElement("label", false)
    it.addElement("destinations", false)
    it.addElement("applicable_platforms", false)
    it.addElement("conversion", false)
    it.addElement("owner", false)
  }

  /**
   * The order matches the descriptor: the first three elements are non-null strings, indexes 3 to
   * 9 accept null, and index 8 is the only Boolean.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable,
    String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
    String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable
  )

  /**
   * Writes the elements in index order inside one structure. The three required strings go through
   * encodeStringElement, and the nullable ones pass the plain serializer to
   * encodeNullableSerializableElement.
   */
  override fun serialize(encoder: Encoder, `value`: BetCreatorBanner) {
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeStringElement(descriptor, 0, value.source)
    compositeOutput.encodeStringElement(descriptor, 1, value.number)
    compositeOutput.encodeStringElement(descriptor, 2, value.name)
    compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(),
        value.action)
    compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(),
        value.category)
    compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(),
        value.label)
    compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.serializer(),
        value.destinations)
    compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(),
        value.applicablePlatforms)
    compositeOutput.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(),
        value.conversion)
    compositeOutput.encodeNullableSerializableElement(descriptor, 9, String.serializer(),
        value.owner)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): BetCreatorBanner {
    var output: BetCreatorBanner? = null
    // Bit i of seen is set when element i is read, so the ten bits together give 1023.
    var seen = 0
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
    val compositeInput = decoder.beginStructure(descriptor)
    // Indexes arrive in whatever order the decoder reports them. A repeated index overwrites the
    // earlier local, and any index above 9 raises UnknownFieldException.
    loop@ while (true) {
      when (val index = compositeInput.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          local0 = compositeInput.decodeStringElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          local1 = compositeInput.decodeStringElement(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          local2 = compositeInput.decodeStringElement(descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          // A nullable element still marks its bit when its value is null. So the check below only
          // detects elements that are absent from the input.
          local3 = compositeInput.decodeNullableSerializableElement(
            descriptor, index = 3, deserializer = String.serializer(), previousValue =
            local3 )
          seen = seen or 8
        }
        4 -> {
          local4 = compositeInput.decodeNullableSerializableElement(
            descriptor, index = 4, deserializer = String.serializer(), previousValue =
            local4 )
          seen = seen or 0x10
        }
        5 -> {
          local5 = compositeInput.decodeNullableSerializableElement(
            descriptor, index = 5, deserializer = String.serializer(), previousValue =
            local5 )
          seen = seen or 0x20
        }
        6 -> {
          local6 = compositeInput.decodeNullableSerializableElement(
            descriptor, index = 6, deserializer = String.serializer(), previousValue =
            local6 )
          seen = seen or 0x40
        }
        7 -> {
          local7 = compositeInput.decodeNullableSerializableElement(
            descriptor, index = 7, deserializer = String.serializer(), previousValue =
            local7 )
          seen = seen or 0x80
        }
        8 -> {
          local8 = compositeInput.decodeNullableSerializableElement(
            descriptor, index = 8, deserializer = Boolean.serializer(), previousValue =
            local8 )
          seen = seen or 0x100
        }
        9 -> {
          local9 = compositeInput.decodeNullableSerializableElement(
            descriptor, index = 9, deserializer = String.serializer(), previousValue =
            local9 )
          seen = seen or 0x200
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeInput.endStructure(descriptor)
    // All ten elements are required.
    if (1023 != (seen and 1023)) {
      throwMissingFieldException(seen, 1023, descriptor)
    }
    // The non-null assertions cannot fail here. Each of local0 to local2 is set only by
    // decodeStringElement, and the check above proves all three were read.
    output = BetCreatorBanner(source = local0!!, number = local1!!,
        name = local2!!, action = local3, category = local4, label = local5,
        destinations = local6, applicablePlatforms = local7, conversion = local8, owner = local9)
    return output
  }
}
