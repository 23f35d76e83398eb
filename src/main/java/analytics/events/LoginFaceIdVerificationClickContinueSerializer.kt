/*
 * Converts LoginFaceIdVerificationClickContinueEvent to and from any kotlinx.serialization format
 * through one object that implements the plugin serializer contract. The descriptor fixes eight
 * element names and their indices, serialize writes the event's properties under those indices,
 * and deserialize reads them back in whatever order the decoder yields. descriptor, serialize,
 * childSerializers and deserialize share one index scheme, so a field's position must match in all
 * four. Decoding keeps a bit mask of the indices it has read and builds the event only when all
 * eight bits are set.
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
public object LoginFaceIdVerificationClickContinueSerializer : GeneratedSerializer<LoginFaceIdVerificationClickContinueEvent> {
    /**
     * The first argument is the serial name formats see for this type, not the Kotlin class name.
     * The 8 is the element count and must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginFaceIDVerificationClickContinue",
  this,
  8).apply {
          // The second argument, false, marks an element as not optional, so input must contain it
          // even when its value may be null. Call order sets the index, so name is 0 and owner is
          // 7.
          addElement("name", false)
          addElement("action", false)
          addElement("category", false)
          addElement("label", false)
          addElement("destinations", false)
          // Serial names are snake_case, so formats read and write the key applicable_platforms
          // for the applicablePlatforms property.
          addElement("applicable_platforms", false)
          addElement("conversion", false)
          addElement("owner", false)
        }


    /**
     * encodeStructure opens the structure, runs the block and then closes it. Indices 0 to 7 are
     * each handed to the encoder in descriptor order, null values included.
     */
    override fun serialize(encoder: Encoder, `value`: LoginFaceIdVerificationClickContinueEvent): Unit = encoder.encodeStructure(descriptor) { 
    
              // name is the only non-null property, so it uses the plain string call. The other
              // seven use nullable element calls with the same child serializer listed for their
              // index.
              encodeStringElement(descriptor, 0, value.name)
              encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.action)
              encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.category)
              encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.label)
              encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.destinations)
              encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.applicablePlatforms)
              encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, value.conversion)
              encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.owner)
          
    }
    

    /**
     * Slot i must be the serializer used for element i. For example, slot 0 is the plain string
     * serializer for name, and slot 6 is the nullable boolean serializer for conversion.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, BooleanSerializer.nullable, StringSerializer.nullable)


    override fun deserialize(decoder: Decoder): LoginFaceIdVerificationClickContinueEvent {
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    // Bit i is set once element i has been read. Eight elements give a full mask of 0xff, which is
    // 2^8 - 1.
    var seen = 0
    
    decoder.decodeStructure(descriptor) {
      decodeLoop@while(true) {
        // Returns the index of the next element, or DECODE_DONE when the structure has ended.
        val index = decodeElementIndex(descriptor)
        when(index) {
          0-> { name = decodeStringElement(descriptor, 0); seen = seen or 0x1 }
          // The value held so far is passed in as the previous value. If a key repeats, the later
          // read replaces it and sets a bit that is already set, so the mask still counts it once.
          1-> { action = decodeNullableSerializableElement(descriptor, 1, StringSerializer, action); seen = seen or 0x2 }
          2-> { category = decodeNullableSerializableElement(descriptor, 2, StringSerializer, category); seen = seen or 0x4 }
          3-> { label = decodeNullableSerializableElement(descriptor, 3, StringSerializer, label); seen = seen or 0x8 }
          4-> { destinations = decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations); seen = seen or 0x10 }
          5-> { applicablePlatforms = decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms); seen = seen or 0x20 }
          6-> { conversion = decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, conversion); seen = seen or 0x40 }
          7-> { owner = decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner); seen = seen or 0x80 }
          CompositeDecoder.DECODE_DONE-> break@decodeLoop
          else  -> throw UnknownFieldException(index)
        }
      }
    }
    
    // every element is required, nullable ones included
    if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
    // Example: input without owner leaves seen at 0x7f, so the check above throws and reports
    // owner as missing. Once the check passes, name was set by decodeStringElement, so the !!
    // cannot find null.
    return LoginFaceIdVerificationClickContinueEvent(name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
  }
}
