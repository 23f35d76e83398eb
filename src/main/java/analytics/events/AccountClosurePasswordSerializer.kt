/*
 * Converts AccountClosurePassword objects to and from any kotlinx.serialization format through a
 * fixed eight-element descriptor. The descriptor gives each property an element index. serialize
 * writes the elements in that index order, deserialize maps incoming indices back to properties,
 * and childSerializers reports the matching element serializers. Every element is registered as
 * non-optional, so decoding fails unless all eight keys arrive, including the ones whose values
 * may be null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AccountClosurePasswordSerializer : GeneratedSerializer<AccountClosurePassword> {
    /**
     * The order of these calls defines indices 0 to 7, which every other method uses. Reordering
     * or inserting an element means renumbering serialize, deserialize, childSerializers and the
     * bit masks together. The property applicablePlatforms travels under the key
     * "applicable_platforms".
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountClosurePassword", AccountClosurePasswordSerializer, 8).apply {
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
     * Writes all eight elements in index order inside one structure. Only name goes out as a plain
     * string; the rest go through nullable serializers, so a null property is written as an
     * explicit null rather than left out.
     */
    override fun serialize(encoder: Encoder, value: AccountClosurePassword) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.name)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Holds one entry per descriptor element, in the same order and with the same nullability that
     * serialize uses, so the format sees the true type of each element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable
        )
    }

    /**
     * Every property starts as null, and element indices are read until the decoder signals the
     * end, so keys may arrive in any order.
     */
    override fun deserialize(decoder: Decoder): AccountClosurePassword {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Each decoded element sets its bit; the mask goes to the constructor to check required fields.
        var index = 0
        // Cleared only when decodeElementIndex returns -1, the library's end-of-structure marker.
        var flag9 = true
        while (flag9) {
            val decodedElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (decodedElementIndex) {
                -1 -> {
                    flag9 = false
                }
                0 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 0)
                    index = index or 1
                }
                1 -> {
                    // The current value is passed in as the previous one. If the key appears
                    // twice, the later value replaces the earlier one and the bit stays set.
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    index = index or 2
                }
                2 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    index = index or 4
                }
                3 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    index = index or 8
                }
                4 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    index = index or 16
                }
                5 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    index = index or 32
                }
                6 -> {
                    conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                    index = index or 64
                }
                7 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    index = index or 128
                }
                else -> {
                    // Any index other than -1 and 0 through 7 ends decoding with an exception
                    // instead of being skipped.
                    throw UnknownFieldException(decodedElementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Requires all eight bits to be set. If the input lacks "owner", index is 0x7f; 0x7f and
        // 0xff is still 0x7f, not 0xff, so a missing-field exception is thrown. A key that is
        // present with a null value still sets its bit and passes.
        if ((index and 0xff) != 0xff) throwMissingFieldException(index, 0xff, descriptor)
        // The !! cannot throw here, because the mask check above proves that name was decoded as a
        // non-null string.
        return AccountClosurePassword(name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }
}
