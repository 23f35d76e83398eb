/*
 * Converts LoginResponsibleGambling values to and from kotlinx.serialization formats using an
 * eight-element descriptor created in init. Element indices 0 to 7 follow the addElement order,
 * and serialize, deserialize and childSerializers depend on that order. Only name is non-nullable.
 * The other seven values pass through the nullable String or Boolean serializer. deserialize
 * collects elements in any order and rejects input missing any of the eight keys.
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
object LoginResponsibleGamblingSerializer : GeneratedSerializer<LoginResponsibleGambling> {
    override val descriptor: SerialDescriptor

    /**
     * name is written first as index 0, then action through owner as indices 1 to 7. Each nullable
     * value is handed to the encoder even when it is null.
     */
    override fun serialize(encoder: Encoder, value: LoginResponsibleGambling) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.name)
        val stringSerializer = String.serializer()
        output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.action)
        output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.category)
        output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.label)
        output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.destinations)
        output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.owner)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): LoginResponsibleGambling {
        val input = decoder.beginStructure(descriptor)
        // bit n is set once element n has been read
        var local = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var reading = true
        // The loop runs until decodeElementIndex returns -1; any index outside 0 to 7 throws
        // UnknownFieldException.
        while (reading) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    name = input.decodeStringElement(descriptor, 0)
                    local = local or 1
                }
                1 -> {
                    // The local is passed as the previous value, but the decoded String replaces
                    // it, so a repeated key keeps its latest value.
                    action = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    local = local or 2
                }
                2 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    local = local or 4
                }
                3 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    local = local or 8
                }
                4 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    local = local or 0x10
                }
                5 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    local = local or 0x20
                }
                6 -> {
                    conversion = input.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                    local = local or 0x40
                }
                7 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    local = local or 0x80
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // The full mask for eight elements is 0xff (255). For example, input carrying only name
        // leaves local at 1, so the check fails and the missing-field exception is thrown.
        if ((local and 0xff) != 0xff) throwMissingFieldException(local, 0xff, descriptor)
        // name is asserted non-null, which holds because bit 1 can be set only by
        // decodeStringElement returning a String.
        return LoginResponsibleGambling(name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        // The array lists element serializers in index order: a plain String serializer for name,
        // then the seven nullable serializers, with Boolean at index 6.
        return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, Boolean.serializer().nullable, stringSerializer.nullable)
    }

    init {
        // The element count of 8 must match the eight addElement calls below. Every element is
        // declared non-optional, which is why deserialize demands all eight bits.
        val enumSchema = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginResponsibleGambling", this, 8)
        enumSchema.addElement("name", false)
        enumSchema.addElement("action", false)
        enumSchema.addElement("category", false)
        enumSchema.addElement("label", false)
        enumSchema.addElement("destinations", false)
        // The serial name is applicable_platforms, not the property name applicablePlatforms.
        enumSchema.addElement("applicable_platforms", false)
        enumSchema.addElement("conversion", false)
        enumSchema.addElement("owner", false)
        descriptor = enumSchema
    }
}
