/*
 * Converts a CloseAccountFaceIDVerificationClickContinue event to and from a kotlinx.serialization
 * format as eight keyed elements: a required name and seven nullable fields. serialize writes them
 * in descriptor index order. deserialize takes them in any order, marks each index in a bit mask,
 * and constructs the event only once all eight were seen. The descriptor, childSerializers and
 * both methods share the same indices and must change together.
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
public object CloseAccountFaceIDVerificationClickContinueSerializer : GeneratedSerializer<CloseAccountFaceIDVerificationClickContinue>
    {
  /**
   * The count 8 must equal the number of addElement calls below. Call order sets the index, so
   * name is 0 and owner is 7.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.CloseAccountFaceIDVerificationClickContinue", generatedSerializer = CloseAccountFaceIDVerificationClickContinueSerializer,
      8).apply {
		// Every element is added with isOptional false, so even the nullable ones must appear as
		// keys when decoding.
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
   * Only name at index 0 is a plain string. Indices 1 to 7 accept null and leave the encoding of a
   * null to the encoder.
   */
  override fun serialize(encoder: Encoder, `value`: CloseAccountFaceIDVerificationClickContinue) {
  	val composite = encoder.beginStructure(descriptor)
		composite.encodeStringElement(descriptor, 0, value.name)
		composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
		composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
		composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
		composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
		composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
		composite.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
		composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
    composite.endStructure(descriptor)
  }

  /**
   * Returns serializers in index order: a plain String for name and nullable wrappers for the
   * rest, with a Boolean at index 6.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable,
        String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
        Boolean.serializer().nullable, String.serializer().nullable)
  }

  override fun deserialize(decoder: Decoder): CloseAccountFaceIDVerificationClickContinue {
    var name_tmp0: String? = null
    var action_tmp1: String? = null
    var category_tmp2: String? = null
    var label_tmp3: String? = null
    var destinations_tmp4: String? = null
    var applicable_platforms_tmp5: String? = null
    var conversion_tmp6: Boolean? = null
    var owner_tmp7: String? = null
    // one bit per decoded element index
    var seen2 = 0
    val composite = decoder.beginStructure(descriptor)
    while (true) {
    	val index = composite.decodeElementIndex(descriptor)
    	when(index) {
    		CompositeDecoder.DECODE_DONE -> break
  			0 -> {
				name_tmp0 = composite.decodeStringElement(descriptor, 0)
				// Index i sets bit 1 shl i, from 0x1 for name to 0x80 for owner. A repeated key
				// overwrites the local without changing the mask.
				seen2 = seen2 or 0x1
  			}
  			1 -> {
				action_tmp1 = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action_tmp1)
				seen2 = seen2 or 0x2
  			}
  			2 -> {
				category_tmp2 = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category_tmp2)
				seen2 = seen2 or 0x4
  			}
  			3 -> {
				label_tmp3 = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label_tmp3)
				seen2 = seen2 or 0x8
  			}
  			4 -> {
				destinations_tmp4 = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations_tmp4)
				seen2 = seen2 or 0x10
  			}
  			5 -> {
				applicable_platforms_tmp5 = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicable_platforms_tmp5)
				seen2 = seen2 or 0x20
  			}
  			6 -> {
				conversion_tmp6 = composite.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion_tmp6)
				seen2 = seen2 or 0x40
  			}
  			7 -> {
				owner_tmp7 = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(),
            owner_tmp7)
				seen2 = seen2 or 0x80
  			}
  			else -> throw UnknownFieldException(index)

    	}
    }
    composite.endStructure(descriptor)
    // 0xff means all eight bits. If only owner is missing, the mask is 0x7f and the test fails, so
    // throwMissingFieldException reports the missing key instead of an event being built.
    if ((seen2 and 0xff) != 0xff) throwMissingFieldException(seen2, 0xff, descriptor)
    // Named arguments make this call independent of parameter order. name_tmp0!! holds because bit
    // 0x1 was confirmed set.
    return CloseAccountFaceIDVerificationClickContinue(
        name = name_tmp0!!,
        action = action_tmp1,
        category = category_tmp2,
        label = label_tmp3,
        destinations = destinations_tmp4,
        applicablePlatforms = applicable_platforms_tmp5,
        conversion = conversion_tmp6,
        owner = owner_tmp7,
    ) 
	}
}
