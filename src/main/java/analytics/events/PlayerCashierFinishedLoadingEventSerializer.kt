/*
 * Converts PlayerCashierFinishedLoadingEvent to and from any kotlinx.serialization format as a
 * ten-element structure. The descriptor assigns indices and wire names. serialize writes the
 * properties in index order. deserialize reads elements in any order and sets one mask bit per
 * element read. It constructs the event only if all ten bits are present. The three members agree
 * on index order, so adding or moving an element means updating the descriptor, both read and
 * write paths, childSerializers and the mask constant together.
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
object PlayerCashierFinishedLoadingEventSerializer :
    GeneratedSerializer<PlayerCashierFinishedLoadingEvent> {
  /**
   * Element 1 is load_time, a nullable Int. It sits between the two required strings
   * cashierVersion and name, so the nullable indices are not contiguous.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PlayerCashierFinishedLoading",
          this, 10).apply {
        // Every element is added with the optional flag false. A missing key fails decoding even
        // when its property type allows null.
        addElement("cashierVersion", false)
        addElement("load_time", false)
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
   * cashierVersion and name are written as plain strings. loadTime goes through a nullable Int
   * serializer, and the remaining optional fields go through nullable String or Boolean
   * serializers.
   */
  override fun serialize(encoder: Encoder, `value`: PlayerCashierFinishedLoadingEvent): Unit {
    val structEnc = encoder.beginStructure(descriptor)
    structEnc.encodeStringElement(descriptor, 0, value.cashierVersion)
    structEnc.encodeNullableSerializableElement(descriptor, 1, Int.serializer(),
        value.loadTime)
    structEnc.encodeStringElement(descriptor, 2, value.name)
    structEnc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
    structEnc.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
    structEnc.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
    structEnc.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
    structEnc.encodeNullableSerializableElement(descriptor, 7, String.serializer(),
        value.applicablePlatforms)
    structEnc.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(),
        value.conversion)
    structEnc.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
    structEnc.endStructure(descriptor)
  }

  /**
   * The order here must mirror the descriptor. Index 1 is the nullable Int for load_time, and
   * index 2 is the non-null String for name.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        String.serializer(), 
        Int.serializer().nullable, 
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
   * Each local starts as null and is filled as its index arrives. A repeated element replaces the
   * earlier value, because the previous local is handed back to the decoder.
   */
  override fun deserialize(decoder: Decoder): PlayerCashierFinishedLoadingEvent {
    var bitMask0 = 0
    var local0: String? = null
    var local1: Int? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    var local6: String? = null
    var local7: String? = null
    var local8: Boolean? = null
    var local9: String? = null
    val structDec = decoder.beginStructure(descriptor)
    var doDecode = true
    while (doDecode) {
      // decodeElementIndex returns the next element's index. DECODE_DONE ends the loop, and any
      // other unknown index throws UnknownFieldException.
      when(val i = structDec.decodeElementIndex(descriptor)) {
        0 -> {
          local0 = structDec.decodeStringElement(descriptor, 0)
          bitMask0 = (bitMask0 or 0b1)
        }
        1 -> {
          // load_time may legitimately decode as null. Its bit is still set, which separates an
          // explicit null from an absent key.
          local1 = structDec.decodeNullableSerializableElement(descriptor, 1,
              Int.serializer(), local1)
          bitMask0 = (bitMask0 or 0b10)
        }
        2 -> {
          local2 = structDec.decodeStringElement(descriptor, 2)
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
          local7 = structDec.decodeNullableSerializableElement(descriptor, 7, String.serializer(),
              local7)
          bitMask0 = (bitMask0 or 0b10000000)
        }
        8 -> {
          local8 = structDec.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(),
              local8)
          bitMask0 = (bitMask0 or 0b100000000)
        }
        9 -> {
          local9 = structDec.decodeNullableSerializableElement(descriptor, 9, String.serializer(),
              local9)
          bitMask0 = (bitMask0 or 0b1000000000)
        }
        CompositeDecoder.DECODE_DONE -> doDecode = false
        else -> throw UnknownFieldException(i)
      }
    }
    // The structure is closed before validation, so the missing-element check sees the final mask
    // after the whole input has been read.
    structDec.endStructure(descriptor)
    // Every element is required, nullable ones included.
    if ((bitMask0 and 0x3ff) != 0x3ff) {
      // For example, input lacking load_time leaves bit 1 (0b10) clear, so the mask is 0x3fd. This
      // differs from 0x3ff, so decoding fails even though loadTime accepts null.
      throwMissingFieldException(bitMask0, 0x3ff, descriptor)
    }
    // The !! on cashierVersion and name is reached only after bits 0 and 2 are confirmed. Those
    // bits are set only after decodeStringElement has returned a string.
    return PlayerCashierFinishedLoadingEvent(
        cashierVersion = local0!!, 
        loadTime = local1, 
        name = local2!!, 
        action = local3, 
        category = local4, 
        label = local5, 
        destinations = local6, 
        applicablePlatforms = local7, 
        conversion = local8, 
        owner = local9)
  }
}
