/*
 * Encodes and decodes CashoutIntent through a descriptor of twelve elements. Three required
 * strings come first, then darklyExpId, name and the seven nullable common fields. serialize emits
 * them by index, and deserialize gathers them in any order into locals while setting one bit per
 * index. The object is built only when the mask shows all twelve were present. childSerializers
 * lists a serializer for every index and must stay aligned with the descriptor and with both
 * methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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

@OptIn(InternalSerializationApi::class)
public object CashoutIntentSerializer : GeneratedSerializer<CashoutIntent> {
  /**
   * The element count 12 must match the addElement calls. Their order gives intentId index 0 and
   * owner index 11.
   */
  override val descriptor: SerialDescriptor = object :
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.CashoutIntent", CashoutIntentSerializer, 12) {
    init {
      addElement("intentId", false)
      addElement("ticket_id", false)
      addElement("cashout_source", false)
      // darklyExpId is nullable yet still marked not optional, so the key must be present even
      // when its value is null.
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
  }

  /**
   * The non-null and nullable elements interleave here: index 3 is nullable and sits between the
   * required strings at 2 and 4. Each call must keep the right encode method for its index.
   */
  override fun serialize(encoder: Encoder, value: CashoutIntent) {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.intentId)
    composite.encodeStringElement(descriptor, 1, value.ticketId)
    composite.encodeStringElement(descriptor, 2, value.cashoutSource)
    // The String serializer handles the non-null case, and a null darklyExpId is passed to the
    // encoder as null.
    composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(),
        value.darklyExpId)
    composite.encodeStringElement(descriptor, 4, value.name)
    composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(),
        value.action)
    composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(),
        value.category)
    composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(),
        value.label)
    composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(),
        value.destinations)
    composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(),
        value.applicablePlatforms)
    composite.encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(),
        value.conversion)
    composite.encodeNullableSerializableElement(descriptor, 11, String.serializer(),
        value.owner)
    composite.endStructure(descriptor)
  }

  /**
   * The locals start null to mark "not yet read". Any unexpected index throws
   * UnknownFieldException rather than being skipped.
   */
  override fun deserialize(decoder: Decoder): CashoutIntent {
    val composite = decoder.beginStructure(descriptor)
    var intentId: String? = null
    var ticketId: String? = null
    var cashoutSource: String? = null
    var darklyExpId: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    // Each bit records one decoded index. The twelve low bits together give 0xfff.
    var seen = 0
    while (true) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> intentId = composite.decodeStringElement(descriptor, 0)
        1 -> ticketId = composite.decodeStringElement(descriptor, 1)
        2 -> cashoutSource = composite.decodeStringElement(descriptor, 2)
        // The value decoded so far is passed back as the previous value, and a null in the input
        // leaves darklyExpId null but marks index 3 seen.
        3 -> darklyExpId = composite.decodeNullableSerializableElement(descriptor, 3,
            String.serializer(), darklyExpId)
        4 -> name = composite.decodeStringElement(descriptor, 4)
        5 -> action = composite.decodeNullableSerializableElement(descriptor, 5,
            String.serializer(), action)
        6 -> category = composite.decodeNullableSerializableElement(descriptor, 6,
            String.serializer(), category)
        7 -> label = composite.decodeNullableSerializableElement(descriptor, 7,
            String.serializer(), label)
        8 -> destinations = composite.decodeNullableSerializableElement(descriptor, 8,
            String.serializer(), destinations)
        9 -> applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 9,
            String.serializer(), applicablePlatforms)
        10 -> conversion = composite.decodeNullableSerializableElement(descriptor, 10,
            Boolean.serializer(), conversion)
        11 -> owner = composite.decodeNullableSerializableElement(descriptor, 11,
            String.serializer(), owner)
        else -> throw UnknownFieldException(index)
      }
      // Decoding name (index 4), for example, adds 1 shl 4 = 0x10 to the mask.
      seen = seen or (1 shl index)
    }
    // If only cashout_source (index 2) were absent, seen would be 0xffb, the equality fails, and a
    // missing-field exception names that element.
    composite.endStructure(descriptor)
    // Every element is required, so each bit must have been set.
    if (seen != 0xfff) throwMissingFieldException(seen, 0xfff, descriptor)
    // Once the mask is full, intentId, ticketId, cashoutSource and name have all been decoded, so
    // the !! operators cannot hit a null left by a missing key.
    return CashoutIntent(
      intentId = intentId!!,
      ticketId = ticketId!!,
      cashoutSource = cashoutSource!!,
      darklyExpId = darklyExpId,
      name = name!!,
      action = action,
      category = category,
      label = label,
      destinations = destinations,
      applicablePlatforms = applicablePlatforms,
      conversion = conversion,
      owner = owner
    )
  }

  /**
   * Index 3 uses a nullable serializer while index 4 does not, mirroring the interleaved order of
   * the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSer = String.serializer()
    return arrayOf(
      stringSer, //intentId
      stringSer, //ticket_id
      stringSer, //cashout_source
      stringSer.nullable, //darklyExpId
      stringSer, //name
      stringSer.nullable, //action
      stringSer.nullable, //category
      stringSer.nullable, //label
      stringSer.nullable, //destinations
      stringSer.nullable, //applicable_platforms
      Boolean.serializer().nullable, //conversion
      stringSer.nullable, //owner
    )
  }
}
