/*
 * Converts AccountReactivationView to and from an eight-element structure. serialize writes the
 * elements in index order. deserialize takes them in whatever order the decoder reports, records
 * each one as a bit in a mask, and builds the object only once all eight bits are set. The index
 * constants in both methods, the childSerializers order and the addElement order in descriptor
 * must all agree. The file-level Suppress gives access to internal kotlinx.serialization members
 * such as PluginGeneratedSerialDescriptor and throwMissingFieldException.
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
internal object AccountReactivationViewSerializer : GeneratedSerializer<AccountReactivationView> {
    override fun serialize(encoder: Encoder, value: AccountReactivationView) {
        val desc = descriptor
        // The indices written inside this structure must match the order of the addElement calls
        // in descriptor.
        val output = encoder.beginStructure(desc)
        
        // name is the only non-nullable element, so it is written directly as a string; every
        // other element goes through the nullable variant, so a null property is still written for
        // its index.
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

    override fun deserialize(decoder: Decoder): AccountReactivationView {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        
        // Bit n of seen is set once element n has been read; with eight elements the complete mask
        // is 0xff, which is bits 0 through 7.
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
            // The decoder decides the order, so the loop keeps going until DECODE_DONE; if a key
            // repeats, the later decoded value overwrites the earlier one.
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
        
        // The structure is closed before the mask check. For example, input without "owner" leaves
        // seen at 0x7f, which is not 0xff, so throwMissingFieldException reports the element whose
        // bit is missing.
        input.endStructure(desc)
        // Every element is required, nullable ones included.
        if (seen != 0xff) throwMissingFieldException(seen, 0xff, desc)
        // name cannot be null here, because bit 0x1 is set only right after decodeStringElement
        // has returned a String.
        val nonNullName = name!!
        
        // Arguments are passed by position, in element-index order.
        return AccountReactivationView(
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
     * Gives one serializer per element, in index order; only index 0 has no nullable wrapper,
     * which matches name being the single non-null element.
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
     * The descriptor is built from the serial name, this serializer and the element count 8. Each
     * addElement call takes the next index, so these strings are the keys, and applicablePlatforms
     * appears as "applicable_platforms".
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountReactivationView", this, 8).apply {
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
