/*
 * Converts LoginVerificationIFrame events to and from kotlinx.serialization formats by hand, using
 * an eight-element descriptor whose index order ties every member together. The descriptor is
 * built once in init. serialize writes indices 0 to 7 in order, and childSerializers gives one
 * serializer per index. deserialize accepts indices in any order and checks an eight-bit mask
 * before building the event. Changing an element means updating all of these and the mask
 * together. The file-level suppressions silence visibility errors on the kotlinx.serialization
 * internals the file references.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
object LoginVerificationIFrameSerializer : kotlinx.serialization.internal.GeneratedSerializer<LoginVerificationIFrame> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

    init {
        // The count 8 must equal the number of addElement calls below. This object is passed in so
        // the descriptor can take its element descriptors from childSerializers.
        val serialDesc = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginVerificationIFrame", this, 8)
        // Each false marks the element as required, even where the property is nullable, and the
        // mask check in deserialize enforces it. These names, such as applicable_platforms, are
        // the keys that appear in encoded data.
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
     * Writes every element and skips none. Only name uses encodeStringElement, so a null in any
     * other property is passed on to the format rather than left out.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: LoginVerificationIFrame) {
        var output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.name)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Order and nullability must match the descriptor indices; only index 0 (name) has no nullable
     * wrapper.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer().nullable,
                String.serializer().nullable, String.serializer().nullable,
                String.serializer().nullable, String.serializer().nullable,
                Boolean.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): LoginVerificationIFrame {
        var input = decoder.beginStructure(descriptor)
        // Bit n marks element n as read, so all eight elements set gives 0xff.
        var set0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: Boolean? = null
        var local7: String? = null
        mainLoop@ while (true) {
            // Returns -1 when the structure ends. Elements may arrive in any order, a repeated
            // index overwrites the earlier value, and any index outside 0 to 7 throws
            // UnknownFieldException.
            val i = input.decodeElementIndex(descriptor)
            when (i) {
                -1 -> break@mainLoop
                0 -> {
                    local0 = input.decodeStringElement(descriptor, i)
                    set0 = set0 or 0b1
                }
                1 -> {
                    local1 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local1)
                    set0 = set0 or 0b10
                }
                2 -> {
                    local2 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local2)
                    set0 = set0 or 0b100
                }
                3 -> {
                    local3 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local3)
                    set0 = set0 or 0b1000
                }
                4 -> {
                    local4 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local4)
                    set0 = set0 or 0b10000
                }
                5 -> {
                    local5 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local5)
                    set0 = set0 or 0b100000
                }
                6 -> {
                    local6 = input.decodeNullableSerializableElement(descriptor, i, Boolean.serializer(), local6)
                    set0 = set0 or 0b1000000
                }
                7 -> {
                    local7 = input.decodeNullableSerializableElement(descriptor, i, String.serializer(), local7)
                    set0 = set0 or 0b10000000
                }
                else -> throw kotlinx.serialization.UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        // every element is required, the nullable ones too
        if ((set0 and 0xff) != 0xff) {
            // Example: input without owner (index 7) leaves set0 = 0x7f, which differs from 0xff,
            // so this throws and passes both masks so the missing key can be named.
            kotlinx.serialization.internal.throwMissingFieldException(set0, 0xff, descriptor)
        }
        // local0!! cannot fail once bit 0 is set, because only decodeStringElement sets that bit.
        return LoginVerificationIFrame(local0!!, local1, local2, local3, local4, local5, local6, local7)
    }
}
