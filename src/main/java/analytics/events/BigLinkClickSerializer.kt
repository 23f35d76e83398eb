/*
 * Converts BigLinkClick values to and from kotlinx.serialization formats as a three-element
 * structure: big_link_id, big_link and type, at indices 0 to 2. The descriptor fixes those names
 * and indices. serialize writes the elements in that order. deserialize accepts them in any order,
 * records each one in a bit mask, and builds the object only when all three are present.
 * childSerializers lists the element serializers in the same index order. The suppression lets the
 * file use library members that visibility rules would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BigLinkType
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

public object BigLinkClickSerializer : GeneratedSerializer<BigLinkClick> {
  /**
   * No element is marked optional, so each key must appear in the input even when its value is
   * null.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.norrivia.multiplatform.data.core.analytics.generated.ClickPayload.BigLinkClick", this,
      3).apply {
    addElement("big_link_id", false)
    addElement("big_link", false)
    addElement("type", false)
  }

  public override fun serialize(encoder: Encoder, `value`: BigLinkClick) {
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeNullableSerializableElement(descriptor, 0, String.serializer(),
        value.bigLinkId)
    // The index-1 serializer is the cast entry 1 of BigLinkClick.childSerializers, the same entry
    // that deserialize and childSerializers use.
    compositeOutput.encodeNullableSerializableElement(descriptor, 1,
        BigLinkClick.childSerializers[1] as KSerializer<BigLinkType>, value.bigLink)
    compositeOutput.encodeStringElement(descriptor, 2, value.type)
    compositeOutput.endStructure(descriptor)
  }

  public override fun deserialize(decoder: Decoder): BigLinkClick {
    var bigLinkId: String? = null
    var bigLink: BigLinkType? = null
    var type: String? = null
    // Bit mask of the elements read; the constructor checks that all are present.
    var seen: Int = 0
    val composite = decoder.beginStructure(descriptor)
    val childSerializers: Array<KSerializer<out Any?>?> = BigLinkClick.childSerializers
    while (true) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          bigLinkId = composite.decodeNullableSerializableElement(descriptor, 0,
              String.serializer(), bigLinkId)
          seen = seen or 0x1
        }
        1 -> {
          bigLink = composite.decodeNullableSerializableElement(descriptor, 1,
              childSerializers[1] as KSerializer<BigLinkType>, bigLink)
          seen = seen or 0x2
        }
        2 -> {
          type = composite.decodeStringElement(descriptor, 2)
          seen = seen or 0x4
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Example: input with big_link_id and type but no big_link gives seen 0x5. Since 0x5 and 0x7
    // is 0x5, this throws and names the missing element. On success, type!! holds because bit 0x4
    // is set only by decodeStringElement.
    if ((seen and 0x7) != 0x7) throwMissingFieldException(seen, 0x7, descriptor)
    return BigLinkClick(bigLinkId = bigLinkId, bigLink = bigLink, type = type!!)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer().nullable,
      (BigLinkClick.childSerializers[1] as KSerializer<BigLinkType>).nullable,
      String.serializer(),
  )
}
