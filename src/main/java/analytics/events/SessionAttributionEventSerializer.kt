/*
 * Converts SessionAttributionEvent to and from any kotlinx.serialization format as a ten-element
 * structure. Elements 0 and 1 hold a SessionAttributionType and an AttributionContent. Their
 * serializers are not built here; they are read from SessionAttributionEvent.childSerializers at
 * positions 0 and 1, on the write path, the read path and in childSerializers alike. The remaining
 * eight elements are a required name and nullable tracking fields. deserialize records each
 * element it reads in a bit mask and builds the event only when all ten are present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.SessionAttributionType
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
object SessionAttributionEventSerializer : GeneratedSerializer<SessionAttributionEvent> {
  /**
   * Index order here defines the layout that serialize, deserialize and childSerializers share.
   * Wire names such as session_attribution_type and attribution_content are snake case, unlike the
   * property names.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SessionAttribution", this, 10).apply {
        // All ten elements are non-optional, so each must appear in the input, including the
        // nullable ones.
        addElement("session_attribution_type", false)
        addElement("attribution_content", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
      }

  override fun serialize(encoder: Encoder, `value`: SessionAttributionEvent): Unit {
    val structEnc = encoder.beginStructure(descriptor)
    // The type and payload serializers are taken from SessionAttributionEvent.childSerializers, so
    // they are defined in one place. That list must keep the SessionAttributionType entry at 0 and
    // the AttributionContent entry at 1.
    structEnc.encodeSerializableElement(descriptor, 0,
        SessionAttributionEvent.childSerializers[0] as KSerializer<SessionAttributionType>,
        value.sessionAttributionType)
    structEnc.encodeSerializableElement(descriptor, 1,
        SessionAttributionEvent.childSerializers[1] as KSerializer<AttributionContent>,
        value.attributionContent)
    // From index 2 on, the layout matches the other event serializers. name is a plain string, and
    // the tracking fields go through nullable serializers.
    structEnc.encodeStringElement(descriptor, 2, value.name)
    structEnc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
    structEnc.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
    structEnc.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
    structEnc.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
    structEnc.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
    structEnc.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
    structEnc.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
    structEnc.endStructure(descriptor)
  }

  /**
   * Positions 0 and 1 reuse the same SessionAttributionEvent.childSerializers entries that
   * serialize and deserialize cast. Replacing one of those entries changes all three paths at
   * once.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(SessionAttributionEvent.childSerializers[0], SessionAttributionEvent.childSerializers[1], String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)
  }

  /**
   * The attribution type and content locals are nullable only until decoding ends. The
   * required-element check guarantees they were assigned before construction.
   */
  override fun deserialize(decoder: Decoder): SessionAttributionEvent {
    var bitMask0 = 0
    var local0: SessionAttributionType? = null
    var local1: AttributionContent? = null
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
      when(val i = structDec.decodeElementIndex(descriptor)) {
        0 -> {
          // This uses decodeSerializableElement, not the nullable variant, so the type element is
          // read through a non-null serializer. The old local is passed in as the previous value
          // for a repeated element.
          local0 = structDec.decodeSerializableElement(descriptor, 0,
              SessionAttributionEvent.childSerializers[0] as KSerializer<SessionAttributionType>, local0)
          bitMask0 = (bitMask0 or 0b1)
        }
        1 -> {
          // The content payload is read the same way as the type. Whatever structure
          // AttributionContent has is handled by the serializer at childSerializers position 1.
          local1 = structDec.decodeSerializableElement(descriptor, 1,
              SessionAttributionEvent.childSerializers[1] as KSerializer<AttributionContent>, local1)
          bitMask0 = (bitMask0 or 0b10)
        }
        2 -> {
          local2 = structDec.decodeStringElement(descriptor, 2)
          bitMask0 = (bitMask0 or 0b100)
        }
        3 -> {
          local3 = structDec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3)
          bitMask0 = (bitMask0 or 0b1000)
        }
        4 -> {
          local4 = structDec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), local4)
          bitMask0 = (bitMask0 or 0b10000)
        }
        5 -> {
          local5 = structDec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), local5)
          bitMask0 = (bitMask0 or 0b100000)
        }
        6 -> {
          local6 = structDec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), local6)
          bitMask0 = (bitMask0 or 0b1000000)
        }
        7 -> {
          local7 = structDec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), local7)
          bitMask0 = (bitMask0 or 0b10000000)
        }
        8 -> {
          local8 = structDec.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), local8)
          bitMask0 = (bitMask0 or 0b100000000)
        }
        9 -> {
          local9 = structDec.decodeNullableSerializableElement(descriptor, 9, String.serializer(), local9)
          bitMask0 = (bitMask0 or 0b1000000000)
        }
        // DECODE_DONE stops the loop. Any index outside 0 to 9 throws UnknownFieldException
        // instead of being skipped.
        CompositeDecoder.DECODE_DONE -> doDecode = false
        else -> throw UnknownFieldException(i)
      }
    }
    // The structure is closed before validating, so the mask reflects every element the input
    // contained.
    structDec.endStructure(descriptor)
    // Every element is required, nullable ones included.
    if ((bitMask0 and 0x3ff) != 0x3ff) {
      // For example, if attribution_content is absent, bit 1 stays clear and the mask is 0x3fd, so
      // decoding fails. Only a mask of 0x3ff, ten set bits, passes.
      throwMissingFieldException(bitMask0, 0x3ff, descriptor)
    }
    // The three !! conversions are reached only after bits 0, 1 and 2 are confirmed. Those bits
    // are set only after non-null decoders have assigned the type, the content and name.
    return SessionAttributionEvent(
        sessionAttributionType = local0!!, 
        attributionContent = local1!!, 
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
