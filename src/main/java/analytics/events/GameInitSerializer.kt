/*
 * Converts GameInit events to and from any kotlinx.serialization format through eight fixed
 * element indices shared by the descriptor, childSerializers, serialize and deserialize. serialize
 * writes every property in index order. deserialize reads indices in any order, marks each in a
 * bit mask, and refuses to build the object unless all eight were present. The Suppress annotation
 * lets the file use kotlinx.serialization members not normally visible outside that library.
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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GameInitSerializer : GeneratedSerializer<GameInit> {
    /**
     * Eight slots, matching the addElement calls. The keys are the wire names, and false marks
     * each one as required, which the mask check in deserialize enforces.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameInit", GameInitSerializer, 8).apply {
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
     * Writes index 0 as a non-null string and the other seven through the nullable path, so this
     * code emits a null value rather than dropping the element.
     */
    override fun serialize(encoder: Encoder, value: GameInit) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.name)
        composite.encodeNullableSerializableElement(desc, 1, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(desc, 2, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(desc, 3, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(desc, 4, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(desc, 5, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(desc, 6, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(desc, 7, String.serializer(), value.owner)
        composite.endStructure(desc)
    }
    /**
     * Serializers in descriptor index order, used by the descriptor for its element descriptors;
     * only name at index 0 is non-nullable.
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
     * Loops until decodeElementIndex returns -1, storing each element in its local variable by
     * index.
     */
    override fun deserialize(decoder: Decoder): GameInit {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Bit n marks index n as read, so conversion at index 6 sets 0x40 and all eight together
        // give 0xff.
        var seenMask = 0
        var decoding = 1
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        while (decoding != 0) {
            // Any index other than -1 and 0..7 reaches else and throws UnknownFieldException.
            val index = composite.decodeElementIndex(desc)
            when (index) {
                -1 -> { decoding = 0 }
                // name is read with decodeStringElement, so it is non-null once bit 0x1 is set.
                0 -> {
                    name = composite.decodeStringElement(desc, 0)
                    seenMask = seenMask or 0x1
                }
                // An explicit null sets the bit just like a value, so only an absent key fails the
                // later check; a repeated index overwrites the earlier value.
                1 -> {
                    action = composite.decodeNullableSerializableElement(desc, 1, String.serializer(), action)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    category = composite.decodeNullableSerializableElement(desc, 2, String.serializer(), category)
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    label = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), label)
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    destinations = composite.decodeNullableSerializableElement(desc, 4, String.serializer(), destinations)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(desc, 5, String.serializer(), applicablePlatforms)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    conversion = composite.decodeNullableSerializableElement(desc, 6, Boolean.serializer(), conversion)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    owner = composite.decodeNullableSerializableElement(desc, 7, String.serializer(), owner)
                    seenMask = seenMask or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure before the completeness check runs.
        composite.endStructure(desc)
        // Every element is required; a missing one is reported as a missing field.
        if ((seenMask and 0xff) != 0xff) throwMissingFieldException(seenMask, 0xff, desc)
        // Example: input without label leaves seenMask at 0xf7, which differs from 0xff, so the
        // check above throws. Reaching this line guarantees bit 0x1, so name!! cannot fail.
        return GameInit(
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner
        )
    }
}
