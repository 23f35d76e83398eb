/*
 * Converts WebCashierBegin events to and from a kotlinx.serialization format through an
 * eight-element descriptor. serialize emits the elements at fixed indexes, and deserialize
 * collects them in any order into locals plus a seen bit mask. The bit mask must be complete
 * before the event is constructed. Only name is a required non-null string, though every element
 * has to be present in the input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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

public object WebCashierBeginSerializer : GeneratedSerializer<WebCashierBegin> {
    /**
     * Every element is added as non-optional, so decoding demands all eight keys. Changing the
     * order of these calls would shift the indexes used below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.WebCashierBegin", this, 8).apply {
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
     * Writes name as a plain string at index 0, then the seven nullable fields at indexes 1–7
     * through nullable serializers so a null reaches the format as a value. The calls sit between
     * beginStructure and endStructure, and endStructure must come last.
     */
    public override fun serialize(encoder: Encoder, `value`: WebCashierBegin) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, `value`.name)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), `value`.action)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), `value`.category)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), `value`.label)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), `value`.destinations)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), `value`.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), `value`.conversion)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), `value`.owner)
        output.endStructure(descriptor)
    }

    /**
     * Serializers are listed by element index: String for name, nullable Boolean at slot 6 for
     * conversion, and nullable String for all remaining slots.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
     * Builds the event from locals filled by index, with seen0 gaining bit 2^index per element
     * read. If a key appears twice, the later value replaces the earlier one, and the bit is
     * simply set again.
     */
    public override fun deserialize(decoder: Decoder): WebCashierBegin {
        var seen0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: Boolean? = null
        var local7: String? = null
        val input = decoder.beginStructure(descriptor)
        // The loop runs until the decoder yields -1. The break in that branch exits this while
        // loop, not just the when.
        while (true) {
            // -1 signals no more elements. Any index other than 0–7 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                // no more elements
                -1 -> break
                0 -> {
                    local0 = input.decodeStringElement(descriptor, 0)
                    seen0 = seen0 or 1
                }
                1 -> {
                    // The current local is passed as the previous value. A null decoded here still
                    // marks bit 2, so an explicit null counts as present.
                    local1 = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
                    seen0 = seen0 or 2
                }
                2 -> {
                    local2 = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
                    seen0 = seen0 or 4
                }
                3 -> {
                    local3 = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3)
                    seen0 = seen0 or 8
                }
                4 -> {
                    local4 = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), local4)
                    seen0 = seen0 or 16
                }
                5 -> {
                    local5 = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), local5)
                    seen0 = seen0 or 32
                }
                6 -> {
                    local6 = input.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), local6)
                    seen0 = seen0 or 64
                }
                7 -> {
                    local7 = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), local7)
                    seen0 = seen0 or 128
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // 0xff is eight set bits. If label (index 3, bit 8) is missing, seen0 is 247, the check
        // fails, and throwMissingFieldException receives it along with mask 0xff.
        if ((seen0 and 0xff) != 0xff) throwMissingFieldException(seen0, 0xff, descriptor)
        // After the check, local0 was set by decodeStringElement, which returns a non-null String,
        // so local0!! holds. The nullable locals are passed through unchanged.
        return WebCashierBegin(name = local0!!, action = local1, category = local2, label = local3, destinations = local4, applicablePlatforms = local5, conversion = local6, owner = local7)
    }
}
