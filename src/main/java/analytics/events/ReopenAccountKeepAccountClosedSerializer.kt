/*
 * Converts ReopenAccountKeepAccountClosed to and from any kotlinx.serialization format by hand,
 * using the same scheme as the other hand-written event serializers. The two leading fields,
 * usernameHash and eventLabel, take indices 0 and 1, which shifts the shared name through owner
 * elements to indices 2 through 9. Each of the descriptor, serialize, childSerializers and
 * deserialize depends on that numbering. Decoding gathers elements in any order, records each in a
 * ten-bit mask and builds the event only when all ten are present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The OptIn covers InternalSerializationApi members. The file-level Suppress lets the file use
 * library members it could not otherwise see, such as throwMissingFieldException.
 */
@OptIn(InternalSerializationApi::class)
internal object ReopenAccountKeepAccountClosedSerializer :
  GeneratedSerializer<ReopenAccountKeepAccountClosed> {

  /**
   * Passing this object as generatedSerializer lets the descriptor take element descriptors from
   * childSerializers. The ten addElement calls, elementsCount and that array must therefore agree
   * in length and order.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      serialName =
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountKeepAccountClosed",
      generatedSerializer = this,
      elementsCount = 10,
    ).apply {
      addElement("usernameHash")
      addElement("eventLabel")
      addElement("name")
      addElement("action")
      addElement("category")
      addElement("label")
      addElement("destinations")
      // The key used in input and output is applicable_platforms; the property is
      // applicablePlatforms.
      addElement("applicable_platforms")
      addElement("conversion")
      addElement("owner")
    }

  /**
   * Two elements are written as plain strings: usernameHash at 0 and name at 2. The other eight go
   * through nullable serializers, so null values still reach the encoder at their index.
   */
  override fun serialize(encoder: Encoder, value: ReopenAccountKeepAccountClosed) {
    val stringSerializer = String.serializer()
    val booleanSerializer = Boolean.serializer()
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.usernameHash)
    composite.encodeNullableSerializableElement(
      descriptor,
      1,
      stringSerializer,
      value.eventLabel,
    )
    // name sits at index 2 rather than 0 because usernameHash and eventLabel come first.
    composite.encodeStringElement(descriptor, 2, value.name)
    composite.encodeNullableSerializableElement(
      descriptor,
      3,
      stringSerializer,
      value.action,
    )
    composite.encodeNullableSerializableElement(
      descriptor,
      4,
      stringSerializer,
      value.category,
    )
    composite.encodeNullableSerializableElement(
      descriptor,
      5,
      stringSerializer,
      value.label,
    )
    composite.encodeNullableSerializableElement(
      descriptor,
      6,
      stringSerializer,
      value.destinations,
    )
    composite.encodeNullableSerializableElement(
      descriptor,
      7,
      stringSerializer,
      value.applicablePlatforms,
    )
    composite.encodeNullableSerializableElement(descriptor, 8, booleanSerializer, value.conversion)
    composite.encodeNullableSerializableElement(
      descriptor,
      9,
      stringSerializer,
      value.owner,
    )
    // Closes the structure opened by beginStructure; the format needs this to finish the object.
    composite.endStructure(descriptor)
  }

  /**
   * The two non-nullable entries, at 0 and 2, must stay where serialize and deserialize use the
   * plain string calls. Every other entry is nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    val booleanSerializer = Boolean.serializer()
    return arrayOf(
      stringSerializer,
      stringSerializer.nullable,
      stringSerializer,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      booleanSerializer.nullable,
      stringSerializer.nullable,
    )
  }

  /**
   * Reads keys in whatever order the decoder reports them. Each branch stores its value and sets
   * bit 1 shl index, so index 3 sets 8 and index 9 sets 512. If a key repeats, the later value is
   * kept.
   */
  override fun deserialize(decoder: Decoder): ReopenAccountKeepAccountClosed {
    val composite = decoder.beginStructure(descriptor)
    val stringSerializer = String.serializer()
    val booleanSerializer = Boolean.serializer()
    var index = 0
    var decodeDone = false
    // one bit per element that was read
    var bitMask0 = 0
    // The locals start as null, and null alone cannot show whether a key was absent or explicitly
    // null, so presence is tracked in bitMask0.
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
    while (!decodeDone) {
      index = composite.decodeElementIndex(descriptor)
      // Indices other than DECODE_DONE and 0..9 reach the else branch and throw
      // UnknownFieldException.
      when (index) {
        CompositeDecoder.DECODE_DONE -> decodeDone = true
        0 -> {
          usernameHash = composite.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          eventLabel =
            composite.decodeNullableSerializableElement(
              descriptor,
              1,
              stringSerializer,
              eventLabel,
            )
          bitMask0 = bitMask0 or 2
        }
        2 -> {
          name = composite.decodeStringElement(descriptor, 2)
          bitMask0 = bitMask0 or 4
        }
        3 -> {
          action =
            composite.decodeNullableSerializableElement(
              descriptor,
              3,
              stringSerializer,
              action,
            )
          bitMask0 = bitMask0 or 8
        }
        4 -> {
          category =
            composite.decodeNullableSerializableElement(
              descriptor,
              4,
              stringSerializer,
              category,
            )
          bitMask0 = bitMask0 or 16
        }
        5 -> {
          label =
            composite.decodeNullableSerializableElement(
              descriptor,
              5,
              stringSerializer,
              label,
            )
          bitMask0 = bitMask0 or 32
        }
        6 -> {
          destinations =
            composite.decodeNullableSerializableElement(
              descriptor,
              6,
              stringSerializer,
              destinations,
            )
          bitMask0 = bitMask0 or 64
        }
        7 -> {
          applicablePlatforms =
            composite.decodeNullableSerializableElement(
              descriptor,
              7,
              stringSerializer,
              applicablePlatforms,
            )
          bitMask0 = bitMask0 or 128
        }
        8 -> {
          conversion =
            composite.decodeNullableSerializableElement(
              descriptor,
              8,
              booleanSerializer,
              conversion,
            )
          bitMask0 = bitMask0 or 256
        }
        9 -> {
          owner =
            composite.decodeNullableSerializableElement(
              descriptor,
              9,
              stringSerializer,
              owner,
            )
          bitMask0 = bitMask0 or 512
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure runs first, so the whole object is consumed before a missing field is reported.
    composite.endStructure(descriptor)
    // 0x3ff is 1023, with bits 0 to 9 set, so every element must appear, nullable ones included.
    // For example, input lacking eventLabel gives 1023 - 2 = 1021 (0x3fd), which fails the test
    // and triggers throwMissingFieldException for the unset elements.
    if ((bitMask0 and 0x3ff) != 0x3ff) throwMissingFieldException(bitMask0, 0x3ff, descriptor)
    // The !! on usernameHash and name cannot throw, because bits 1 and 4 are set only after
    // decodeStringElement returns a non-null String, and the mask check required both bits.
    return ReopenAccountKeepAccountClosed(
        usernameHash = usernameHash!!,
        eventLabel = eventLabel,
        name = name!!,
        action = action,
        category = category,
        label = label,
        destinations = destinations,
        applicablePlatforms = applicablePlatforms,
        conversion = conversion,
        owner = owner,
    )
  }
}
