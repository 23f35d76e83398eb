/*
 * Converts MyBetsGenerosityCta to and from kotlinx.serialization formats through a singleton
 * serializer. The descriptor declares nine elements: a leading type string, then the eight common
 * event fields. serialize emits each element by its index. deserialize collects elements in any
 * order and tracks the ones it has read in a bit mask. The descriptor order, encode indices,
 * childSerializers slots and decode branches must stay in step. A new field needs its own index in
 * all four, plus a wider mask.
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
public object MyBetsGenerosityCtaSerializer : GeneratedSerializer<MyBetsGenerosityCta> {
    /**
     * The 9 passed here is the element count and has to match the nine addElement calls. The
     * serial name string is what formats use to identify this type.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MyBetsGenerosityCTA",
  this,
  9).apply {
          // Since type is added first it gets index 0, which shifts every common field one place
          // up compared with an event that has no extra field.
          addElement("type", false)
          addElement("name", false)
          addElement("action", false)
          addElement("category", false)
          addElement("label", false)
          addElement("destinations", false)
          // The snake_case serial name is what appears in encoded output. The Kotlin property it
          // maps to is applicablePlatforms.
          addElement("applicable_platforms", false)
          addElement("conversion", false)
          addElement("owner", false)
        }


    /**
     * Every element is passed to the encoder between the structure's start and end, including
     * those whose value is null.
     */
    override fun serialize(encoder: Encoder, `value`: MyBetsGenerosityCta): Unit = encoder.encodeStructure(descriptor) { 
    
              // type and name are non-null, so both go through encodeStringElement. From index 2
              // onward the values are nullable and use the serializers in the matching
              // childSerializers slots.
              encodeStringElement(descriptor, 0, value.type)
              encodeStringElement(descriptor, 1, value.name)
              encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.action)
              encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.category)
              encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.label)
              encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.destinations)
              encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.applicablePlatforms)
              encodeNullableSerializableElement(descriptor, 7, BooleanSerializer, value.conversion)
              encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.owner)
          
    }
    

    /**
     * The array is read by position, so its two plain string serializers cover indices 0 and 1,
     * and the nullable boolean at slot 7 covers conversion.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer,
        StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer.nullable,
        StringSerializer.nullable)


    override fun deserialize(decoder: Decoder): MyBetsGenerosityCta {
    var type: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    // There are nine elements, so the complete mask is 0x1ff, with bit 8 (0x100) standing for
    // owner.
    var seen = 0
    
    decoder.decodeStructure(descriptor) {
      decodeLoop@while(true) {
        // Formats may return indices in any order. Each branch below handles one index whenever it
        // comes.
        val index = decodeElementIndex(descriptor)
        when(index) {
          0-> { type = decodeStringElement(descriptor, 0); seen = seen or 0x1 }
          1-> { name = decodeStringElement(descriptor, 1); seen = seen or 0x2 }
          // action is passed back in as the previous value. A repeated key overwrites the earlier
          // value, and the bit stays set.
          2-> { action = decodeNullableSerializableElement(descriptor, 2, StringSerializer, action); seen = seen or 0x4 }
          3-> { category = decodeNullableSerializableElement(descriptor, 3, StringSerializer, category); seen = seen or 0x8 }
          4-> { label = decodeNullableSerializableElement(descriptor, 4, StringSerializer, label); seen = seen or 0x10 }
          5-> { destinations = decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations); seen = seen or 0x20 }
          6-> { applicablePlatforms = decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatforms); seen = seen or 0x40 }
          7-> { conversion = decodeNullableSerializableElement(descriptor, 7, BooleanSerializer, conversion); seen = seen or 0x80 }
          8-> { owner = decodeNullableSerializableElement(descriptor, 8, StringSerializer, owner); seen = seen or 0x100 }
          // DECODE_DONE ends the loop. Any other index outside 0 to 8 matches no branch and fails
          // with UnknownFieldException.
          CompositeDecoder.DECODE_DONE-> break@decodeLoop
          else  -> throw UnknownFieldException(index)
        }
      }
    }
    
    // every element is required, nullable ones included
    if (seen != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)
    // Example: if the input lacks type, seen becomes 0x1fe, and the mask check throws before this
    // line runs. When the mask is full, type and name were both set by decodeStringElement, so
    // neither !! throws.
    return MyBetsGenerosityCta(type = type!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
  }
}
