/*
 * Converts MyBetsShowMore to and from any kotlinx.serialization format as a structure of nine
 * elements. The descriptor fixes each element's wire name and index. serialize writes the
 * properties at those indices. deserialize accepts the elements in whatever order the decoder
 * yields them and records each one in a bit mask. It builds the event only once all nine bits are
 * set. childSerializers must list its serializers in the descriptor's index order.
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
object MyBetsShowMoreEventSerializer : GeneratedSerializer<MyBetsShowMore> {
  /**
   * Indices 0 to 8 here are the ones that serialize, deserialize and childSerializers use. Wire
   * names such as Type and applicable_platforms differ from the property names, so renaming a
   * property leaves the format unchanged.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MyBetsShowMore",
          this, 9).apply {
        // The false flag marks each element as not optional, which is why deserialize rejects
        // input that lacks any of them.
        addElement("Type", false)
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
   * type and name are written as plain strings. Each nullable property goes through a nullable
   * String or Boolean serializer, so a null value is still written as an element.
   */
  override fun serialize(encoder: Encoder, `value`: MyBetsShowMore): Unit {
    val structEnc = encoder.beginStructure(descriptor)
    structEnc.encodeStringElement(descriptor, 0, value.type)
    structEnc.encodeStringElement(descriptor, 1, value.name)
    structEnc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
    structEnc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
    structEnc.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
    structEnc.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
    structEnc.encodeNullableSerializableElement(descriptor, 6, String.serializer(),
        value.applicablePlatforms)
    structEnc.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(),
        value.conversion)
    structEnc.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
    structEnc.endStructure(descriptor)
  }

  /**
   * There is one serializer per descriptor index, and the nullable wrappers match the properties
   * that accept null.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        String.serializer(), 
        String.serializer(), 
        String.serializer().nullable, 
        String.serializer().nullable, 
        String.serializer().nullable, 
        String.serializer().nullable, 
        String.serializer().nullable, 
        Boolean.serializer().nullable, 
        String.serializer().nullable)
  }

  /**
   * If an element appears twice, the later value wins, because each nullable decoder receives the
   * current local as its previous value.
   */
  override fun deserialize(decoder: Decoder): MyBetsShowMore {
    // Bit n is set once element n has been read, whatever the read value is. For example, reading
    // only Type and name gives 0b11.
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    var local6: String? = null
    var local7: Boolean? = null
    var local8: String? = null
    val structDec = decoder.beginStructure(descriptor)
    var doDecode = true
    while (doDecode) {
      // Any index other than 0 to 8 that is not DECODE_DONE raises UnknownFieldException.
      when(val i = structDec.decodeElementIndex(descriptor)) {
        0 -> {
          local0 = structDec.decodeStringElement(descriptor, 0)
          bitMask0 = (bitMask0 or 0b1)
        }
        1 -> {
          local1 = structDec.decodeStringElement(descriptor, 1)
          bitMask0 = (bitMask0 or 0b10)
        }
        2 -> {
          local2 = structDec.decodeNullableSerializableElement(descriptor, 2, String.serializer(),
              local2)
          bitMask0 = (bitMask0 or 0b100)
        }
        3 -> {
          local3 = structDec.decodeNullableSerializableElement(descriptor, 3, String.serializer(),
              local3)
          bitMask0 = (bitMask0 or 0b1000)
        }
        4 -> {
          local4 = structDec.decodeNullableSerializableElement(descriptor, 4, String.serializer(),
              local4)
          bitMask0 = (bitMask0 or 0b10000)
        }
        5 -> {
          local5 = structDec.decodeNullableSerializableElement(descriptor, 5, String.serializer(),
              local5)
          bitMask0 = (bitMask0 or 0b100000)
        }
        6 -> {
          local6 = structDec.decodeNullableSerializableElement(descriptor, 6, String.serializer(),
              local6)
          bitMask0 = (bitMask0 or 0b1000000)
        }
        7 -> {
          local7 = structDec.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(),
              local7)
          bitMask0 = (bitMask0 or 0b10000000)
        }
        8 -> {
          local8 = structDec.decodeNullableSerializableElement(descriptor, 8, String.serializer(),
              local8)
          bitMask0 = (bitMask0 or 0b100000000)
        }
        CompositeDecoder.DECODE_DONE -> doDecode = false
        else -> throw UnknownFieldException(i)
      }
    }
    // The structure is closed first, so the required-element check runs only after the decoder has
    // finished the input.
    structDec.endStructure(descriptor)
    // Every element is required, nullable ones included.
    if ((bitMask0 and 0x1ff) != 0x1ff) {
      // For example, input without owner leaves bit 8 (0x100) unset, so the mask is 0xff. The
      // exception then names the missing elements using the descriptor.
      throwMissingFieldException(bitMask0, 0x1ff, descriptor)
    }
    // The !! on type and name cannot fail here, because bits 0 and 1 are set only after
    // decodeStringElement returns a non-null string. fieldsMask receives the recorded mask.
    return MyBetsShowMore(
        fieldsMask = bitMask0,
        type = local0!!, 
        name = local1!!, 
        action = local2, 
        category = local3, 
        label = local4, 
        destinations = local5, 
        applicablePlatforms = local6, 
        conversion = local7, 
        owner = local8)
  }
}
