// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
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

/**
 * Serializer for DepositReminderAccept built on the same pattern: an eight-element descriptor,
 * serialize and deserialize that follow its indices, and a childSerializers array in matching
 * order.
 */
public object DepositReminderAcceptSerializer : GeneratedSerializer<DepositReminderAccept> {
  /**
   * The element count of 8 ties this descriptor to the eight addElement calls below and to the
   * 0xff mask in deserialize.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
              "com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositReminderAccept",
              this,
              8,
          )
          .apply {
            // name takes index 0 and owner index 7. The false makes each element required, so
            // deserialize fails if any of them, nullable ones included, is absent.
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            // This element is encoded under applicable_platforms, although the property is named
            // applicablePlatforms.
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
          }

  /**
   * Only name is non-null, so index 0 is written with encodeStringElement. Indices 1 to 7 go
   * through nullable serializers so that null values can be encoded.
   */
  override fun serialize(encoder: Encoder, value: DepositReminderAccept) {
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeStringElement(descriptor, 0, value.name)
    compositeOutput.encodeNullableSerializableElement(
        descriptor,
        1,
        String.serializer(),
        value.action,
    )
    compositeOutput.encodeNullableSerializableElement(
        descriptor,
        2,
        String.serializer(),
        value.category,
    )
    compositeOutput.encodeNullableSerializableElement(
        descriptor,
        3,
        String.serializer(),
        value.label,
    )
    compositeOutput.encodeNullableSerializableElement(
        descriptor,
        4,
        String.serializer(),
        value.destinations,
    )
    compositeOutput.encodeNullableSerializableElement(
        descriptor,
        5,
        String.serializer(),
        value.applicablePlatforms,
    )
    // conversion is the only Boolean element. Index 6 with Boolean.serializer must match the same
    // pairing in deserialize and childSerializers.
    compositeOutput.encodeNullableSerializableElement(
        descriptor,
        6,
        Boolean.serializer(),
        value.conversion,
    )
    compositeOutput.encodeNullableSerializableElement(
        descriptor,
        7,
        String.serializer(),
        value.owner,
    )

    // Closes the structure opened at the start of serialize.
    compositeOutput.endStructure(descriptor)
  }

  /**
   * Loops over the element indices reported by the decoder, stores each value and sets that
   * index's bit in seenFields. The object is constructed only after the mask shows all eight
   * elements were read.
   */
  override fun deserialize(decoder: Decoder): DepositReminderAccept {
    val compositeInput = decoder.beginStructure(descriptor)
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    // Bit i is set once element i has been read. With eight elements the full set is 0xff, which
    // is 255.
    var seenFields = 0

    mainLoop@ while (true) {
      // Returns DECODE_DONE when no elements remain. Any index outside 0 to 7 falls to the else
      // branch and throws UnknownFieldException.
      val decodeIndex = compositeInput.decodeElementIndex(descriptor)
      when (decodeIndex) {
        CompositeDecoder.DECODE_DONE -> break@mainLoop
        0 -> name = compositeInput.decodeStringElement(descriptor, decodeIndex)
        // The previously decoded action is passed in, so a decoder that meets the element twice
        // can take the earlier value into account.
        1 ->
            action =
                compositeInput.decodeNullableSerializableElement(
                    descriptor,
                    decodeIndex,
                    String.serializer(),
                    action,
                )
        2 ->
            category =
                compositeInput.decodeNullableSerializableElement(
                    descriptor,
                    decodeIndex,
                    String.serializer(),
                    category,
                )
        3 ->
            label =
                compositeInput.decodeNullableSerializableElement(
                    descriptor,
                    decodeIndex,
                    String.serializer(),
                    label,
                )
        4 ->
            destinations =
                compositeInput.decodeNullableSerializableElement(
                    descriptor,
                    decodeIndex,
                    String.serializer(),
                    destinations,
                )
        5 ->
            applicablePlatforms =
                compositeInput.decodeNullableSerializableElement(
                    descriptor,
                    decodeIndex,
                    String.serializer(),
                    applicablePlatforms,
                )
        6 ->
            conversion =
                compositeInput.decodeNullableSerializableElement(
                    descriptor,
                    decodeIndex,
                    Boolean.serializer(),
                    conversion,
                )
        7 ->
            owner =
                compositeInput.decodeNullableSerializableElement(
                    descriptor,
                    decodeIndex,
                    String.serializer(),
                    owner,
                )
        else -> throw UnknownFieldException(decodeIndex)
      }
      // For example, conversion at index 6 ORs in 1 shl 6 = 64. Reading the same element twice
      // leaves the bit unchanged.
      seenFields = seenFields or (1 shl decodeIndex)
    }

    compositeInput.endStructure(descriptor)
    // All elements are required.
    if ((seenFields and 0xff) != 0xff) {
      // For example, if action at index 1 is absent, seenFields is 0xfd, and 0xfd and 0xff gives
      // 0xfd, which is not 0xff. The call then throws, naming the missing element from the
      // descriptor.
      throwMissingFieldException(seenFields, 0xff, descriptor)
    }
    // name!! runs only after bit 0 is confirmed set, and decodeStringElement yields a non-null
    // String.
    return DepositReminderAccept(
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

  /**
   * Returns one serializer per element in index order: a plain String for name, then nullable
   * serializers for the seven remaining properties. This order must stay in step with the
   * addElement order above.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    val booleanSerializer = Boolean.serializer()
    return arrayOf(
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
}
