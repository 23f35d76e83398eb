/*
 * Serializes and deserializes TicketDetailsOpen through a hand-written GeneratedSerializer that
 * matches the serialization plugin's output. Its thirteen descriptor elements put five
 * event-specific fields, ticketId, type, Status, Origin and darklyExpId, ahead of the shared name,
 * action, category, label, destinations, applicable_platforms, conversion and owner. serialize
 * writes them in that order, and deserialize accepts them in any order, records each as a bit,
 * then builds the event. childSerializers supplies the type for each index. The first four
 * elements and name are non-nullable strings; darklyExpId and the remaining shared fields may be
 * null.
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
object TicketDetailsOpenSerializer : GeneratedSerializer<TicketDetailsOpen> {

  /**
   * elementsCount 13 must equal the number of addElement calls below, and it sets the mask width:
   * 13 bits, all set, is 0x1fff.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.TicketDetailsOpen",
    generatedSerializer = this,
    elementsCount = 13
  ).apply {
    // Each element is registered with isOptional false, so deserialize requires all thirteen,
    // including darklyExpId even though its value may be null.
    addElement("ticketId", false)
    addElement("type", false)
    // Status and Origin keep capital first letters on the wire while the properties are status and
    // origin, so inputs must use those exact keys.
    addElement("Status", false)
    addElement("Origin", false)
    addElement("darklyExpId", false)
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
   * Writes the thirteen elements in index order; the non-nullable ones, indexes 0 to 3 and 5, go
   * through encodeStringElement, and the others go through a nullable serializer so null values
   * reach the encoder as well.
   */
  override fun serialize(encoder: Encoder, value: TicketDetailsOpen) = encoder.encodeStructure(descriptor) {
    encodeStringElement(descriptor, 0, value.ticketId)
    encodeStringElement(descriptor, 1, value.type)
    encodeStringElement(descriptor, 2, value.status)
    encodeStringElement(descriptor, 3, value.origin)
    encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.darklyExpId)
    encodeStringElement(descriptor, 5, value.name)
    encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.action)
    encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.category)
    encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.label)
    encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.destinations)
    encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.applicablePlatforms)
    encodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), value.conversion)
    encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.owner)
  }

  override fun deserialize(decoder: Decoder): TicketDetailsOpen = decoder.decodeStructure(descriptor) {
    // seen gains bit 1 shl i for element i: ticketId sets 0x1, name 0x20 and owner 0x1000. If
    // Origin is missing, the mask stops at 0x1ff7 and the check below throws a missing-field
    // exception naming it.
    var seen = 0
    var ticketIdVar: String? = null
    var typeVar: String? = null
    var statusVar: String? = null
    var originVar: String? = null
    var darklyExpIdVar: String? = null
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
        // DECODE_DONE means the decoder has no more elements; any other index outside 0..12 throws
        // UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          ticketIdVar = decodeStringElement(descriptor, index)
          seen = seen or 0x1
        }
        1 -> {
          typeVar = decodeStringElement(descriptor, index)
          seen = seen or 0x2
        }
        2 -> {
          statusVar = decodeStringElement(descriptor, index)
          seen = seen or 0x4
        }
        3 -> {
          originVar = decodeStringElement(descriptor, index)
          seen = seen or 0x8
        }
        4 -> {
          // darklyExpId is the first nullable element; previousValue carries any value already
          // read for index 4, and a repeated key sets the same bit again without changing the
          // mask.
          darklyExpIdVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = String.serializer(),
            previousValue = darklyExpIdVar
          )
          seen = seen or 0x10
        }
        5 -> {
          // name is at index 5 in this layout, so its bit is 0x20; the other serializers in this
          // package place it at index 0 or 2.
          nameVar = decodeStringElement(descriptor, index)
          seen = seen or 0x20
        }
        6 -> {
          actionVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = String.serializer(),
            previousValue = actionVar
          )
          seen = seen or 0x40
        }
        7 -> {
          categoryVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = String.serializer(),
            previousValue = categoryVar
          )
          seen = seen or 0x80
        }
        8 -> {
          labelVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = String.serializer(),
            previousValue = labelVar
          )
          seen = seen or 0x100
        }
        9 -> {
          destinationsVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = String.serializer(),
            previousValue = destinationsVar
          )
          seen = seen or 0x200
        }
        10 -> {
          applicablePlatformsVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = String.serializer(),
            previousValue = applicablePlatformsVar
          )
          seen = seen or 0x400
        }
        11 -> {
          // conversion is the only Boolean element and uses the nullable Boolean serializer, both
          // here and in childSerializers.
          conversionVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = Boolean.serializer(),
            previousValue = conversionVar
          )
          seen = seen or 0x800
        }
        12 -> {
          ownerVar = decodeNullableSerializableElement(
            descriptor = descriptor,
            index = index,
            deserializer = String.serializer(),
            previousValue = ownerVar
          )
          seen = seen or 0x1000
        }
        else -> throw UnknownFieldException(index)
      }

    // Every element is required, nullable ones included
    if (seen != 0x1fff) throwMissingFieldException(seen, 0x1fff, descriptor)

    // The five non-null assertions cannot throw once the 0x1fff check passes, because each of
    // those bits is set only after decodeStringElement returns a String.
    return@decodeStructure TicketDetailsOpen(
      ticketId = ticketIdVar!!,
      type = typeVar!!,
      status = statusVar!!,
      origin = originVar!!,
      darklyExpId = darklyExpIdVar,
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
   * Position i gives the serializer for element i: four plain String entries come first, then the
   * nullable darklyExpId, then name as a plain String, so any reordering of the elements above
   * means reordering this array too.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
    String.serializer(),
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
