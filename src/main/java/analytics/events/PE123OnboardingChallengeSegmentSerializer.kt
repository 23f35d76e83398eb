/*
 * Converts Pe123OnboardingChallengeSegmentEvent to and from kotlinx.serialization formats as a
 * nine-element structure. The descriptor fixes each element's index and serial name, and serialize
 * writes the elements in that index order. childSerializers lists their serializers in the same
 * order, and deserialize reads elements in whatever order the decoder yields them, marking each in
 * a bit mask before building the event. All four members depend on one index layout, so adding or
 * moving an element means changing them together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BooleanExperimentsSegment
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object PE123OnboardingChallengeSegmentSerializer : GeneratedSerializer<Pe123OnboardingChallengeSegmentEvent> {

  /**
   * Indices follow the declaration order below, 0 for group through 8 for owner. The serial names
   * are the keys a format sees, so "applicable_platforms" differs from the Kotlin property
   * applicablePlatforms.
   */
  override val descriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PE123OnboardingChallengeSegment") {
    // The descriptor for group comes from the serializer held in
    // Pe123OnboardingChallengeSegmentEvent.group, the same object used to encode and decode that
    // element.
    element("group", Pe123OnboardingChallengeSegmentEvent.group.descriptor)
    element<String>("name")
    element<String?>("action")
    element<String?>("category")
    element<String?>("label")
    element<String?>("destinations")
    element<String?>("applicable_platforms")
    element<Boolean?>("conversion")
    element<String?>("owner")
  }

  /**
   * Every element is handed to the encoder, with nulls passed through the nullable calls, matching
   * deserialize's demand that all nine be present.
   */
  override fun serialize(encoder: Encoder, value: Pe123OnboardingChallengeSegmentEvent) = encoder.encodeStructure(descriptor) {
    encodeSerializableElement(descriptor, 0, Pe123OnboardingChallengeSegmentEvent.group, value.group)
    encodeStringElement(descriptor, 1, value.name)
    encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
    encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
    encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
    encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
    encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
    encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
    encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
  }

  /**
   * Must give one serializer per descriptor index in the same order, with .nullable wrappers
   * exactly where the descriptor element is nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Pe123OnboardingChallengeSegmentEvent.group,
      String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable,
      String.serializer().nullable)

  override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
    // Bit i of seen is set when element i is read, so nine elements give the full mask 0x1ff.
    var seen = 0
    var group: BooleanExperimentsSegment? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    while (true) {
      when (val index = decodeElementIndex(descriptor)) {
        0 -> {
          // A repeated group entry overwrites the earlier value and sets the same bit again, so
          // duplicates are not rejected.
          group = decodeSerializableElement(descriptor, 0, Pe123OnboardingChallengeSegmentEvent.group, group)
          seen = seen or 0x1
        }
        1 -> {
          name = decodeStringElement(descriptor, 1)
          seen = seen or 0x2
        }
        2 -> {
          action = decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
          seen = seen or 0x4
        }
        3 -> {
          category = decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
          seen = seen or 0x8
        }
        4 -> {
          label = decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
          seen = seen or 0x10
        }
        5 -> {
          destinations = decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
          seen = seen or 0x20
        }
        6 -> {
          applicablePlatforms = decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
          seen = seen or 0x40
        }
        7 -> {
          conversion = decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
          seen = seen or 0x80
        }
        8 -> {
          owner = decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
          seen = seen or 0x100
        }
        // DECODE_DONE ends the loop, and any index outside 0 to 8 raises UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> break
        else -> throw UnknownFieldException(index)
      }
    }
    // every element is required, nullable ones included
    if (seen != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)
    // Example: if owner never arrives, seen is 0x0ff, which differs from 0x1ff, so the check above
    // throws. Past that check, group and name are known to be assigned, so their !! cannot fail.
    Pe123OnboardingChallengeSegmentEvent(group!!, name!!, action, category, label, destinations, applicablePlatforms,
        conversion, owner)
  }
}
