/*
 * Encodes and decodes MyMessageOpen events for kotlinx.serialization through an eleven-element
 * descriptor built once in init. Index order is the contract shared by all members. serialize
 * writes indices 0 to 10, childSerializers supplies one serializer per index, and deserialize maps
 * each decoded index back to a constructor argument. The first four elements are non-null strings,
 * the last seven accept null, and decoded input must contain every one of them. Changing an
 * element means editing the descriptor, both the encode and decode paths, childSerializers and the
 * 0x7ff mask together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
object MyMessageOpenSerializer : kotlinx.serialization.internal.GeneratedSerializer<MyMessageOpen> {
    /**
     * Assigned once in init. Its element names are the keys seen in encoded data, including the
     * snake_case applicable_platforms for applicablePlatforms.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

    init {
        // The count 11 must match the addElement calls below. This object is passed in so the
        // descriptor can draw its element descriptors from childSerializers.
        val serialDesc = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MyMessageOpen", this, 11)
        // Each false marks the element as required even where the property is nullable, and
        // deserialize enforces this through set0.
        serialDesc.addElement("eventLabel", false)
        serialDesc.addElement("xpMessageType", false)
        serialDesc.addElement("deepLink", false)
        serialDesc.addElement("name", false)
        serialDesc.addElement("action", false)
        serialDesc.addElement("category", false)
        serialDesc.addElement("label", false)
        serialDesc.addElement("destinations", false)
        serialDesc.addElement("applicable_platforms", false)
        serialDesc.addElement("conversion", false)
        serialDesc.addElement("owner", false)
        descriptor = serialDesc
    }

    /**
     * Always writes all eleven elements in index order. The four non-null properties use
     * encodeStringElement, while the nullable ones go through encodeNullableSerializableElement so
     * that a null reaches the format.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: MyMessageOpen) {
        var output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.eventLabel)
        output.encodeStringElement(descriptor, 1, value.xpMessageType)
        output.encodeStringElement(descriptor, 2, value.deepLink)
        output.encodeStringElement(descriptor, 3, value.name)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Plain String serializers fill indices 0 to 3, and nullable wrappers fill 4 to 10, matching
     * the property types.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(),
                String.serializer().nullable, String.serializer().nullable,
                String.serializer().nullable, String.serializer().nullable,
                String.serializer().nullable, Boolean.serializer().nullable,
                String.serializer().nullable)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): MyMessageOpen {
        var input = decoder.beginStructure(descriptor)
        // Bit n set means element n was decoded; with eleven elements, a complete read gives
        // 0b11111111111, which is 0x7ff.
        var set0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: Boolean? = null
        var local10: String? = null
        // Loops until decodeElementIndex returns -1 and accepts elements in any order. An index
        // seen twice keeps the later value, and any index above 10 throws UnknownFieldException.
        mainLoop@ while (true) {
            val i = input.decodeElementIndex(descriptor)
            when (i) {
                -1 -> break@mainLoop
                0 -> {
                    local0 = input.decodeStringElement(descriptor, i)
                    set0 = set0 or 0b1
                }
                1 -> {
                    local1 = input.decodeStringElement(descriptor, i)
                    set0 = set0 or 0b10
                }
                2 -> {
                    local2 = input.decodeStringElement(descriptor, i)
                    set0 = set0 or 0b100
                }
                3 -> {
                    local3 = input.decodeStringElement(descriptor, i)
                    set0 = set0 or 0b1000
                }
                4 -> {
                    // For nullable elements, the current local is passed as the previous value.
                    local4 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local4)
                    set0 = set0 or 0b10000
                }
                5 -> {
                    local5 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local5)
                    set0 = set0 or 0b100000
                }
                6 -> {
                    local6 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local6)
                    set0 = set0 or 0b1000000
                }
                7 -> {
                    local7 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local7)
                    set0 = set0 or 0b10000000
                }
                8 -> {
                    local8 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local8)
                    set0 = set0 or 0b100000000
                }
                9 -> {
                    local9 = input.decodeNullableSerializableElement(descriptor, i, Boolean.serializer(), local9)
                    set0 = set0 or 0b1000000000
                }
                10 -> {
                    local10 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local10)
                    set0 = set0 or 0b10000000000
                }
                else -> throw kotlinx.serialization.UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        // every element is required, the nullable ones too
        if ((set0 and 0x7ff) != 0x7ff) {
            // Example: input without deepLink (index 2) ends with set0 = 0x7fb. Masking gives
            // 0x7fb, not 0x7ff, so this throws and hands over both masks to identify the absent
            // element.
            kotlinx.serialization.internal.throwMissingFieldException(set0, 0x7ff, descriptor)
        }
        // The four !! cannot fail once the mask check passes, because bits 0 to 3 are set only
        // after decodeStringElement assigns a String.
        return MyMessageOpen(local0!!, local1!!, local2!!, local3!!, local4, local5, local6, local7, local8, local9, local10)
    }
}
