/*
 * Converts EnablePushContinueEvent to and from any kotlinx.serialization format as a structure of
 * eight indexed elements. The descriptor sets each element's name, index and nullability, and
 * childSerializers, serialize and deserialize all depend on that same index order. serialize
 * writes elements 0 to 7 in order. deserialize accepts elements in whatever order the decoder
 * reports them and records each one in a bit mask. When the decoder signals the end, it builds the
 * event only if all eight elements were seen. The suppression lets the file use library members
 * such as throwMissingFieldException, which are not public API.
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
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object EnablePushContinueSerializer : GeneratedSerializer<EnablePushContinueEvent> {
    /**
     * An element's position here is its index in every encode and decode call below and its bit
     * number in the deserialize mask. Reordering or inserting an element means changing all of
     * these together.
     */
    public override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.EnablePushContinue") {
                element("name", String.serializer().descriptor)
                element("action", String.serializer().nullable.descriptor)
                element("category", String.serializer().nullable.descriptor)
                element("label", String.serializer().nullable.descriptor)
                element("destinations", String.serializer().nullable.descriptor)
                element("applicable_platforms", String.serializer().nullable.descriptor)
                element("conversion", Boolean.serializer().nullable.descriptor)
                element("owner", String.serializer().nullable.descriptor)
            }

    /**
     * Entry i must match descriptor element i in type and nullability; for example, index 6 is a
     * nullable Boolean.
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

    public override fun serialize(encoder: Encoder, `value`: EnablePushContinueEvent): Unit {
        val compositeOutput = encoder.beginStructure(descriptor)
        // name is the only non-null element, so it is written directly as a string. Every other
        // element goes through the nullable path, which passes a null value on to the encoder.
        compositeOutput.encodeStringElement(descriptor, 0, value.name)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(),
            value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(),
            value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(),
            value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(),
            value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(),
            value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(),
            value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(),
            value.owner)
        // Closes the structure opened by beginStructure and must come after the last element.
        compositeOutput.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): EnablePushContinueEvent {
        // Bit i is set once element i has been read. For example, reading only name and owner
        // leaves seen at 1 or 128, which is 0x81.
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        loop@while(true) {
            val i = compositeDecoder.decodeElementIndex(descriptor)
            when (i) {
                0 -> name = compositeDecoder.decodeStringElement(this.descriptor, 0)
                // The current value is passed back in as the previous value, so the decoder has
                // the earlier result if it reports the same index twice. Repeats only set the same
                // bit again.
                1 -> action = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 1,
                    String.serializer(), action)
                2 -> category = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 2,
                    String.serializer(), category)
                3 -> label = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 3,
                    String.serializer(), label)
                4 -> destinations = compositeDecoder.decodeNullableSerializableElement(this.descriptor,
                    4, String.serializer(), destinations)
                5 -> applicablePlatforms =
                        compositeDecoder.decodeNullableSerializableElement(this.descriptor, 5,
                    String.serializer(), applicablePlatforms)
                6 -> conversion = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 6,
                    Boolean.serializer(), conversion)
                7 -> owner = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 7,
                    String.serializer(), owner)
                // DECODE_DONE is handled before the mask update, so the loop exits without
                // shifting by a negative index.
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(i)
            }
            seen = seen or (1 shl i)
        }
        compositeDecoder.endStructure(descriptor)
        // Every element is required, the nullable ones too
        if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
        // The check above guarantees bit 0, so name!! cannot throw. If label alone were missing,
        // seen would be 0xf7 and the check would have thrown before reaching this point. The
        // arguments are named, so their order can differ from the element order.
        return EnablePushContinueEvent(
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            name = name!!,
            action = action,
            category = category,
            label = label,
            conversion = conversion,
            owner = owner,
        )
    }
}
