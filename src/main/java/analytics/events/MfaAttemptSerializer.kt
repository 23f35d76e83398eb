// The plugin's descriptor and exception classes are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for MFAAttempt, built like plugin output. Indices 0 to 8 link the descriptor,
 * childSerializers, serialize and deserialize, so a change to any element must be made in all
 * four.
 */
@OptIn(InternalSerializationApi::class)
object MfaAttemptSerializer : GeneratedSerializer<MFAAttempt> {
    /**
     * Nine elements are registered, and this count must equal the addElement calls. The serial
     * name given here is also the text the missing-name error message reports.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MFAAttempt", this, 9).also {
        // eventLabel sits at index 0, like applicationId in the KYC serializer, but here it is a
        // nullable string.
        it.addElement("eventLabel", isOptional = false)
        it.addElement("name", isOptional = false)
        it.addElement("action", isOptional = false)
        it.addElement("category", isOptional = false)
        it.addElement("label", isOptional = false)
        it.addElement("destinations", isOptional = false)
        // The serialized key applicable_platforms maps to the applicablePlatforms property.
        it.addElement("applicable_platforms", isOptional = false)
        it.addElement("conversion", isOptional = false)
        it.addElement("owner", isOptional = false)
    }

    /**
     * Only index 1 (name) uses a non-null serializer; index 0 (eventLabel) and indices 2 to 8 are
     * all nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * Writes all nine elements in index order. eventLabel goes through the nullable encoder, so a
     * null eventLabel is passed on as null instead of being dropped here.
     */
    override fun serialize(encoder: Encoder, value: MFAAttempt) {
        var composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.eventLabel)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        // Closing the structure after element 8 lets the format finish the object.
        composite.endStructure(descriptor)
    }

    /**
     * Loops over the indices the decoder reports until DECODE_DONE, so input order does not
     * matter, and a key seen twice keeps its last value.
     */
    override fun deserialize(decoder: Decoder): MFAAttempt {
        var composite = decoder.beginStructure(descriptor)
        var index: Int
        // All locals start as null; after the loop, only name must be non-null.
        var done: Boolean = false
        var eventLabel: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        while (!done) {
            // Any index that is neither DECODE_DONE nor 0 to 8 throws UnknownFieldException with
            // that index.
            index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    // The current eventLabel is passed in as the previous value for the nullable
                    // decoder.
                    eventLabel = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), eventLabel)
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                }
                2 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                }
                3 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                }
                4 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                }
                5 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                }
                6 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                }
                7 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                }
                8 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure ends before name is checked. For example, input holding only name yields
        // an MFAAttempt whose eventLabel and other seven fields are all null.
        composite.endStructure(descriptor)
        // Only name is required. A missing name throws SerializationException, while a missing
        // eventLabel yields null.
        return MFAAttempt(eventLabel = eventLabel, name = name ?: throw SerializationException("Field 'name' is required for type with serial name '${descriptor.serialName}', but it was missing"), action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }
}
