/*
 * Writes BetBuilderLegUncombinableTap as sixteen ordered elements and rebuilds an instance from
 * them. The descriptor fixes each element's serial name, index and nullability. serialize writes
 * fields by those indices, and childSerializers returns the matching serializers in the same
 * order. deserialize accepts elements in any order and records each one in a bitmask before it
 * builds the object. The four members are tied together only by position, so moving or adding an
 * element means changing the same index in all of them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Implementing GeneratedSerializer lets formats ask for the element serializers through
 * childSerializers. The opt-in is what permits use of that internal interface.
 */
@OptIn(InternalSerializationApi::class)
public object BetBuilderLegUncombinableTapSerializer :
    GeneratedSerializer<BetBuilderLegUncombinableTap> {
  /**
   * The serial name is a fixed string rather than this object's own class name. Declaration order
   * assigns indices 0 to 15, which the other members hard-code.
   */
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderLegUncombinableTap")
        {
          element("match_id",String.serializer().descriptor, isOptional=false)
          element("sport_id",String.serializer().descriptor, isOptional=false)
          element("tournament_id",String.serializer().descriptor, isOptional=false)
          element("status",String.serializer().descriptor, isOptional=false)
          // These four serial names are capitalised while the first four are snake_case, so the
          // keys written out do not follow the Kotlin property names. Renaming one here changes
          // the encoded form.
          element("MarketId",String.serializer().descriptor, isOptional=false)
          element("MarketName",String.serializer().descriptor, isOptional=false)
          element("Pick",String.serializer().descriptor, isOptional=false)
          element("Odd",String.serializer().descriptor, isOptional=false)
          element("name",String.serializer().descriptor, isOptional=false)
          // From here on the values may be null, but isOptional=false still makes an absent key
          // count as missing when decoding.
          element("action",String.serializer().descriptor.nullable, isOptional=false)
          element("category",String.serializer().descriptor.nullable, isOptional=false)
          element("label",String.serializer().descriptor.nullable, isOptional=false)
          element("destinations",String.serializer().descriptor.nullable, isOptional=false)
          element("applicable_platforms",String.serializer().descriptor.nullable, isOptional=false)
          element("conversion",Boolean.serializer().descriptor.nullable, isOptional=false)
          element("owner",String.serializer().descriptor.nullable, isOptional=false)
        }

  override fun serialize(encoder: Encoder, `value`: BetBuilderLegUncombinableTap):
      Unit {
    // All element writes must go to this composite encoder, between beginStructure and
    // endStructure.
    val composite = encoder.beginStructure(descriptor)
    // The required strings use encodeStringElement, and each index must equal its position in the
    // descriptor.
    composite.encodeStringElement(descriptor,0,value.matchId)
    composite.encodeStringElement(descriptor,1,value.sportId)
    composite.encodeStringElement(descriptor,2,value.tournamentId)
    composite.encodeStringElement(descriptor,3,value.status)
    composite.encodeStringElement(descriptor,4,value.marketId)
    composite.encodeStringElement(descriptor,5,value.marketName)
    composite.encodeStringElement(descriptor,6,value.pick)
    composite.encodeStringElement(descriptor,7,value.odd)
    composite.encodeStringElement(descriptor,8,value.name)
    // Nullable fields go through encodeNullableSerializableElement, so the format can write an
    // explicit null.
    composite.encodeNullableSerializableElement(descriptor,9,String.serializer(),value.action)
    composite.encodeNullableSerializableElement(descriptor,10,String.serializer(),value.category)
    composite.encodeNullableSerializableElement(descriptor,11,String.serializer(),value.label)
    composite.encodeNullableSerializableElement(descriptor,12,String.serializer(),value.destinations)
    composite.encodeNullableSerializableElement(descriptor,13,String.serializer(),value.applicablePlatforms)
    composite.encodeNullableSerializableElement(descriptor,14,Boolean.serializer(),value.conversion)
    composite.encodeNullableSerializableElement(descriptor,15,String.serializer(),value.owner)
    composite.endStructure(descriptor)
  }

  /**
   * The order mirrors the descriptor: nine plain String serializers, then nullable ones, with the
   * nullable Boolean at position 14 for conversion.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer(), String.serializer(), String.serializer(), String.serializer(),
      String.serializer(), String.serializer(), String.serializer(), String.serializer(),
      String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable,
      String.serializer().nullable)

  override fun deserialize(decoder: Decoder): BetBuilderLegUncombinableTap {
    // Bit i is set once element i has been read. Sixteen elements give bits 0x1 through 0x8000.
    var seen = 0
    var field_matchId: String? = null
    var field_sportId: String? = null
    var field_tournamentId: String? = null
    var field_status: String? = null
    var field_marketId: String? = null
    var field_marketName: String? = null
    var field_pick: String? = null
    var field_odd: String? = null
    var field_name: String? = null
    var field_action: String? = null
    var field_category: String? = null
    var field_label: String? = null
    var field_destinations: String? = null
    var field_applicablePlatforms: String? = null
    var field_conversion: Boolean? = null
    var field_owner: String? = null
    val composite = decoder.beginStructure(descriptor)
    // Elements may arrive in any order, so the loop dispatches on each index until the decoder
    // returns the -1 done marker.
    loop@ while(true) {
      when(val index = composite.decodeElementIndex(descriptor)) {
        -1->break@loop
        // A repeated key overwrites the earlier value, and OR-ing the same bit again leaves the
        // mask unchanged.
        0-> { field_matchId = composite.decodeStringElement(descriptor,0); seen = seen or 0x1 }
        1-> { field_sportId = composite.decodeStringElement(descriptor,1); seen = seen or 0x2 }
        2-> { field_tournamentId = composite.decodeStringElement(descriptor,2); seen = seen or 0x4 }
        3-> { field_status = composite.decodeStringElement(descriptor,3); seen = seen or 0x8 }
        4-> { field_marketId = composite.decodeStringElement(descriptor,4); seen = seen or 0x10 }
        5-> { field_marketName = composite.decodeStringElement(descriptor,5); seen = seen or 0x20 }
        6-> { field_pick = composite.decodeStringElement(descriptor,6); seen = seen or 0x40 }
        7-> { field_odd = composite.decodeStringElement(descriptor,7); seen = seen or 0x80 }
        8-> { field_name = composite.decodeStringElement(descriptor,8); seen = seen or 0x100 }
        // The current value is passed in as previousValue, which the decoder may use when an
        // element repeats.
        9-> { field_action = composite.decodeNullableSerializableElement(descriptor,9,String.serializer(),field_action); seen = seen or 0x200 }
        10-> {
            field_category = composite.decodeNullableSerializableElement(descriptor,10,String.serializer(),field_category); seen = seen or 0x400 }
        11-> {
            field_label = composite.decodeNullableSerializableElement(descriptor,11,String.serializer(),field_label); seen = seen or 0x800 }
        12-> {
            field_destinations = composite.decodeNullableSerializableElement(descriptor,12,String.serializer(),field_destinations); seen = seen or 0x1000 }
        13-> {
            field_applicablePlatforms = composite.decodeNullableSerializableElement(descriptor,13,String.serializer(),field_applicablePlatforms); seen = seen or 0x2000 }
        14-> {
            field_conversion = composite.decodeNullableSerializableElement(descriptor,14,Boolean.serializer(),field_conversion); seen = seen or 0x4000 }
        15-> {
            field_owner = composite.decodeNullableSerializableElement(descriptor,15,String.serializer(),field_owner); seen = seen or 0x8000 }
        else-> throw UnknownFieldException(index)
      }
    }
    // endStructure comes after the last decodeElementIndex call for this descriptor.
    composite.endStructure(descriptor)
    // Every element is required, so each one must have been read
    if (seen != 0xffff) throwMissingFieldException(seen, 0xffff, descriptor)
    // The !! on the nine strings cannot throw after the mask check, because each bit is set only
    // right after a String was decoded into its field. The nullable fields pass through exactly as
    // decoded.
    return BetBuilderLegUncombinableTap(matchId = field_matchId!!,sportId = field_sportId!!,tournamentId
        = field_tournamentId!!,status = field_status!!,marketId = field_marketId!!,marketName =
        field_marketName!!,pick = field_pick!!,odd = field_odd!!,name = field_name!!,action = field_action,category
        = field_category,label = field_label,destinations = field_destinations,applicablePlatforms =
        field_applicablePlatforms,conversion = field_conversion,owner = field_owner)
  }
}
