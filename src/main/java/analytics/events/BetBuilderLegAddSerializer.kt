/*
 * Converts a BetBuilderLegAdd event to and from a kotlinx.serialization format as one structure of
 * seventeen keyed elements. The descriptor fixes each key and its index. serialize,
 * childSerializers and deserialize all address elements by those same indices, so the four must be
 * changed together. serialize writes every element in index order. deserialize accepts elements in
 * any order, records each one in a bit mask, and builds the event only when all seventeen were
 * seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object BetBuilderLegAddSerializer : GeneratedSerializer<BetBuilderLegAdd> {
  /**
   * The count 17 must equal the number of addElement calls. An element's index is the order of its
   * call, so match_id is 0, position is 8 and owner is 16.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderLegAdd", generatedSerializer = BetBuilderLegAddSerializer,
      17).apply {
		// Each element is added with isOptional false, nullable ones included, so decoding
		// requires all seventeen keys. Keys are written exactly as spelled here, including the
		// capitalised MarketId, MarketName, Pick and Odd.
		addElement("match_id", false)
		addElement("sport_id", false)
		addElement("tournament_id", false)
		addElement("status", false)
		addElement("MarketId", false)
		addElement("MarketName", false)
		addElement("Pick", false)
		addElement("Odd", false)
		addElement("position", false)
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
   * The index passed with each value must match its key's position in the descriptor, or the value
   * is written under another key's name.
   */
  override fun serialize(encoder: Encoder, `value`: BetBuilderLegAdd) {
  	val composite = encoder.beginStructure(descriptor)
		composite.encodeStringElement(descriptor, 0, value.matchId)
		composite.encodeStringElement(descriptor, 1, value.sportId)
		composite.encodeStringElement(descriptor, 2, value.tournamentId)
		composite.encodeStringElement(descriptor, 3, value.status)
		composite.encodeStringElement(descriptor, 4, value.marketId)
		composite.encodeStringElement(descriptor, 5, value.marketName)
		composite.encodeStringElement(descriptor, 6, value.pick)
		composite.encodeStringElement(descriptor, 7, value.odd)
		composite.encodeIntElement(descriptor, 8, value.position)
		composite.encodeStringElement(descriptor, 9, value.name)
		// Indices 10 to 16 are nullable; when a value is null, the encoder decides how the null is
		// written.
		composite.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.action)
		composite.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.category)
		composite.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.label)
		composite.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.destinations)
		composite.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.applicablePlatforms)
		composite.encodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), value.conversion)
		composite.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.owner)
    composite.endStructure(descriptor)
  }

  /**
   * Returns one serializer per element in index order: eight Strings, an Int at index 8, a String
   * at 9, then nullable wrappers for 10 to 16 with a Boolean at 15. It must agree with the encode
   * and decode calls.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(),
        String.serializer(), String.serializer(), String.serializer(), String.serializer(),
        Int.serializer(), String.serializer(), String.serializer().nullable,
        String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
        String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)
  }

  override fun deserialize(decoder: Decoder): BetBuilderLegAdd {
    var match_id_tmp0: String? = null
    var sport_id_tmp1: String? = null
    var tournament_id_tmp2: String? = null
    var status_tmp3: String? = null
    var MarketId_tmp4: String? = null
    var MarketName_tmp5: String? = null
    var Pick_tmp6: String? = null
    var Odd_tmp7: String? = null
    // This 0 never reaches the constructor: if index 8 is absent, bit 0x100 stays clear and the
    // mask check throws first.
    var position_tmp8: Int = 0
    var name_tmp9: String? = null
    var action_tmp10: String? = null
    var category_tmp11: String? = null
    var label_tmp12: String? = null
    var destinations_tmp13: String? = null
    var applicable_platforms_tmp14: String? = null
    var conversion_tmp15: Boolean? = null
    var owner_tmp16: String? = null
    // one bit per decoded element index
    var seen2 = 0
    val composite = decoder.beginStructure(descriptor)
    while (true) {
    	val index = composite.decodeElementIndex(descriptor)
    	when(index) {
    		CompositeDecoder.DECODE_DONE -> break
  			0 -> {
				match_id_tmp0 = composite.decodeStringElement(descriptor, 0)
				// Bit i is 1 shl i, so index 8 sets 0x100 and index 16 sets 0x10000. A repeated
				// key overwrites the earlier local and leaves the mask unchanged.
				seen2 = seen2 or 0x1
  			}
  			1 -> {
				sport_id_tmp1 = composite.decodeStringElement(descriptor, 1)
				seen2 = seen2 or 0x2
  			}
  			2 -> {
				tournament_id_tmp2 = composite.decodeStringElement(descriptor, 2)
				seen2 = seen2 or 0x4
  			}
  			3 -> {
				status_tmp3 = composite.decodeStringElement(descriptor, 3)
				seen2 = seen2 or 0x8
  			}
  			4 -> {
				MarketId_tmp4 = composite.decodeStringElement(descriptor, 4)
				seen2 = seen2 or 0x10
  			}
  			5 -> {
				MarketName_tmp5 = composite.decodeStringElement(descriptor, 5)
				seen2 = seen2 or 0x20
  			}
  			6 -> {
				Pick_tmp6 = composite.decodeStringElement(descriptor, 6)
				seen2 = seen2 or 0x40
  			}
  			7 -> {
				Odd_tmp7 = composite.decodeStringElement(descriptor, 7)
				seen2 = seen2 or 0x80
  			}
  			8 -> {
				position_tmp8 = composite.decodeIntElement(descriptor, 8)
				seen2 = seen2 or 0x100
  			}
  			9 -> {
				name_tmp9 = composite.decodeStringElement(descriptor, 9)
				seen2 = seen2 or 0x200
  			}
  			10 -> {
				action_tmp10 = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), action_tmp10)
				seen2 = seen2 or 0x400
  			}
  			11 -> {
				category_tmp11 = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), category_tmp11)
				seen2 = seen2 or 0x800
  			}
  			12 -> {
				label_tmp12 = composite.decodeNullableSerializableElement(descriptor, 12, String.serializer(), label_tmp12)
				seen2 = seen2 or 0x1000
  			}
  			13 -> {
				destinations_tmp13 = composite.decodeNullableSerializableElement(descriptor, 13, String.serializer(), destinations_tmp13)
				seen2 = seen2 or 0x2000
  			}
  			14 -> {
				applicable_platforms_tmp14 = composite.decodeNullableSerializableElement(descriptor, 14, String.serializer(), applicable_platforms_tmp14)
				seen2 = seen2 or 0x4000
  			}
  			15 -> {
				conversion_tmp15 = composite.decodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), conversion_tmp15)
				seen2 = seen2 or 0x8000
  			}
  			16 -> {
				owner_tmp16 = composite.decodeNullableSerializableElement(descriptor, 16, String.serializer(), owner_tmp16)
				seen2 = seen2 or 0x10000
  			}
  			else -> throw UnknownFieldException(index)

    	}
    }
    composite.endStructure(descriptor)
    // 0x1ffff has the low seventeen bits set. If only owner is absent, the mask is 0xffff and the
    // test fails, so throwMissingFieldException reports the missing key from the descriptor before
    // any event is built.
    if ((seen2 and 0x1ffff) != 0x1ffff) throwMissingFieldException(seen2, 0x1ffff, descriptor)
    // Arguments go by position, so their order must follow BetBuilderLegAdd's constructor. Each !!
    // unwraps a string whose bit the check above confirmed.
    return BetBuilderLegAdd(match_id_tmp0!!, sport_id_tmp1!!, tournament_id_tmp2!!,
        status_tmp3!!, MarketId_tmp4!!, MarketName_tmp5!!, Pick_tmp6!!, Odd_tmp7!!, position_tmp8, name_tmp9!!,
        action_tmp10, category_tmp11, label_tmp12, destinations_tmp13, applicable_platforms_tmp14,
        conversion_tmp15, owner_tmp16) 
	}
}
