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
 * Hand-written GeneratedSerializer for BetslipBonusToggle. The descriptor fixes each element's
 * name and index, serialize and deserialize walk those same indices, and childSerializers lists
 * one serializer per index in the same order.
 */
public object BetslipBonusToggleSerializer : GeneratedSerializer<BetslipBonusToggle> {
  /**
   * The arguments are the serial name, the owning serializer and the element count. The count of
   * 11 must equal the number of addElement calls below and the width of the 0x7ff mask used in
   * deserialize.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
              "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipBonusToggle",
              this,
              11,
          )
          .apply {
            // Each addElement call takes the next index, so toggleAction is 0 and owner is 10. The
            // false marks the element as not optional, which is why deserialize requires all
            // eleven.
            addElement("toggleAction", false)
            addElement("eventLabel", false)
            addElement("bonusName", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            // The serial name uses an underscore while the property is applicablePlatforms, so
            // encoded data carries the key applicable_platforms.
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
          }

  /**
   * Writes every element by its descriptor index between beginStructure and endStructure. The four
   * non-null strings use encodeStringElement, and the seven nullable values go through their own
   * serializer so that a null can be encoded.
   */
  override fun serialize(encoder: Encoder, value: BetslipBonusToggle) {
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeStringElement(descriptor, 0, value.toggleAction)
    compositeOutput.encodeStringElement(descriptor, 1, value.eventLabel)
    compositeOutput.encodeStringElement(descriptor, 2, value.bonusName)
    compositeOutput.encodeStringElement(descriptor, 3, value.name)
    // The index and the String serializer here must match the decodeNullableSerializableElement
    // call for index 4 in deserialize.
    compositeOutput.encodeNullableSerializableElement(
        descriptor,
        4,
        String.serializer(),
        value.action,
    )
    compositeOutput.encodeNullableSerializableElement(
        descriptor,
        5,
        String.serializer(),
        value.category,
    )
    compositeOutput.encodeNullableSerializableElement(
        descriptor,
        6,
        String.serializer(),
        value.label,
    )
    compositeOutput.encodeNullableSerializableElement(
        descriptor,
        7,
        String.serializer(),
        value.destinations,
    )
    compositeOutput.encodeNullableSerializableElement(
        descriptor,
        8,
        String.serializer(),
        value.applicablePlatforms,
    )
    // conversion is the only Boolean element, so Boolean.serializer at index 9 has to agree with
    // deserialize and childSerializers.
    compositeOutput.encodeNullableSerializableElement(
        descriptor,
        9,
        Boolean.serializer(),
        value.conversion,
    )
    compositeOutput.encodeNullableSerializableElement(
        descriptor,
        10,
        String.serializer(),
        value.owner,
    )

    // Closes the structure opened above, which a format may need in order to finish its output for
    // the object.
    compositeOutput.endStructure(descriptor)
  }

  /**
   * Reads elements in whatever order the decoder reports them and keeps each value in a local.
   * Each index is recorded as a bit in seenFields, and the event is built only once all eleven
   * bits are set.
   */
  override fun deserialize(decoder: Decoder): BetslipBonusToggle {
    val compositeInput = decoder.beginStructure(descriptor)
    var toggleAction: String? = null
    var eventLabel: String? = null
    var bonusName: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    // Bit i is set once element i has been read. With eleven elements the full set is 0x7ff, which
    // is 2047.
    var seenFields = 0

    mainLoop@ while (true) {
      // Returns the next element's index, or DECODE_DONE once the structure has no more elements.
      // Any index outside 0 to 10 reaches the else branch and throws UnknownFieldException.
      val decodeIndex = compositeInput.decodeElementIndex(descriptor)
      when (decodeIndex) {
        CompositeDecoder.DECODE_DONE -> break@mainLoop
        0 -> toggleAction = compositeInput.decodeStringElement(descriptor, decodeIndex)
        1 -> eventLabel = compositeInput.decodeStringElement(descriptor, decodeIndex)
        2 -> bonusName = compositeInput.decodeStringElement(descriptor, decodeIndex)
        3 -> name = compositeInput.decodeStringElement(descriptor, decodeIndex)
        // The current action is passed in as the previous value, which a decoder may use when the
        // same element appears more than once.
        4 ->
            action =
                compositeInput.decodeNullableSerializableElement(
                    descriptor,
                    decodeIndex,
                    String.serializer(),
                    action,
                )
        5 ->
            category =
                compositeInput.decodeNullableSerializableElement(
                    descriptor,
                    decodeIndex,
                    String.serializer(),
                    category,
                )
        6 ->
            label =
                compositeInput.decodeNullableSerializableElement(
                    descriptor,
                    decodeIndex,
                    String.serializer(),
                    label,
                )
        7 ->
            destinations =
                compositeInput.decodeNullableSerializableElement(
                    descriptor,
                    decodeIndex,
                    String.serializer(),
                    destinations,
                )
        8 ->
            applicablePlatforms =
                compositeInput.decodeNullableSerializableElement(
                    descriptor,
                    decodeIndex,
                    String.serializer(),
                    applicablePlatforms,
                )
        9 ->
            conversion =
                compositeInput.decodeNullableSerializableElement(
                    descriptor,
                    decodeIndex,
                    Boolean.serializer(),
                    conversion,
                )
        10 ->
            owner =
                compositeInput.decodeNullableSerializableElement(
                    descriptor,
                    decodeIndex,
                    String.serializer(),
                    owner,
                )
        else -> throw UnknownFieldException(decodeIndex)
      }
      // For owner at index 10, this ORs in 1 shl 10 = 1024. The shift never goes above 10, because
      // any other index has already thrown.
      seenFields = seenFields or (1 shl decodeIndex)
    }

    // The structure is closed before the completeness check, so a missing field is only reported
    // after the input for this object has been consumed.
    compositeInput.endStructure(descriptor)
    // All elements are required.
    if ((seenFields and 0x7ff) != 0x7ff) {
      // For example, with owner absent seenFields is 0x3ff, and 0x3ff and 0x7ff gives 0x3ff, which
      // is not 0x7ff. The call then throws, using the descriptor to name the missing elements.
      throwMissingFieldException(seenFields, 0x7ff, descriptor)
    }
    // The !! on the first four values runs only after bits 0 to 3 are confirmed set. Since
    // decodeStringElement returns a non-null String, each of these holds a decoded value.
    return BetslipBonusToggle(
        toggleAction = toggleAction!!,
        eventLabel = eventLabel!!,
        bonusName = bonusName!!,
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
   * Returns one serializer per element in index order: four plain String serializers, then
   * nullable wrappers matching the seven nullable properties. Reordering this array without
   * changing the descriptor would describe the wrong element types.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    val booleanSerializer = Boolean.serializer()
    return arrayOf(
        stringSerializer,
        stringSerializer,
        stringSerializer,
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
