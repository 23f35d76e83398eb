/*
 * Converts VerifyMobileClickChangeNumber to and from any kotlinx.serialization format as eight
 * elements: a required string name followed by seven nullable ones. The descriptor, serialize,
 * deserialize and childSerializers share one index order, so changing an element means editing all
 * four. Deserialize accepts elements in any order, marks each one in a bitmask, and builds the
 * event only once all eight are present. The file-level suppression allows references to library
 * declarations that are not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object VerifyMobileClickChangeNumberSerializer : GeneratedSerializer<VerifyMobileClickChangeNumber> {
    /**
     * Index 0 is name and indices 1 to 7 are the nullable fields; the strings are the written
     * keys, for example applicable_platforms for applicablePlatforms.
     */
    override val descriptor: SerialDescriptor = kotlinx.serialization.descriptors.buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyMobileClickChangeNumber") {
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
    }

    /**
     * Encodes all eight indices every time; nulls are handed to the format through
     * encodeNullableSerializableElement rather than being dropped in this method.
     */
    override fun serialize(encoder: Encoder, value: VerifyMobileClickChangeNumber) {
        val f = encoder.beginStructure(descriptor)
        f.encodeStringElement(descriptor, 0, value.name)
        f.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        f.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        f.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        f.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        f.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        f.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        f.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        f.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): VerifyMobileClickChangeNumber {
        val f = decoder.beginStructure(descriptor)
        // Bit n is set when index n is decoded; decoding name and owner alone leaves 0b10000001,
        // which is 129.
        var i = 0
        var fName: String? = null
        var fAction: String? = null
        var fCategory: String? = null
        var fLabel: String? = null
        var fDestinations: String? = null
        var fApplicablePlatforms: String? = null
        var fConversion: Boolean? = null
        var fOwner: String? = null
        // Runs until DECODE_DONE; an index outside 0 to 7, such as an unknown key, throws
        // UnknownFieldException.
        loop@ while (true) { when (val findex = f.decodeElementIndex(descriptor)) {
            0 -> { fName = f.decodeStringElement(descriptor, 0); i = i or (1 shl 0) }
            // The earlier value is passed as the previous value, and a duplicate key overwrites
            // what was read before.
            1 -> { fAction = f.decodeNullableSerializableElement(descriptor, 1, String.serializer(), fAction); i = i or (1 shl 1) }
            2 -> { fCategory = f.decodeNullableSerializableElement(descriptor, 2, String.serializer(), fCategory); i = i or (1 shl 2) }
            3 -> { fLabel = f.decodeNullableSerializableElement(descriptor, 3, String.serializer(), fLabel); i = i or (1 shl 3) }
            4 -> { fDestinations = f.decodeNullableSerializableElement(descriptor, 4, String.serializer(), fDestinations); i = i or (1 shl 4) }
            5 -> { fApplicablePlatforms = f.decodeNullableSerializableElement(descriptor, 5, String.serializer(), fApplicablePlatforms); i = i or (1 shl 5) }
            6 -> { fConversion = f.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), fConversion); i = i or (1 shl 6) }
            7 -> { fOwner = f.decodeNullableSerializableElement(descriptor, 7, String.serializer(), fOwner); i = i or (1 shl 7) }
            CompositeDecoder.DECODE_DONE -> break@loop
            else -> throw kotlinx.serialization.UnknownFieldException(findex)
        } }
        f.endStructure(descriptor)
        // Each bit of i marks a decoded element; every element is required.
        if ((i and 0xff) != 0xff) { throwMissingFieldException(i, 0xff, descriptor) }
        // name!! is safe after the check, because bit 0 is set only after decodeStringElement
        // returns a non-null string.
        return VerifyMobileClickChangeNumber(name = fName!!, action = fAction, category = fCategory, label = fLabel, destinations = fDestinations, applicablePlatforms = fApplicablePlatforms, conversion = fConversion, owner = fOwner)
    }

    /**
     * Serializers listed in index order, nullable exactly where the descriptor is; they must stay
     * aligned with the indices above.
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
}
