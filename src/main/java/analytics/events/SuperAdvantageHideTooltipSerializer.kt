/*
 * Converts SuperAdvantageHideTooltip events to and from any kotlinx.serialization format through a
 * nine-element descriptor whose element order fixes every index used below. serialize writes
 * sportId and name as plain strings and the other seven through nullable serializers, in index
 * order. deserialize takes elements in whatever order the decoder yields them, sets one bit of
 * flag0 per element read, and fails unless all nine bits are set before it builds the event.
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
object SuperAdvantageHideTooltipSerializer : GeneratedSerializer<SuperAdvantageHideTooltip> {
	/**
	 * The 9 must match the number of addElement calls. Each element is marked non-optional, so
	 * even the nullable fields have to be present in the input, if only as null.
	 */
	@Suppress("LocalVariableName")
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperAdvantageHideTooltip", this, 9).apply {
		addElement("sportId", false)
		addElement("name", false)
		addElement("action", false)
		addElement("category", false)
		addElement("label", false)
		addElement("destinations", false)
		// The serial key is applicable_platforms while the property is applicablePlatforms;
		// formats read and write the snake_case key.
		addElement("applicable_platforms", false)
		addElement("conversion", false)
		addElement("owner", false)
	}

	/**
	 * Entries follow descriptor index order: 0 and 1 are non-null strings, 7 is a nullable Boolean
	 * and the rest are nullable strings.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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

	override fun serialize(encoder: Encoder, `value`: SuperAdvantageHideTooltip) {
		encoder.encodeStructure(descriptor) {
			// Required strings use the primitive encoder; nullable values go through
			// encodeNullableSerializableElement so the format can write its own null marker.
			encodeStringElement(descriptor, 0, value.sportId)
			encodeStringElement(descriptor, 1, value.name)
			encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
			encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
			encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
			encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
			encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
			encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
			encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
		}
	}

	override fun deserialize(decoder: Decoder): SuperAdvantageHideTooltip = decoder.decodeStructure(descriptor) {
		var sportId: String? = null
		var name: String? = null
		var action: String? = null
		var category: String? = null
		var label: String? = null
		var destinations: String? = null
		var applicablePlatforms: String? = null
		var conversion: Boolean? = null
		var owner: String? = null
		// Element i sets bit i (sportId 0x1 through owner 0x100); a repeated element sets the same
		// bit again, and its later value overwrites the earlier one.
		var flag0 = 0
		while (true) {
			val index = decodeElementIndex(descriptor)
			// Elements absent from the input never reach the when block, so their bits stay clear.
			if (index == CompositeDecoder.DECODE_DONE) break
			when (index) {
				0 -> {
					sportId = decodeStringElement(descriptor, 0)
					flag0 = flag0 or 0x1
				}
				1 -> {
					name = decodeStringElement(descriptor, 1)
					flag0 = flag0 or 0x2
				}
				2 -> {
					// The current value is passed as the previous one; for a plain String the new
					// decoded value replaces it.
					action = decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
					flag0 = flag0 or 0x4
				}
				3 -> {
					category = decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
					flag0 = flag0 or 0x8
				}
				4 -> {
					label = decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
					flag0 = flag0 or 0x10
				}
				5 -> {
					destinations = decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
					flag0 = flag0 or 0x20
				}
				6 -> {
					applicablePlatforms = decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
					flag0 = flag0 or 0x40
				}
				7 -> {
					conversion = decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
					flag0 = flag0 or 0x80
				}
				8 -> {
					owner = decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
					flag0 = flag0 or 0x100
				}
				else -> throw UnknownFieldException(index)
			}
		}
		// 0x1ff is the low nine bits. Input without owner leaves flag0 = 0xff, which differs from
		// 0x1ff, and throwMissingFieldException uses the descriptor to name the absent elements.
		if ((flag0 and 0x1ff) != 0x1ff) throwMissingFieldException(flag0, 0x1ff, descriptor)
		// The !! on sportId and name cannot fail at this point: their bits are set only after
		// decodeStringElement has returned a non-null String.
		SuperAdvantageHideTooltip(
		    sportId = sportId!!,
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
