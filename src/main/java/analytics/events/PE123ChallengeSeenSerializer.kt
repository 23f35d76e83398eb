/*
 * Converts PE123ChallengeSeen to and from any kotlinx.serialization format by hand, in the shape
 * the serialization plugin produces. The descriptor fixes eight indexed elements, and serialize,
 * deserialize and childSerializers must all keep that one order. Deserialize reads elements in
 * whatever order the decoder yields them, records each one as a bit in a mask, and builds the
 * event only once all eight bits are set. Only name is non-nullable; the rest pass through as
 * nullable strings or a nullable Boolean.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PE123ChallengeSeenSerializer : GeneratedSerializer<PE123ChallengeSeen> {

  /**
   * Formats see the serial name, not the Kotlin class name, as this type's identity; elementsCount
   * must equal the number of addElement calls below.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.PE123ChallengeSeen",
    generatedSerializer = this,
    elementsCount = 8
  ).apply {
    // The false argument marks each element as not optional, which is what the 0xff mask check in
    // deserialize enforces.
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    // The wire name is applicable_platforms while the property is applicablePlatforms, so inputs
    // must use the underscored key.
    addElement("applicable_platforms", false)
    addElement("conversion", false)
    addElement("owner", false)
  }

  /**
   * Writes every element in index order with no branch that skips one, so null values reach the
   * encoder too; how a null is written is left to the format.
   */
  override fun serialize(encoder: Encoder, value: PE123ChallengeSeen) = encoder.encodeStructure(descriptor) {
    encodeStringElement(descriptor, 0, value.name)
    encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
    encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
    encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
    encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
    encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
    encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
    encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
  }

  override fun deserialize(decoder: Decoder): PE123ChallengeSeen = decoder.decodeStructure(descriptor) {
    // Bit i of seen is set when element i is read, so all eight elements give 0xff; for example,
    // an input missing owner leaves 0x7f, and throwMissingFieldException reports it.
    var seen = 0
    var nameVar: String? = null
    var actionVar: String? = null
    var categoryVar: String? = null
    var labelVar: String? = null
    var destinationsVar: String? = null
    var applicablePlatformsVar: String? = null
    var conversionVar: Boolean? = null
    var ownerVar: String? = null

    while (true)
      when (val index = decodeElementIndex(descriptor)) {
        // DECODE_DONE ends the loop; any index outside 0..7 throws UnknownFieldException instead
        // of being skipped.
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          nameVar = decodeStringElement(descriptor, index)
          seen = seen or 0x1
        }
        1 -> {
          // previousValue passes on any value already read for this index; a repeated key
          // overwrites it and sets the same bit again, so duplicates never change the mask.
          actionVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = String.serializer(),
            previousValue = actionVar
          )
          seen = seen or 0x2
        }
        2 -> {
          categoryVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = String.serializer(),
            previousValue = categoryVar
          )
          seen = seen or 0x4
        }
        3 -> {
          labelVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = String.serializer(),
            previousValue = labelVar
          )
          seen = seen or 0x8
        }
        4 -> {
          destinationsVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = String.serializer(),
            previousValue = destinationsVar
          )
          seen = seen or 0x10
        }
        5 -> {
          applicablePlatformsVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = String.serializer(),
            previousValue = applicablePlatformsVar
          )
          seen = seen or 0x20
        }
        6 -> {
          conversionVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = Boolean.serializer(),
            previousValue = conversionVar
          )
          seen = seen or 0x40
        }
        7 -> {
          ownerVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = String.serializer(),
            previousValue = ownerVar
          )
          seen = seen or 0x80
        }
        else -> throw UnknownFieldException(index)
      }

    // Every element is required, nullable ones included
    if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)

    // The non-null assertion on nameVar cannot fail here, because reaching this line requires bit
    // 0x1, which is set only after decodeStringElement returns a String.
    return@decodeStructure PE123ChallengeSeen(
      name = nameVar!!,
      action = actionVar,
      category = categoryVar,
      label = labelVar,
      destinations = destinationsVar,
      applicablePlatforms = applicablePlatformsVar,
      conversion = conversionVar,
      owner = ownerVar
    )
  }

  /**
   * The descriptor takes its element types from this array by position, so entry i must match
   * element i above and the serializer used for it in serialize and deserialize; for example,
   * entry 6 is the nullable Boolean for conversion.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    Boolean.serializer().nullable,
    String.serializer().nullable
  )
}
