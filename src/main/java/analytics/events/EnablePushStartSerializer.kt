/*
 * Converts EnablePushStartEvent to and from kotlinx.serialization formats. The eight-element
 * descriptor gives name index 0 and the seven nullable fields indices 1 to 7. serialize emits them
 * in that order, and deserialize accepts them in any order. A bit mask makes decoding fail unless
 * every key was present. All four members rely on the same index layout, so adding a field means
 * touching each of them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object EnablePushStartSerializer : GeneratedSerializer<EnablePushStartEvent> {
    /**
     * Each element is flagged non-optional, which is why the mask check in deserialize demands
     * every key. The key applicable_platforms is the snake_case form of the applicablePlatforms
     * property.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.EnablePushStart", this, 8).apply {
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
     * Only name is written as a plain string; the other seven pass through nullable serializers,
     * so null values are still handed to the encoder.
     */
    override fun serialize(encoder: Encoder, value: EnablePushStartEvent) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.name)
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
    }

    /**
     * The descriptor reads element descriptors from this array, which must stay in step with the
     * addElement order: position 0 non-null, 1 to 7 nullable.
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
     * Reads indices until DECODE_DONE, storing each into its local, then checks completeness and
     * builds the event.
     */
    override fun deserialize(decoder: Decoder): EnablePushStartEvent = decoder.decodeStructure(descriptor) {
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit mask of indices already read; a key that appears twice just sets its bit again.
        var seen = 0
        loop@ while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> name = decodeStringElement(descriptor, index)
                // The last occurrence of a duplicated key replaces the earlier value.
                1 -> action = decodeNullableSerializableElement(descriptor, index, String.serializer(), action)
                2 -> category = decodeNullableSerializableElement(descriptor, index, String.serializer(), category)
                3 -> label = decodeNullableSerializableElement(descriptor, index, String.serializer(), label)
                4 -> destinations = decodeNullableSerializableElement(descriptor, index, String.serializer(), destinations)
                5 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, index, String.serializer(), applicablePlatforms)
                6 -> conversion = decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), conversion)
                7 -> owner = decodeNullableSerializableElement(descriptor, index, String.serializer(), owner)
                else -> throw UnknownFieldException(index)
            }
            // Indices outside 0 to 7 have already thrown UnknownFieldException, so only valid bits
            // are set. A full read gives 0xff = 255. Without action (bit 1) the mask is 0xfd, and
            // the following check reports action as missing.
            seen = seen or (1 shl index)
        }
        // All elements are required, the nullable ones included
        if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
        // name!! is safe once the mask check passes, since bit 0 is set only after
        // decodeStringElement returned a string.
        EnablePushStartEvent(name!!, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }
}
