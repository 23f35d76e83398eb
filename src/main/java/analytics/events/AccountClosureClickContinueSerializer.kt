/*
 * Converts AccountClosureClickContinue to and from any kotlinx.serialization format by hand, using
 * one descriptor of eight elements. serialize writes every element in descriptor order between
 * beginStructure and endStructure. deserialize reads indices in the order the format reports them
 * until DECODE_DONE, fills local variables, then builds the event. The descriptor, the serialize
 * calls and the when branches must use the same index numbers, so adding or moving a field means
 * changing all three.
 */
package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AccountClosureClickContinueSerializer : KSerializer<AccountClosureClickContinue> {
  /**
   * The serial name is a fixed string that does not follow this package, and formats that record
   * type names use it. The order of the elements sets the indices 0 to 7 used below.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountClosureClickContinue") {
    element<String>("name")
    element<String?>("action")
    element<String?>("category")
    element<String?>("label")
    element<String?>("destinations")
    // The key is applicable_platforms while the property is applicablePlatforms, so the output
    // uses the snake-case key.
    element<String?>("applicable_platforms")
    element<Boolean?>("conversion")
    element<String?>("owner")
  }

  override fun serialize(encoder: Encoder, value: AccountClosureClickContinue) {
    val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
    // name is the only non-null element, so it is written directly as a string; the rest go
    // through encodeNullableSerializableElement so that null can be handed to the format.
    compositeOutput.encodeStringElement(descriptor, 0, value.name)
    compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
    compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
    compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
    compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
    compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
    compositeOutput.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
    compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): AccountClosureClickContinue {
    // With lateinit and no default, an input that never supplies index 0 makes reading name when
    // the event is built throw UninitializedPropertyAccessException, so no event is made without a
    // name.
    lateinit var name: String
    // The nullable fields start as null, so any key absent from the input leaves that property
    // null.
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null

    val compositeInput = decoder.beginStructure(descriptor)
    while (true) {
      // The format may report owner (7) before name (0). Each branch assigns by index, so the
      // order does not matter.
      val index = compositeInput.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> name = compositeInput.decodeStringElement(descriptor, index)
        1 -> action = compositeInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), action)
        2 -> category = compositeInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), category)
        3 -> label = compositeInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), label)
        4 -> destinations = compositeInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), destinations)
        5 -> applicablePlatforms = compositeInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), applicablePlatforms)
        6 -> conversion = compositeInput.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), conversion)
        7 -> owner = compositeInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), owner)
        else -> throw SerializationException("Unexpected index $index")
      }
    }
    compositeInput.endStructure(descriptor)
    return AccountClosureClickContinue(
        name = name,
        action = action,
        category = category,
        label = label,
        destinations = destinations,
        applicablePlatforms = applicablePlatforms,
        conversion = conversion,
        owner = owner
    )
  }
}
