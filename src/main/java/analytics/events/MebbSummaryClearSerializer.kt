/*
 * Encodes and decodes MEBBSummaryClear events with kotlinx.serialization through a hand-written
 * serializer. Its descriptor lists twelve required keys, and serialize writes them in index order.
 * Deserialize loops over the indexes the decoder reports, stores each value and sets one bit per
 * element, then refuses to build the event unless all twelve bits are set. The descriptor,
 * childSerializers, both loops and the constructor call share this element order, so a change to
 * one must be repeated in all. Element 0 is an Int, elements 1 to 4 are non-null strings, and
 * elements 5 to 11 are nullable, with conversion the only Boolean.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object MebbSummaryClearSerializer : GeneratedSerializer<MEBBSummaryClear> {
	/**
	 * Keys are matched by exact name. Element 3 is spelled "Odd" with a capital letter, while the
	 * others are lower-case snake_case, so incoming data must use that spelling. All twelve are
	 * marked not optional, so nullable elements must still appear as keys.
	 */
	override val descriptor: SerialDescriptor =
			PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBSummaryClear", this, 12).apply {
				addElement("match_count", isOptional = false)
				addElement("match_with_odds_list", isOptional = false)
				addElement("match_with_status_list", isOptional = false)
				addElement("Odd", isOptional = false)
				addElement("name", isOptional = false)
				addElement("action", isOptional = false)
				addElement("category", isOptional = false)
				addElement("label", isOptional = false)
				addElement("destinations", isOptional = false)
				addElement("applicable_platforms", isOptional = false)
				addElement("conversion", isOptional = false)
				addElement("owner", isOptional = false)
			}

	/**
	 * Non-null elements use the typed encoders (encodeIntElement, encodeStringElement). Nullable
	 * ones go through encodeNullableSerializableElement with the base serializer, which writes a
	 * null explicitly.
	 */
	override fun serialize(
			encoder: Encoder,
			value: MEBBSummaryClear
																												 ) {
		val composite = encoder.beginStructure(descriptor)
		composite.encodeIntElement(
				descriptor, 0, value.matchCount
															)
		composite.encodeStringElement(
				descriptor, 1, value.matchWithOddsList
																 )
		composite.encodeStringElement(
				descriptor, 2, value.matchWithStatusList
																	)
		composite.encodeStringElement(
				descriptor, 3, value.odd
																)
		composite.encodeStringElement(
				descriptor, 4, value.name
															)
		composite.encodeNullableSerializableElement(
				descriptor, 5, String.serializer(), value.action
																									 )
		composite.encodeNullableSerializableElement(
				descriptor, 6, String.serializer(), value.category
																										 )
		composite.encodeNullableSerializableElement(
				descriptor, 7, String.serializer(), value.label
																									)
		composite.encodeNullableSerializableElement(
				descriptor, 8, String.serializer(), value.destinations
																											 )
		composite.encodeNullableSerializableElement(
				descriptor, 9, String.serializer(), value.applicablePlatforms
																															 )
		composite.encodeNullableSerializableElement(
				descriptor, 10, Boolean.Companion.serializer(), value.conversion
																															 )
		composite.encodeNullableSerializableElement(
				descriptor, 11, String.serializer(), value.owner
																											 )
		composite.endStructure(descriptor)
	}

	/**
	 * Entries are returned in descriptor index order. Entry 10 is the only Boolean, and it is
	 * wrapped as nullable like entries 5 to 11.
	 */
	override fun childSerializers(): Array<KSerializer<*>> =
			arrayOf(
					Int.serializer(),
					String.serializer(),
					String.serializer(),
					String.serializer(),
					String.serializer(),
					String.serializer().nullable,
					String.serializer().nullable,
					String.serializer().nullable,
					String.serializer().nullable,
					String.serializer().nullable,
					Boolean.Companion.serializer().nullable,
					String.serializer().nullable
			)

	override fun deserialize(decoder: Decoder): MEBBSummaryClear {
		val compositeDecoder = decoder.beginStructure(descriptor)
		var seen = 0
		// An Int cannot be lateinit, so it starts at 0. That 0 never reaches the constructor,
		// because a missing match_count leaves bit 0x1 clear and the check below throws.
		var matchCount = 0
		// These four are read only after the seen check passes, so a missing one raises the
		// missing-field error rather than an uninitialized lateinit access.
		lateinit var matchWithOddsList: String
		lateinit var matchWithStatusList: String
		lateinit var odd: String
		lateinit var name: String
		var action: String? = null
		var category: String? = null
		var label: String? = null
		var destinations: String? = null
		var applicablePlatforms: String? = null
		var conversion: Boolean? = null
		var owner: String? = null

		mainLoop@ while (true) {
			when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
				DECODE_DONE -> break@mainLoop
				0 -> {
					matchCount = compositeDecoder.decodeIntElement(
							descriptor, 0
																														 )
					seen = seen or 0x1
				}
				1 -> {
					matchWithOddsList = compositeDecoder.decodeStringElement(
							descriptor, 1
																																			 )
					seen = seen or 0x2
				}
				2 -> {
					matchWithStatusList = compositeDecoder.decodeStringElement(
							descriptor, 2
																																				)
					seen = seen or 0x4
				}
				3 -> {
					odd = compositeDecoder.decodeStringElement(
							descriptor, 3
																														)
					seen = seen or 0x8
				}
				4 -> {
					name = compositeDecoder.decodeStringElement(
							descriptor, 4
																														 )
					seen = seen or 0x10
				}
				5 -> {
					// The value decoded so far is passed as the previous value. The bit for each
					// nullable element is set even when the decoded value is null, since an
					// explicit null still counts as present.
					action = compositeDecoder.decodeNullableSerializableElement(
							descriptor, 5, String.serializer(), action
																																											 )
					seen = seen or 0x20
				}
				6 -> {
					category = compositeDecoder.decodeNullableSerializableElement(
							descriptor, 6, String.serializer(), category
																																												 )
					seen = seen or 0x40
				}
				7 -> {
					label = compositeDecoder.decodeNullableSerializableElement(
							descriptor, 7, String.serializer(), label
																																											)
					seen = seen or 0x80
				}
				8 -> {
					destinations = compositeDecoder.decodeNullableSerializableElement(
							descriptor, 8, String.serializer(), destinations
																																													 )
					seen = seen or 0x100
				}
				9 -> {
					applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(
							descriptor, 9, String.serializer(), applicablePlatforms
																																																	 )
					seen = seen or 0x200
				}
				10 -> {
					conversion = compositeDecoder.decodeNullableSerializableElement(
							descriptor, 10, Boolean.Companion.serializer(), conversion
																																																	 )
					seen = seen or 0x400
				}
				11 -> {
					owner = compositeDecoder.decodeNullableSerializableElement(
							descriptor, 11, String.serializer(), owner
																																													 )
					seen = seen or 0x800
				}
				else ->
					throw UnknownFieldException(index)
			}
		}
		compositeDecoder.endStructure(descriptor)
		// All elements are required
		if (0xfff != (seen and 0xfff)) {
			// Mask 0xfff covers bits 0 to 11. If only owner is missing, seen is 0x7ff and the
			// absent bit is 0x800, so the error names owner from the descriptor.
			throwMissingFieldException(seen, 0xfff, descriptor)
		}
		return MEBBSummaryClear(
				matchCount,
				matchWithOddsList,
				matchWithStatusList,
				odd,
				name,
				action,
				category,
				label,
				destinations,
				applicablePlatforms,
				conversion,
				owner
																)
	}
}
