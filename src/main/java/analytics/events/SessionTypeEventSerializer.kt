/*
 * Converts SessionType values to and from any kotlinx.serialization format as a structure of
 * fifteen elements. The descriptor, serialize, deserialize and childSerializers all share one
 * element index order. deserialize accepts elements in any order the decoder reports, records each
 * one in a bitmask, and after closing the structure rejects input that lacks any element before it
 * builds the SessionType. The file-level suppression lets this code compile against library
 * members that are not normally visible, such as throwMissingFieldException.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object SessionTypeEventSerializer : GeneratedSerializer<SessionType> {
    /**
     * Element indexes here are the contract for every other member: index 3 is utm_content in
     * serialize, deserialize and childSerializers alike, so add or reorder elements in all four
     * places and keep the count argument (15) equal to the number of addElement calls. The element
     * names, not the Kotlin property names, are what a format sees; for example, JSON reads and
     * writes the key "utm_campaign" for utmCampaign. No element is optional, so even nullable
     * properties must be present in the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SessionType", this, 15).apply {
            addElement("utm_campaign", isOptional = false)
            addElement("utm_source", isOptional = false)
            addElement("utm_medium", isOptional = false)
            addElement("utm_content", isOptional = false)
            addElement("utm_term", isOptional = false)
            addElement("af_campaign", isOptional = false)
            addElement("af_partner_id", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Writes all fifteen elements in index order between beginStructure and endStructure. Non-null
     * properties use encodeStringElement; nullable ones go through
     * encodeNullableSerializableElement, so a null is handed to the format's own null handling
     * instead of failing.
     */
    override fun serialize(encoder: Encoder, value: SessionType) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.utmCampaign)
        output.encodeStringElement(descriptor, 1, value.utmSource)
        output.encodeStringElement(descriptor, 2, value.utmMedium)
        // utmContent is the first nullable element; utmCampaign, utmSource, utmMedium and name are
        // the only non-null strings in this type.
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.utmContent)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.utmTerm)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.afCampaign)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.afPartnerId)
        output.encodeStringElement(descriptor, 7, value.name)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(
            descriptor,
            12,
            String.serializer(),
            value.applicablePlatforms,
        )
        output.encodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.owner)
        // Closes the structure opened above; a format finishes the object here, so this must come
        // after the last element.
        output.endStructure(descriptor)
    }

    /**
     * Every local starts as null so that deserialize can tell afterwards, through the bitmask,
     * which elements the input actually held.
     */
    override fun deserialize(decoder: Decoder): SessionType {
        val input = decoder.beginStructure(descriptor)
        var decUtmCampaign: String? = null
        var decUtmSource: String? = null
        var decUtmMedium: String? = null
        var decUtmContent: String? = null
        var decUtmTerm: String? = null
        var decAfCampaign: String? = null
        var decAfPartnerId: String? = null
        var decName: String? = null
        var decAction: String? = null
        var decCategory: String? = null
        var decLabel: String? = null
        var decDestinations: String? = null
        var decApplicablePlatforms: String? = null
        var decConversion: Boolean? = null
        var decOwner: String? = null
        // Bit i is set once element i has been read; every element is required.
        var seenMask = 0
        // decodeElementIndex returns the index of the next element, DECODE_DONE once the structure
        // is exhausted, or any other value, which is rejected as an unknown field.
        while (true) {
            when (val elemNumber = input.decodeElementIndex(descriptor)) {
                0 -> {
                    // decodeStringElement returns a non-null String, which is why the later !! on
                    // this local cannot fail once bit 0x1 is set.
                    decUtmCampaign = input.decodeStringElement(descriptor, 0)
                    // Each bit is 1 shifted left by the element index: 0x1 for index 0, 0x80 for
                    // index 7, 0x4000 for index 14. If an element appears twice, the later value
                    // overwrites the local and OR-ing the same bit again leaves the mask
                    // unchanged.
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    decUtmSource = input.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    decUtmMedium = input.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    // The current local is passed in as the previous value, as the decoder API
                    // requires; a null read here still sets the bit, so an explicit null counts as
                    // present.
                    decUtmContent = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), decUtmContent)
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    decUtmTerm = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), decUtmTerm)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    decAfCampaign = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), decAfCampaign)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    decAfPartnerId = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), decAfPartnerId)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    decName = input.decodeStringElement(descriptor, 7)
                    seenMask = seenMask or 0x80
                }
                8 -> {
                    decAction = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), decAction)
                    seenMask = seenMask or 0x100
                }
                9 -> {
                    decCategory = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), decCategory)
                    seenMask = seenMask or 0x200
                }
                10 -> {
                    decLabel = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), decLabel)
                    seenMask = seenMask or 0x400
                }
                11 -> {
                    decDestinations = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), decDestinations)
                    seenMask = seenMask or 0x800
                }
                12 -> {
                    decApplicablePlatforms = input.decodeNullableSerializableElement(
                        descriptor,
                        12,
                        String.serializer(),
                        decApplicablePlatforms,
                    )
                    seenMask = seenMask or 0x1000
                }
                13 -> {
                    decConversion = input.decodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), decConversion)
                    seenMask = seenMask or 0x2000
                }
                14 -> {
                    decOwner = input.decodeNullableSerializableElement(descriptor, 14, String.serializer(), decOwner)
                    seenMask = seenMask or 0x4000
                }
                // DECODE_DONE ends the loop; every other index outside 0..14 throws
                // UnknownFieldException with that index.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(elemNumber)
            }
        }
        // The structure is closed before the presence check, so a missing-field error is raised
        // only after the whole object has been read.
        input.endStructure(descriptor)
        // 0x7fff has the fifteen low bits set, one for each element. Example: if only utm_term
        // (index 4, bit 0x10) is absent, the mask is 0x7fef, the test fails, and
        // throwMissingFieldException compares the two masks to report the absent element by its
        // descriptor name.
        if ((seenMask and 0x7fff) != 0x7fff) {
            throwMissingFieldException(seenMask, 0x7fff, descriptor)
        }
        // After the mask check, the !! on utmCampaign, utmSource, utmMedium and name cannot throw,
        // because those locals were set by decodeStringElement. The nullable properties are passed
        // through as they are.
        return SessionType(
            utmCampaign = decUtmCampaign!!,
            utmSource = decUtmSource!!,
            utmMedium = decUtmMedium!!,
            utmContent = decUtmContent,
            utmTerm = decUtmTerm,
            afCampaign = decAfCampaign,
            afPartnerId = decAfPartnerId,
            name = decName!!,
            action = decAction,
            category = decCategory,
            label = decLabel,
            destinations = decDestinations,
            applicablePlatforms = decApplicablePlatforms,
            conversion = decConversion,
            owner = decOwner,
        )
    }

    /**
     * Lists one serializer per element in index order, with .nullable exactly where serialize uses
     * the nullable encode call. The descriptor was built with this object and takes its element
     * descriptors from this array, so the array must stay aligned with the addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)
}
