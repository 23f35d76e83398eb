/*
 * Converts a GameError event to and from a kotlinx.serialization format as nine keyed elements:
 * required error and name strings, then seven nullable fields. serialize writes elements in
 * descriptor index order. deserialize accepts them in any order, sets one mask bit per index, and
 * throws unless all nine were read. The descriptor, childSerializers, serialize and deserialize
 * rely on the same index for each key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object GameErrorSerializer : GeneratedSerializer<GameError> {
  /**
   * The count 9 must match the number of addElement calls; error is index 0, name is 1 and owner
   * is 8.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameError", generatedSerializer = GameErrorSerializer,
      9).apply {
		// isOptional is false for all nine elements, nullable ones too, so decoding fails if any
		// key is absent from the input.
		addElement("error", false)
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
   * Indices 0 and 1 are plain strings. Indices 2 to 8 accept null, and the encoder chooses how a
   * null is written.
   */
  override fun serialize(encoder: Encoder, `value`: GameError) {
  	val composite = encoder.beginStructure(descriptor)
		composite.encodeStringElement(descriptor, 0, value.error)
		composite.encodeStringElement(descriptor, 1, value.name)
		composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
		composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
		composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
		composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
		composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
		composite.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
		composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
    composite.endStructure(descriptor)
  }

  /**
   * Ordered like the descriptor: two Strings, then nullable wrappers, with a nullable Boolean for
   * conversion at index 7.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(String.serializer(), String.serializer(), String.serializer().nullable,
        String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
        String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)
  }

  override fun deserialize(decoder: Decoder): GameError {
    var error_tmp0: String? = null
    var name_tmp1: String? = null
    var action_tmp2: String? = null
    var category_tmp3: String? = null
    var label_tmp4: String? = null
    var destinations_tmp5: String? = null
    var applicable_platforms_tmp6: String? = null
    var conversion_tmp7: Boolean? = null
    var owner_tmp8: String? = null
    // one bit per decoded element index
    var seen2 = 0
    val composite = decoder.beginStructure(descriptor)
    while (true) {
    	val index = composite.decodeElementIndex(descriptor)
    	when(index) {
    		CompositeDecoder.DECODE_DONE -> break
  			0 -> {
				error_tmp0 = composite.decodeStringElement(descriptor, 0)
				// Bit 1 shl i records index i, from 0x1 for error to 0x100 for owner. Decoding a
				// key twice overwrites the local and leaves the mask unchanged.
				seen2 = seen2 or 0x1
  			}
  			1 -> {
				name_tmp1 = composite.decodeStringElement(descriptor, 1)
				seen2 = seen2 or 0x2
  			}
  			2 -> {
				action_tmp2 = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action_tmp2)
				seen2 = seen2 or 0x4
  			}
  			3 -> {
				category_tmp3 = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category_tmp3)
				seen2 = seen2 or 0x8
  			}
  			4 -> {
				label_tmp4 = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label_tmp4)
				seen2 = seen2 or 0x10
  			}
  			5 -> {
				destinations_tmp5 = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations_tmp5)
				seen2 = seen2 or 0x20
  			}
  			6 -> {
				applicable_platforms_tmp6 = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicable_platforms_tmp6)
				seen2 = seen2 or 0x40
  			}
  			7 -> {
				conversion_tmp7 = composite.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion_tmp7)
				seen2 = seen2 or 0x80
  			}
  			8 -> {
				owner_tmp8 = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(),
            owner_tmp8)
				seen2 = seen2 or 0x100
  			}
  			else -> throw UnknownFieldException(index)

    	}
    }
    composite.endStructure(descriptor)
    // 0x1ff is nine set bits. If only error is absent, the mask is 0x1fe and the test fails, so
    // throwMissingFieldException names the missing key from the descriptor.
    if ((seen2 and 0x1ff) != 0x1ff) throwMissingFieldException(seen2, 0x1ff, descriptor)
    // Named arguments make the order irrelevant. The !! on error and name hold because bits 0x1
    // and 0x2 passed the check.
    return GameError(
        error = error_tmp0!!,
        name = name_tmp1!!,
        action = action_tmp2,
        category = category_tmp3,
        label = label_tmp4,
        destinations = destinations_tmp5,
        applicablePlatforms = applicable_platforms_tmp6,
        conversion = conversion_tmp7,
        owner = owner_tmp8,
    ) 
	}
}
