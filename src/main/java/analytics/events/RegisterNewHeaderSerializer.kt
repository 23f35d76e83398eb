/*
 * Converts RegisterNewHeaderEvent values to and from kotlinx.serialization formats with a
 * GeneratedSerializer written out by hand. The descriptor declares eight required elements, and
 * serialize, deserialize and childSerializers all refer to them by the same indices 0 to 7.
 * Writing emits every element in index order, nulls included. Reading takes elements in whatever
 * order the format yields them, marks each one in a bit mask, and fails unless all eight were
 * present. The suppression lets the file use the library's internal serializers and helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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

public object RegisterNewHeaderSerializer : GeneratedSerializer<RegisterNewHeaderEvent> {
  /**
   * Element indices follow the order of the addElement calls, and the count 8 passed to the
   * constructor must equal the number of those calls. Passing this object in lets the descriptor
   * build its element descriptors from childSerializers.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.RegisterNewHeader",
        RegisterNewHeaderSerializer,
        8,
      )
      .apply {
        // The false argument marks the element as not optional, so its key must be present on
        // decode even when the property is nullable, as action is.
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
   * Every element is written, and a null property is written as an explicit null instead of being
   * skipped, so this output passes the all-keys check in deserialize.
   */
  override fun serialize(encoder: Encoder, `value`: RegisterNewHeaderEvent) {
    val descriptor = this.descriptor
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeStringElement(descriptor, 0, value.name)
    compositeOutput.encodeNullableSerializableElement(
      descriptor,
      1,
      StringSerializer,
      value.action,
    )
    compositeOutput.encodeNullableSerializableElement(
      descriptor,
      2,
      StringSerializer,
      value.category,
    )
    compositeOutput.encodeNullableSerializableElement(
      descriptor,
      3,
      StringSerializer,
      value.label,
    )
    compositeOutput.encodeNullableSerializableElement(
      descriptor,
      4,
      StringSerializer,
      value.destinations,
    )
    compositeOutput.encodeNullableSerializableElement(
      descriptor,
      5,
      StringSerializer,
      value.applicablePlatforms,
    )
    compositeOutput.encodeNullableSerializableElement(
      descriptor,
      6,
      BooleanSerializer,
      value.conversion,
    )
    compositeOutput.encodeNullableSerializableElement(
      descriptor,
      7,
      StringSerializer,
      value.owner,
    )
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): RegisterNewHeaderEvent {
    val descriptor = this.descriptor
    val compositeInput: CompositeDecoder = decoder.beginStructure(descriptor)
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    // Bit i records that element i was read: name sets 0x1, action sets 0x2, and so on up to owner
    // at 0x80, so a complete read ends at 0xff.
    var bitMask: Int = 0
    var readAllFields: Boolean = false
    // The loop runs until the decoder reports DECODE_DONE; an index outside 0 to 7 throws
    // UnknownFieldException.
    while (!readAllFields) {
      val index = compositeInput.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> {
          readAllFields = true
        }
        0 -> {
          // decodeStringElement returns a non-null String, which is why name!! below cannot fail
          // once bit 0x1 is set.
          name = compositeInput.decodeStringElement(descriptor, 0)
          bitMask = bitMask or 0x1
        }
        1 -> {
          action = compositeInput.decodeNullableSerializableElement(
            descriptor,
            1,
            StringSerializer,
            action,
          )
          bitMask = bitMask or 0x2
        }
        2 -> {
          category = compositeInput.decodeNullableSerializableElement(
            descriptor,
            2,
            StringSerializer,
            category,
          )
          bitMask = bitMask or 0x4
        }
        3 -> {
          label = compositeInput.decodeNullableSerializableElement(
            descriptor,
            3,
            StringSerializer,
            label,
          )
          bitMask = bitMask or 0x8
        }
        4 -> {
          destinations = compositeInput.decodeNullableSerializableElement(
            descriptor,
            4,
            StringSerializer,
            destinations,
          )
          bitMask = bitMask or 0x10
        }
        5 -> {
          applicablePlatforms = compositeInput.decodeNullableSerializableElement(
            descriptor,
            5,
            StringSerializer,
            applicablePlatforms,
          )
          bitMask = bitMask or 0x20
        }
        6 -> {
          conversion = compositeInput.decodeNullableSerializableElement(
            descriptor,
            6,
            BooleanSerializer,
            conversion,
          )
          bitMask = bitMask or 0x40
        }
        7 -> {
          owner = compositeInput.decodeNullableSerializableElement(
            descriptor,
            7,
            StringSerializer,
            owner,
          )
          bitMask = bitMask or 0x80
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeInput.endStructure(descriptor)
    // Every element is required, so each bit of the mask has to be set.
    if (0xff != (bitMask and 0xff)) {
      // Example: input without conversion and owner leaves bitMask at 0x3f, which differs from
      // 0xff, so the helper gets the seen mask and the expected 0xff and reports elements 6 and 7.
      throwMissingFieldException(bitMask, 0xff, descriptor)
    }
    // The other arguments stay nullable because a present element may still carry an explicit
    // null.
    return RegisterNewHeaderEvent(
      name!!,
      action,
      category,
      label,
      destinations,
      applicablePlatforms,
      conversion,
      owner,
    )
  }

  /**
   * Entries follow descriptor index order and must match the serializers used in serialize and
   * deserialize; only index 0 is non-nullable.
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
