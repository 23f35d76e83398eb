/*
 * Converts SuperPronoLoad events to and from a kotlinx.serialization format using an eight-element
 * descriptor. serialize writes the elements by fixed index, and deserialize accepts them in any
 * order, tracking which ones arrived in a bit mask. childSerializers supplies one serializer per
 * index. Only name is a non-null string, but all eight elements must appear on decoding.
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

public object SuperPronoLoadSerializer : GeneratedSerializer<SuperPronoLoad> {
    /**
     * All eight elements are non-optional, so a missing key fails decoding even for the nullable
     * fields. The key applicable_platforms maps to the applicablePlatforms property.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperPronoLoad", this, 8).apply {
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
     * Encodes name at index 0 with encodeStringElement. The seven nullable fields at indexes 1–7
     * go through nullable serializers, so a null property is still handed to the format as that
     * element. endStructure closes the structure after the last element.
     */
    public override fun serialize(encoder: Encoder, `value`: SuperPronoLoad) {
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
     * Slot n must be the serializer for element n: String for name, nullable Boolean at slot 6 for
     * conversion, and nullable String for every other slot.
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
     * Each element read sets bit 2^index in seen0, so after the loop every required element has
     * contributed one of bits 1 to 128. A repeated index overwrites its local, and OR-ing the same
     * bit again leaves seen0 unchanged.
     */
    public override fun deserialize(decoder: Decoder): SuperPronoLoad {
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
        loop@while (true) {
            // Indexes may arrive in any order. -1 ends the loop, and any index outside 0–7 throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                // no more elements
                -1 -> break@loop
                0 -> {
                    local0 = input.decodeStringElement(descriptor, 0)
                    seen0 = seen0 or 1
                }
                1 -> {
                    // The current local is passed as the previous value. A null read here still
                    // sets bit 2, so an explicit null action satisfies the presence check.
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
        // 0xff is 255, eight set bits. If owner (index 7, bit 128) is absent, seen0 is 127, and
        // the check sends it to throwMissingFieldException with mask 0xff.
        if ((seen0 and 0xff) != 0xff) throwMissingFieldException(seen0, 0xff, descriptor)
        // Passing the check means index 0 was read by decodeStringElement, which yields a non-null
        // String, so local0!! succeeds. The other locals may legitimately be null.
        return SuperPronoLoad(name = local0!!, action = local1, category = local2, label = local3, destinations = local4, applicablePlatforms = local5, conversion = local6, owner = local7)
    }
}
