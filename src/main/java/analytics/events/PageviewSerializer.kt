/*
 * Converts PageviewCta to and from kotlinx.serialization formats. Its descriptor has fourteen
 * elements: six match-related strings, then name, then seven nullable common fields. serialize
 * writes the elements by index. deserialize takes them in whatever order the decoder gives and
 * records each index it has seen in a bit mask. It rejects input unless all fourteen bits are set.
 * Changing a field means updating the descriptor order, the encode index, the childSerializers
 * slot, the decode branch and the mask together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object PageviewSerializer : GeneratedSerializer<PageviewCta> {
    /**
     * The 14 is the element count. It must equal the number of addElement calls, and it sets the
     * width of the full mask used in deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.Pageview",
  this,
  14).apply {
          // None of these elements is optional, so input that omits any key fails to decode, even
          // for the nullable ones.
          addElement("sport", false)
          addElement("country", false)
          addElement("status", false)
          // Serial names are snake_case, so the key match_type maps to the property matchType, and
          // match_id maps to matchId.
          addElement("match_type", false)
          addElement("tournament", false)
          // The seven elements at indices 0 to 6, up to and including name, are non-null strings.
          // Indices 7 to 13 may hold null.
          addElement("match_id", false)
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
     * The encoder receives all fourteen indices, in order, between the start and end of one
     * structure.
     */
    override fun serialize(encoder: Encoder, `value`: PageviewCta): Unit = encoder.encodeStructure(descriptor) { 
    
              // The match strings and name are non-null, so each is written with
              // encodeStringElement at its descriptor index.
              encodeStringElement(descriptor, 0, value.sport)
              encodeStringElement(descriptor, 1, value.country)
              encodeStringElement(descriptor, 2, value.status)
              encodeStringElement(descriptor, 3, value.matchType)
              encodeStringElement(descriptor, 4, value.tournament)
              encodeStringElement(descriptor, 5, value.matchId)
              encodeStringElement(descriptor, 6, value.name)
              // From index 7 on, nullable values go through a serializer that must match the one
              // at the same slot in childSerializers.
              encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.action)
              encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.category)
              encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.label)
              encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.destinations)
              encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.applicablePlatforms)
              encodeNullableSerializableElement(descriptor, 12, BooleanSerializer, value.conversion)
              encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.owner)
          
    }
    

    /**
     * Slots 0 to 6 are plain string serializers. Slots 7 to 13 hold the nullable serializers, and
     * slot 12 is the boolean one for conversion.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer,
        StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer,
        StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer.nullable,
        StringSerializer.nullable)


    override fun deserialize(decoder: Decoder): PageviewCta {
    var sport: String? = null
    var country: String? = null
    var status: String? = null
    var matchType: String? = null
    var tournament: String? = null
    var matchId: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    // There are fourteen elements, so the full mask is 0x3fff. Bit 5 (0x20) marks match_id, and
    // bit 13 (0x2000) marks owner.
    var seen = 0
    
    decoder.decodeStructure(descriptor) {
      decodeLoop@while(true) {
        // Returns the next index, or DECODE_DONE when the structure ends. Keys may arrive in any
        // order.
        val index = decodeElementIndex(descriptor)
        when(index) {
          // decodeStringElement returns a non-null String, so once bit 0 is set, sport holds a
          // value.
          0-> { sport = decodeStringElement(descriptor, 0); seen = seen or 0x1 }
          1-> { country = decodeStringElement(descriptor, 1); seen = seen or 0x2 }
          2-> { status = decodeStringElement(descriptor, 2); seen = seen or 0x4 }
          3-> { matchType = decodeStringElement(descriptor, 3); seen = seen or 0x8 }
          4-> { tournament = decodeStringElement(descriptor, 4); seen = seen or 0x10 }
          5-> { matchId = decodeStringElement(descriptor, 5); seen = seen or 0x20 }
          6-> { name = decodeStringElement(descriptor, 6); seen = seen or 0x40 }
          // The previous value of action is passed in, so when a key repeats, the later value wins
          // and the mask bit is simply set again.
          7-> { action = decodeNullableSerializableElement(descriptor, 7, StringSerializer, action); seen = seen or 0x80 }
          8-> { category = decodeNullableSerializableElement(descriptor, 8, StringSerializer, category); seen = seen or 0x100 }
          9-> { label = decodeNullableSerializableElement(descriptor, 9, StringSerializer, label); seen = seen or 0x200 }
          10-> { destinations = decodeNullableSerializableElement(descriptor, 10, StringSerializer, destinations); seen = seen or 0x400 }
          11-> { applicablePlatforms = decodeNullableSerializableElement(descriptor, 11, StringSerializer, applicablePlatforms); seen = seen or 0x800 }
          12-> { conversion = decodeNullableSerializableElement(descriptor, 12, BooleanSerializer, conversion); seen = seen or 0x1000 }
          13-> { owner = decodeNullableSerializableElement(descriptor, 13, StringSerializer, owner); seen = seen or 0x2000 }
          // DECODE_DONE stops the loop. Any index that is not 0 to 13 reaches else and throws
          // UnknownFieldException.
          CompositeDecoder.DECODE_DONE-> break@decodeLoop
          else  -> throw UnknownFieldException(index)
        }
      }
    }
    
    // every element is required, nullable ones included
    if (seen != 0x3fff) throwMissingFieldException(seen, 0x3fff, descriptor)
    // Example: input missing match_id and owner gives seen = 0x3fff - 0x20 - 0x2000 = 0x1fdf, so
    // the check above throws and reports both. With a full mask, all seven non-null strings were
    // read, so none of the !! operators meets null.
    return PageviewCta(sport = sport!!, country = country!!, status = status!!, matchType = matchType!!, tournament = tournament!!, matchId = matchId!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
  }
}
