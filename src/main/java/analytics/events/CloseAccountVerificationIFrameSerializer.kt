/*
 * Serializes CloseAccountVerificationIFrame to and from an eight-element structure. One shared
 * descriptor fixes indices 0 to 7, and serialize, childSerializers and deserialize all use those
 * same indices. Encoding writes every element in index order. Decoding accepts the elements in
 * whatever order the decoder yields them, records each in a bit mask, and rejects the object
 * unless all eight were present. The file-level suppression lets the code call
 * throwMissingFieldException, which the serialization library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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

@OptIn(InternalSerializationApi::class)
object CloseAccountVerificationIFrameSerializer : GeneratedSerializer<CloseAccountVerificationIFrame> {
    /**
     * Element order fixes the indices used below. All eight elements are non-optional even where
     * the value type is nullable, so an element may carry null but may not be absent. The wire
     * name "applicable_platforms" differs from the property applicablePlatforms.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.CloseAccountVerificationIFrame") {
        element("name", String.serializer().descriptor, isOptional = false)
        element("action", String.serializer().nullable.descriptor, isOptional = false)
        element("category", String.serializer().nullable.descriptor, isOptional = false)
        element("label", String.serializer().nullable.descriptor, isOptional = false)
        element("destinations", String.serializer().nullable.descriptor, isOptional = false)
        element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
        element("conversion", Boolean.serializer().nullable.descriptor, isOptional = false)
        element("owner", String.serializer().nullable.descriptor, isOptional = false)
    }

    /**
     * Writes each property at its descriptor index between beginStructure and endStructure.
     * Nullable properties go through encodeNullableSerializableElement, which leaves it to the
     * encoder how a null is represented.
     */
    override fun serialize(encoder: Encoder, value: CloseAccountVerificationIFrame) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.name)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Holds one serializer per element in descriptor index order, so adding, removing or
     * reordering an element means changing this array too.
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

    override fun deserialize(decoder: Decoder): CloseAccountVerificationIFrame {
        val dec = decoder.beginStructure(descriptor)
        // bit set of the elements that were read
        var index = 0
        // Each local stays null until its element arrives, so the mask, not a null check, tells an
        // absent element apart from an explicit null.
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        while (true) {
            // Indices come in input order until DECODE_DONE ends the loop. An index outside 0 to 7
            // raises UnknownFieldException. A repeated index overwrites the earlier value and just
            // sets its bit again.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { name = dec.decodeStringElement(descriptor, 0); index = index or 1 }
                1 -> { action = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action); index = index or 2 }
                2 -> { category = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category); index = index or 4 }
                3 -> { label = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label); index = index or 8 }
                4 -> { destinations = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations); index = index or 0x10 }
                5 -> { applicablePlatforms = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms); index = index or 0x20 }
                6 -> { conversion = dec.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion); index = index or 0x40 }
                7 -> { owner = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner); index = index or 0x80 }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // With all eight bits set the mask equals 0xff. Any clear bit, such as a mask of 0x7f when
        // owner never arrived, makes throwMissingFieldException report the missing elements.
        if ((index and 0xff) != 0xff) throwMissingFieldException(index, 0xff, descriptor)
        // This line runs only after the check above confirmed bit 0, so name!! unwraps a string
        // the decoder produced.
        return CloseAccountVerificationIFrame(name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }
}
