/*
 * Converts WithdrawalFaceId events to and from any kotlinx.serialization format using an
 * eleven-element descriptor. eventAction, eventLabel, timestamp and name are required strings, and
 * the other seven are nullable. serialize writes all eleven fields in index order. deserialize
 * accepts elements in any order, tracks each one in a bit of flag0, and fails unless all eleven
 * bits are set. timestamp is handled as a String throughout, with no parsing.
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
object WithdrawalFaceIdSerializer : GeneratedSerializer<WithdrawalFaceId> {
	/**
	 * The 11 must equal the addElement count. Each element is non-optional, so all eleven keys
	 * must appear in the input, including the nullable ones.
	 */
	@Suppress("LocalVariableName")
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.WithdrawalFaceId", this, 11).apply {
		addElement("eventAction", false)
		addElement("eventLabel", false)
		addElement("timestamp", false)
		addElement("name", false)
		addElement("action", false)
		addElement("category", false)
		addElement("label", false)
		addElement("destinations", false)
		// The key on the wire is applicable_platforms, not the property name applicablePlatforms.
		addElement("applicable_platforms", false)
		addElement("conversion", false)
		addElement("owner", false)
	}

	/**
	 * The first four entries are the non-null strings (indices 0–3) and index 9 is the nullable
	 * Boolean. Keep this order in step with the descriptor.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		String.serializer(),
		String.serializer(),
		String.serializer(),
		String.serializer(),
		String.serializer().nullable,
		String.serializer().nullable,
		String.serializer().nullable,
		String.serializer().nullable,
		String.serializer().nullable,
		Boolean.serializer().nullable,
		String.serializer().nullable,
	)

	override fun serialize(encoder: Encoder, `value`: WithdrawalFaceId) {
		encoder.encodeStructure(descriptor) {
			// The four required strings use the primitive encoder; indices 4 to 10 go through the
			// nullable path.
			encodeStringElement(descriptor, 0, value.eventAction)
			encodeStringElement(descriptor, 1, value.eventLabel)
			encodeStringElement(descriptor, 2, value.timestamp)
			encodeStringElement(descriptor, 3, value.name)
			encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.action)
			encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.category)
			encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.label)
			encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.destinations)
			encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.applicablePlatforms)
			encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
			encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.owner)
		}
	}

	override fun deserialize(decoder: Decoder): WithdrawalFaceId = decoder.decodeStructure(descriptor) {
		var eventAction: String? = null
		var eventLabel: String? = null
		var timestamp: String? = null
		var name: String? = null
		var action: String? = null
		var category: String? = null
		var label: String? = null
		var destinations: String? = null
		var applicablePlatforms: String? = null
		var conversion: Boolean? = null
		var owner: String? = null
		// Bit i marks element i as read: eventAction 0x1, timestamp 0x4, name 0x8, and so on up to
		// owner 0x400.
		var flag0 = 0
		while (true) {
			val index = decodeElementIndex(descriptor)
			// Elements missing from the input never enter the when block, so their bits stay clear
			// for the check below.
			if (index == CompositeDecoder.DECODE_DONE) break
			when (index) {
				0 -> {
					eventAction = decodeStringElement(descriptor, 0)
					flag0 = flag0 or 0x1
				}
				1 -> {
					eventLabel = decodeStringElement(descriptor, 1)
					flag0 = flag0 or 0x2
				}
				2 -> {
					timestamp = decodeStringElement(descriptor, 2)
					flag0 = flag0 or 0x4
				}
				3 -> {
					name = decodeStringElement(descriptor, 3)
					flag0 = flag0 or 0x8
				}
				4 -> {
					// The current value is passed as the previous one; a repeated string element
					// overwrites it.
					action = decodeNullableSerializableElement(descriptor, 4, String.serializer(), action)
					flag0 = flag0 or 0x10
				}
				5 -> {
					category = decodeNullableSerializableElement(descriptor, 5, String.serializer(), category)
					flag0 = flag0 or 0x20
				}
				6 -> {
					label = decodeNullableSerializableElement(descriptor, 6, String.serializer(), label)
					flag0 = flag0 or 0x40
				}
				7 -> {
					destinations = decodeNullableSerializableElement(descriptor, 7, String.serializer(), destinations)
					flag0 = flag0 or 0x80
				}
				8 -> {
					applicablePlatforms = decodeNullableSerializableElement(descriptor, 8, String.serializer(), applicablePlatforms)
					flag0 = flag0 or 0x100
				}
				9 -> {
					conversion = decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), conversion)
					flag0 = flag0 or 0x200
				}
				10 -> {
					owner = decodeNullableSerializableElement(descriptor, 10, String.serializer(), owner)
					flag0 = flag0 or 0x400
				}
				else -> throw UnknownFieldException(index)
			}
		}
		// 0x7ff is the low eleven bits. Input without timestamp leaves flag0 = 0x7fb, which
		// differs, and throwMissingFieldException reports the absent element from the descriptor.
		if ((flag0 and 0x7ff) != 0x7ff) throwMissingFieldException(flag0, 0x7ff, descriptor)
		// The four !! casts cannot fail after the check, since each of those bits is set only
		// after decodeStringElement has returned a String.
		WithdrawalFaceId(
		    eventAction = eventAction!!,
		    eventLabel = eventLabel!!,
		    timestamp = timestamp!!,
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
