/*
 * Converts VerifyMobileStart events to and from any kotlinx.serialization format through an
 * eight-element descriptor whose order fixes the index of each field. serialize writes name as a
 * plain string and the other seven fields as nullable values, in index order. deserialize reads
 * elements in any order, records each one as a bit in flag0, and requires all eight bits before it
 * builds the event.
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VerifyMobileStartSerializer : GeneratedSerializer<VerifyMobileStart> {
	/**
	 * The 8 must equal the number of addElement calls. Every element is non-optional, so nullable
	 * fields still have to appear in the input.
	 */
	@Suppress("LocalVariableName")
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyMobileStart", this, 8).apply {
		addElement("name", false)
		addElement("action", false)
		addElement("category", false)
		addElement("label", false)
		addElement("destinations", false)
		// The key on the wire is applicable_platforms; the property is applicablePlatforms.
		addElement("applicable_platforms", false)
		addElement("conversion", false)
		addElement("owner", false)
	}

	/**
	 * Index order must match the descriptor: entry 0 is the one non-null string and entry 6 is the
	 * nullable Boolean.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		String.serializer(),
		String.serializer().nullable,
		String.serializer().nullable,
		String.serializer().nullable,
		String.serializer().nullable,
		String.serializer().nullable,
		Boolean.serializer().nullable,
		String.serializer().nullable,
	)

	override fun serialize(encoder: Encoder, `value`: VerifyMobileStart) {
		encoder.encodeStructure(descriptor) {
			// name goes through the primitive string encoder; the remaining fields use the
			// nullable path so a null can be written explicitly.
			encodeStringElement(descriptor, 0, value.name)
			encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
			encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
			encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
			encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
			encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
			encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
			encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
		}
	}

	override fun deserialize(decoder: Decoder): VerifyMobileStart = decoder.decodeStructure(descriptor) {
		var name: String? = null
		var action: String? = null
		var category: String? = null
		var label: String? = null
		var destinations: String? = null
		var applicablePlatforms: String? = null
		var conversion: Boolean? = null
		var owner: String? = null
		// Element i sets bit i, from name 0x1 to owner 0x80; decoding the same element twice keeps
		// the later value and leaves the mask unchanged.
		var flag0 = 0
		while (true) {
			val index = decodeElementIndex(descriptor)
			// Breaking here leaves the bits of absent elements clear, and the check after the loop
			// catches them.
			if (index == CompositeDecoder.DECODE_DONE) break
			when (index) {
				0 -> {
					name = decodeStringElement(descriptor, 0)
					flag0 = flag0 or 0x1
				}
				1 -> {
					// The current value is passed in as the previous one, so a repeated string
					// element simply replaces it.
					action = decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
					flag0 = flag0 or 0x2
				}
				2 -> {
					category = decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
					flag0 = flag0 or 0x4
				}
				3 -> {
					label = decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
					flag0 = flag0 or 0x8
				}
				4 -> {
					destinations = decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
					flag0 = flag0 or 0x10
				}
				5 -> {
					applicablePlatforms = decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
					flag0 = flag0 or 0x20
				}
				6 -> {
					conversion = decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
					flag0 = flag0 or 0x40
				}
				7 -> {
					owner = decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
					flag0 = flag0 or 0x80
				}
				else -> throw UnknownFieldException(index)
			}
		}
		// 0xff is eight bits. Input lacking category leaves flag0 = 0xfb, which fails the
		// comparison, and the exception names the missing element from the descriptor.
		if ((flag0 and 0xff) != 0xff) throwMissingFieldException(flag0, 0xff, descriptor)
		// name!! holds after the check, because bit 0x1 is set only once decodeStringElement has
		// returned.
		VerifyMobileStart(
		    name = name!!,
		    action = action,
		    category = category,
		    label = label,
		    destinations = destinations,
		    applicablePlatforms = applicablePlatforms,
		    conversion = conversion,
		    owner = owner,
		)
	}
}
