/*
 * Encodes and decodes GeneralClick as a two-element structure: click_value at index 0, which may
 * be null or missing, and type at index 1, which is required. serialize, deserialize and
 * childSerializers must keep those indices in step with the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GeneralClickSerializer : GeneratedSerializer<GeneralClick> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.ClickPayload.GeneralClick") {
    element<String?>("click_value")
    element<String>("type")
  }

  /**
   * type is written as a plain string, while clickValue goes through the nullable serializer, so a
   * null value is handed to the encoder as null.
   */
  override fun serialize(encoder: Encoder, value: GeneralClick) {
    encoder.encodeStructure(descriptor) {
      encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.clickValue)
      encodeStringElement(descriptor, 1, value.type)
    }
  }

  /**
   * Reads fields in whatever order the decoder reports them, until DECODE_DONE. A later copy of a
   * key replaces an earlier one, and any index other than 0 or 1 raises UnknownFieldException.
   */
  override fun deserialize(decoder: Decoder): GeneralClick = decoder.decodeStructure(descriptor) {
    var clickValue: String? = null
    var type: String? = null
    while (true) {
      when (val index = decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> clickValue = decodeNullableSerializableElement(descriptor, 0, String.serializer(), clickValue)
        1 -> type = decodeStringElement(descriptor, 1)
        else -> throw UnknownFieldException(index)
      }
    }
    // Input with only type "tap" yields a GeneralClick with a null clickValue and type "tap";
    // input lacking type throws MissingFieldException.
    GeneralClick(
      clickValue = clickValue,
      type = type ?: throw MissingFieldException("type", descriptor.serialName),
    )
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer().nullable,
    String.serializer(),
  )
}
