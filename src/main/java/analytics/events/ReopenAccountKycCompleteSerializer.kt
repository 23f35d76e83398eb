/*
 * Converts ReopenAccountKycCompleteEvent to and from kotlinx.serialization formats as a
 * ten-element structure. The descriptor assigns each element an index and a serial name, and
 * serialize writes all ten in index order. childSerializers supplies one serializer per index in
 * that order, and deserialize accepts elements in any order while marking each in a bit mask. The
 * event is built only once the mask shows that every element arrived. All four members rely on the
 * same index layout, so an element added or moved must be changed in each of them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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
internal object ReopenAccountKycCompleteSerializer : GeneratedSerializer<ReopenAccountKycCompleteEvent> {

  /**
   * Indices run in declaration order: usernameHash is 0, eventLabel is 1, name is 2, and the
   * shared fields are 3 to 9. "applicable_platforms" is the serial name for the
   * applicablePlatforms property.
   */
  override val descriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountKYCComplete") {
    element<String>("usernameHash")
    element<String?>("eventLabel")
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
   * Required strings go through encodeStringElement and nullable ones through
   * encodeNullableSerializableElement, so a null eventLabel or shared field is still handed to the
   * encoder as null.
   */
  override fun serialize(encoder: Encoder, value: ReopenAccountKycCompleteEvent) = encoder.encodeStructure(descriptor) {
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

  /**
   * Order and nullability must mirror the descriptor: the non-null String serializers sit at
   * indices 0 and 2, index 8 is the nullable Boolean, and every other slot is a nullable String.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable,
      String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable,
      String.serializer().nullable)

  override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
    // Each element sets its own bit, index 0 setting 0x1 and index 9 setting 0x200, so all ten
    // together make 0x3ff.
    var seen = 0
    var usernameHash: String? = null
    var eventLabel: String? = null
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
          // A repeated key overwrites the earlier value. Its bit is already set, so duplicates
          // pass the check.
          usernameHash = decodeStringElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
          eventLabel = decodeNullableSerializableElement(descriptor, 1, String.serializer(), eventLabel)
          seen = seen or 0x2
        }
        2 -> {
          name = decodeStringElement(descriptor, 2)
          seen = seen or 0x4
        }
        3 -> {
          action = decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
          seen = seen or 0x8
        }
        4 -> {
          category = decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
          seen = seen or 0x10
        }
        5 -> {
          label = decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
          seen = seen or 0x20
        }
        6 -> {
          destinations = decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
          seen = seen or 0x40
        }
        7 -> {
          applicablePlatforms =
              decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
          seen = seen or 0x80
        }
        8 -> {
          conversion = decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion)
          seen = seen or 0x100
        }
        9 -> {
          owner = decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
          seen = seen or 0x200
        }
        // DECODE_DONE ends reading, and any index outside 0 to 9 raises UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> break
        else -> throw UnknownFieldException(index)
      }
    }
    // every element is required, nullable ones included
    if (seen != 0x3ff) throwMissingFieldException(seen, 0x3ff, descriptor)
    // Example: input with every element except eventLabel leaves seen at 0x3fd, so the check above
    // throws even though eventLabel is nullable. Past the check, usernameHash and name are certain
    // to be set, so their !! cannot fail.
    ReopenAccountKycCompleteEvent(usernameHash!!, eventLabel, name!!, action, category, label, destinations,
        applicablePlatforms, conversion, owner)
  }
}
