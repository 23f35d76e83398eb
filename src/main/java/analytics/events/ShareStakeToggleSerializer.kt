/*
 * Converts ShareStakeToggleEvent to and from a structure with one element, value. The serializer
 * for that element is taken from ShareStakeToggleEvent.childSerializers at index 0 in
 * childSerializers, serialize and deserialize alike, so all three stay in step. Decoding reads
 * that element, marks it in a one-bit mask, and only then builds the event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ShareStakeToggleEnum
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

public object ShareStakeToggleSerializer : GeneratedSerializer<ShareStakeToggleEvent> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.norrivia.multiplatform.data.core.analytics.generated.SocialToggle.ShareStakeToggle", this,
    1
  ).also {
    it.addElement("value", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(ShareStakeToggleEvent.childSerializers[0])

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, `value`: ShareStakeToggleEvent) {
    val compositeOutput = encoder.beginStructure(descriptor)
    // The unchecked cast to KSerializer<ShareStakeToggleEnum> is why the Suppress annotation sits
    // on this method and on deserialize.
    compositeOutput.encodeSerializableElement(
      descriptor, 0,
      ShareStakeToggleEvent.childSerializers[0] as KSerializer<ShareStakeToggleEnum>, value.value
    )
    compositeOutput.endStructure(descriptor)
  }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): ShareStakeToggleEvent {
    var output: ShareStakeToggleEvent? = null
    var seen = 0
    var local0: ShareStakeToggleEnum? = null
    val compositeInput = decoder.beginStructure(descriptor)
    loop@ while (true) {
      // Any index other than 0 throws UnknownFieldException, so the structure accepts no extra
      // elements.
      when (val index = compositeInput.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          local0 = compositeInput.decodeSerializableElement(
            descriptor, index = 0,
            deserializer = ShareStakeToggleEvent.childSerializers[0] as KSerializer<ShareStakeToggleEnum>,
            previousValue = local0 )
          seen = seen or 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeInput.endStructure(descriptor)
    // The single element is required.
    if (1 != (seen and 1)) {
      throwMissingFieldException(seen, 1, descriptor)
    }
    // local0 is non-null here because its bit can only be set after decodeSerializableElement has
    // assigned it.
    output = ShareStakeToggleEvent(value = local0!!)
    return output
  }
}
