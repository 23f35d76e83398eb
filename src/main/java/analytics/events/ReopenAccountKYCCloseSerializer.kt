/*
 * Encodes and decodes ReopenAccountKYCClose by hand, in the shape the serialization plugin
 * produces. The descriptor declares ten indexed elements, and serialize, deserialize and
 * childSerializers all depend on that one order. The order places usernameHash and eventLabel
 * before the shared name, action, category, label, destinations, applicable_platforms, conversion
 * and owner. Deserialize accepts elements in any order, tracks each one in a bit mask and
 * constructs the event only after all ten are read. Only usernameHash and name are non-nullable
 * strings; the others allow null.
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
object ReopenAccountKYCCloseSerializer : GeneratedSerializer<ReopenAccountKYCClose> {

  /**
   * elementsCount is 10 to match the ten addElement calls below, and the two must stay equal for
   * index lookups to line up.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountKYCClose",
    generatedSerializer = this,
    elementsCount = 10
  ).apply {
    // Every element is added with isOptional false, so none may be absent on decode; the wire
    // names here, such as applicable_platforms, are the keys a format reads and writes.
    addElement("usernameHash", false)
    addElement("eventLabel", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("conversion", false)
    addElement("owner", false)
  }

  override fun serialize(encoder: Encoder, value: ReopenAccountKYCClose) = encoder.encodeStructure(descriptor) {
    // Elements go out in index order; usernameHash and name use encodeStringElement because they
    // cannot be null, while the rest go through the nullable String or Boolean serializer.
    encodeStringElement(descriptor, 0, value.usernameHash)
    encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.eventLabel)
    encodeStringElement(descriptor, 2, value.name)
    encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
    encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
    encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
    encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
    encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
    encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
    encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
  }

  override fun deserialize(decoder: Decoder): ReopenAccountKYCClose = decoder.decodeStructure(descriptor) {
    // seen collects one bit per element index: usernameHash is 0x1, name is 0x4 and owner is
    // 0x200, so all ten give 0x3ff; an input without eventLabel ends at 0x3fd and fails the check
    // below.
    var seen = 0
    var usernameHashVar: String? = null
    var eventLabelVar: String? = null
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
        // The loop runs until the decoder reports DECODE_DONE; an index the descriptor does not
        // define throws UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          usernameHashVar = decodeStringElement(descriptor, index)
          seen = seen or 0x1
        }
        1 -> {
          // A nullable element read as null still sets its bit, because presence and value are
          // tracked apart: the mask records presence, and the variable holds the value.
          eventLabelVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = String.serializer(),
            previousValue = eventLabelVar
          )
          seen = seen or 0x2
        }
        2 -> {
          // name sits at index 2 in this layout, so its bit is 0x4 rather than the 0x1 it has in
          // PE123ChallengeSeenSerializer.
          nameVar = decodeStringElement(descriptor, index)
          seen = seen or 0x4
        }
        3 -> {
          actionVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = String.serializer(),
            previousValue = actionVar
          )
          seen = seen or 0x8
        }
        4 -> {
          categoryVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = String.serializer(),
            previousValue = categoryVar
          )
          seen = seen or 0x10
        }
        5 -> {
          labelVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = String.serializer(),
            previousValue = labelVar
          )
          seen = seen or 0x20
        }
        6 -> {
          destinationsVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = String.serializer(),
            previousValue = destinationsVar
          )
          seen = seen or 0x40
        }
        7 -> {
          applicablePlatformsVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = String.serializer(),
            previousValue = applicablePlatformsVar
          )
          seen = seen or 0x80
        }
        8 -> {
          conversionVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = Boolean.serializer(),
            previousValue = conversionVar
          )
          seen = seen or 0x100
        }
        9 -> {
          ownerVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = String.serializer(),
            previousValue = ownerVar
          )
          seen = seen or 0x200
        }
        else -> throw UnknownFieldException(index)
      }

    // Every element is required, nullable ones included
    if (seen != 0x3ff) throwMissingFieldException(seen, 0x3ff, descriptor)

    // Both non-null assertions hold once the 0x3ff check passes, because bits 0x1 and 0x4 are set
    // only by decodeStringElement, which returns a non-null String.
    return@decodeStructure ReopenAccountKYCClose(
      usernameHash = usernameHashVar!!,
      eventLabel = eventLabelVar,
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
   * Entries are matched to descriptor elements by position, so this list must follow the
   * addElement order; entries 0 and 2 are non-nullable to match usernameHash and name.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer().nullable,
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
