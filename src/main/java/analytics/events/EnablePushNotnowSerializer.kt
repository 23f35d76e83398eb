/*
 * Converts EnablePushNotnow to and from an eight-element structure. serialize emits elements 0 to
 * 7 in order. deserialize reads them in whatever order the decoder reports, sets one bit per
 * element, and constructs the result only when the mask is full. Element indices, the
 * childSerializers order and the addElement order in descriptor must stay in step. The file-level
 * Suppress lets the file use internal kotlinx.serialization members.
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object EnablePushNotnowSerializer : GeneratedSerializer<EnablePushNotnow> {
    override fun serialize(encoder: Encoder, value: EnablePushNotnow) {
        val desc = descriptor
        // Each index written below refers to the element added at that position in descriptor.
        val output = encoder.beginStructure(desc)
        
        // Only name is non-nullable, so it is written as a string directly; the other seven go
        // through nullable serializers, so null values are still written at their index.
        output.encodeStringElement(desc, 0, value.name)
        output.encodeNullableSerializableElement(desc, 1, String.serializer(), value.action)
        output.encodeNullableSerializableElement(desc, 2, String.serializer(), value.category)
        output.encodeNullableSerializableElement(desc, 3, String.serializer(), value.label)
        output.encodeNullableSerializableElement(desc, 4, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(desc, 5, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(desc, 6, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(desc, 7, String.serializer(), value.owner)
        
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): EnablePushNotnow {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        
        // Bit n records element n; with eight elements the full mask is 0xff.
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        
        while (true) {
            // The loop follows the decoder's order until DECODE_DONE; a repeated key is decoded
            // again and its later value wins.
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    name = input.decodeStringElement(desc, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    action = input.decodeNullableSerializableElement(desc, 1, String.serializer(), action)
                    seen = seen or 0x2
                }
                2 -> {
                    category = input.decodeNullableSerializableElement(desc, 2, String.serializer(), category)
                    seen = seen or 0x4
                }
                3 -> {
                    label = input.decodeNullableSerializableElement(desc, 3, String.serializer(), label)
                    seen = seen or 0x8
                }
                4 -> {
                    destinations = input.decodeNullableSerializableElement(desc, 4, String.serializer(), destinations)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(desc, 5, String.serializer(), applicablePlatforms)
                    seen = seen or 0x20
                }
                6 -> {
                    conversion = input.decodeNullableSerializableElement(desc, 6, Boolean.serializer(), conversion)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = input.decodeNullableSerializableElement(desc, 7, String.serializer(), owner)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        
        // The structure is closed, then the mask is checked. For example, input missing
        // "conversion" (bit 0x40) leaves seen at 0xbf, and throwMissingFieldException reports that
        // element.
        input.endStructure(desc)
        // Every element is required, nullable ones included.
        if (seen != 0xff) throwMissingFieldException(seen, 0xff, desc)
        // This cannot be null, because bit 0x1 is set only right after decodeStringElement has
        // produced a String.
        val nonNullName = name!!
        
        // Arguments are passed by position, following the element indices.
        return EnablePushNotnow(
            nonNullName,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            conversion,
            owner,
        )
    }

    /**
     * Serializers are listed per element in index order; index 0 alone is not nullable, matching
     * name.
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

    /**
     * The descriptor has the serial name, this serializer and eight elements. The addElement calls
     * assign indices 0 to 7 in sequence, and their strings are the keys, so applicablePlatforms
     * becomes "applicable_platforms".
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.EnablePushNotnow", this, 8).apply {
        addElement("name", isOptional = false)
        addElement("action", isOptional = false)
        addElement("category", isOptional = false)
        addElement("label", isOptional = false)
        addElement("destinations", isOptional = false)
        addElement("applicable_platforms", isOptional = false)
        addElement("conversion", isOptional = false)
        addElement("owner", isOptional = false)
    }
}
