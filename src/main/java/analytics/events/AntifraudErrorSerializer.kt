/*
 * Converts AntifraudError events to and from any kotlinx.serialization format by hand, using the
 * library's internal generated-serializer API that the two file annotations make usable. The
 * descriptor fixes eleven element names at indices 0 to 10, and childSerializers gives each index
 * its serializer. serialize and deserialize walk the same indices, so these four members must
 * change together. Decoding collects values in locals, records which indices arrived in a bitmask,
 * and hands the mask and the values to the AntifraudError constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package analytics.events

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

object AntifraudErrorSerializer : GeneratedSerializer<AntifraudError> {
    /**
     * Element names are the keys a format writes. Index 8 uses the key applicable_platforms while
     * the Kotlin property is applicablePlatforms, so only this descriptor carries that key. Every
     * element is added with optional false.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.AntifraudError", this, 11).apply {
        addElement("error", false)
        addElement("location", false)
        addElement("isScriptLoaded", false)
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
     * Entries must stay in descriptor index order. Only index 3, name, lacks the nullable wrapper,
     * which matches the non-null string that serialize writes.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * Writes all eleven elements in index order between beginStructure and endStructure, even
     * those whose value is null. name goes through encodeStringElement because it cannot be null;
     * the others take the nullable path with the plain serializer.
     */
    override fun serialize(encoder: Encoder, `value`: AntifraudError) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.error)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.location)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.isScriptLoaded)
        compositeOutput.encodeStringElement(descriptor, 3, value.name)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.owner)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Reads elements in whatever order the decoder reports them, so the input's key order need not
     * match the descriptor.
     */
    override fun deserialize(decoder: Decoder): AntifraudError {
        // Bit n is set once index n is decoded. For input holding only name and conversion, seen
        // ends as 8 or 512 = 520.
        var seen: Int = 0
        var error: String? = null
        var location: String? = null
        var isScriptLoaded: Boolean? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        var isDone = false
        while (!isDone) {
            // Returns DECODE_DONE when no elements remain. An index outside 0..10 reaches the else
            // branch and throws UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> isDone = true
                0 -> {
                    // The current value is passed as the previous value. If a key repeats, the
                    // later read replaces the earlier one and bit 1 stays set.
                    error = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), error)
                    seen = (seen or 1)
                }
                1 -> {
                    location = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), location)
                    seen = (seen or 2)
                }
                2 -> {
                    isScriptLoaded = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), isScriptLoaded)
                    seen = (seen or 4)
                }
                3 -> {
                    // Stays null if the input has no name, and its absence shows only as a clear
                    // bit 8 in seen.
                    name = compositeDecoder.decodeStringElement(descriptor, 3)
                    seen = (seen or 8)
                }
                4 -> {
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), action)
                    seen = (seen or 16)
                }
                5 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), category)
                    seen = (seen or 32)
                }
                6 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), label)
                    seen = (seen or 64)
                }
                7 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), destinations)
                    seen = (seen or 128)
                }
                8 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), applicablePlatforms)
                    seen = (seen or 256)
                }
                9 -> {
                    conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), conversion)
                    seen = (seen or 512)
                }
                10 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, String.serializer(), owner)
                    seen = (seen or 1024)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Reached only after DECODE_DONE, so every element has been consumed before the structure
        // closes.
        compositeDecoder.endStructure(descriptor)
        // The constructor takes seen first and then the two Boolean fields, isScriptLoaded and
        // conversion, ahead of the strings. Its argument order therefore differs from the
        // descriptor's index order.
        return AntifraudError(seen, isScriptLoaded, conversion, error, location, name, action, category, label, destinations, applicablePlatforms, owner)
    }
}
