/*
 * Converts RegistrationStep3 to and from twenty-three indexed elements for kotlinx.serialization.
 * Fourteen user and registration strings come first, then the nullable bonusBannerShow, a required
 * name, and seven nullable fields. serialize and childSerializers walk the descriptor's indices in
 * order. deserialize accepts elements in any order, records each index as a bit, and requires all
 * twenty-three before building the object. Any change to the property list has to be mirrored in
 * the descriptor, both element lists, the when branches and the mask.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A singleton whose only state is the descriptor below, built once and reused.
 */
@OptIn(InternalSerializationApi::class)
object RegistrationStep3Serializer : GeneratedSerializer<RegistrationStep3> {
    /**
     * Indices come from this order, from hashEmail at 0 to owner at 22. The false flag makes each
     * element non-optional. The names are the exact keys used in encoded data, and
     * applicable_platforms is the only one in snake case.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationStep3", this, 23).also { serialDescriptor ->
            serialDescriptor.addElement("hashEmail", false)
            serialDescriptor.addElement("email", false)
            serialDescriptor.addElement("username", false)
            serialDescriptor.addElement("userId", false)
            serialDescriptor.addElement("userUuid", false)
            serialDescriptor.addElement("registrationMethod", false)
            serialDescriptor.addElement("firstName", false)
            serialDescriptor.addElement("lastName", false)
            serialDescriptor.addElement("address", false)
            serialDescriptor.addElement("registrationCity", false)
            serialDescriptor.addElement("registrationCounty", false)
            serialDescriptor.addElement("bonus", false)
            serialDescriptor.addElement("mobile", false)
            serialDescriptor.addElement("darklyExpId", false)
            serialDescriptor.addElement("bonusBannerShow", false)
            serialDescriptor.addElement("name", false)
            serialDescriptor.addElement("action", false)
            serialDescriptor.addElement("category", false)
            serialDescriptor.addElement("label", false)
            serialDescriptor.addElement("destinations", false)
            serialDescriptor.addElement("applicable_platforms", false)
            serialDescriptor.addElement("conversion", false)
            serialDescriptor.addElement("owner", false)
        }

    /**
     * Emits the elements strictly by index. Indices 0 to 13 and 15 are required strings. Index 14
     * and indices 16 to 22 go through the nullable call with their base serializer.
     */
    override fun serialize(encoder: Encoder, value: RegistrationStep3) {
        encoder.beginStructure(descriptor).also { encoder1 ->
            encoder1.encodeStringElement(descriptor, 0, value.hashEmail)
            encoder1.encodeStringElement(descriptor, 1, value.email)
            encoder1.encodeStringElement(descriptor, 2, value.username)
            encoder1.encodeStringElement(descriptor, 3, value.userId)
            encoder1.encodeStringElement(descriptor, 4, value.userUuid)
            encoder1.encodeStringElement(descriptor, 5, value.registrationMethod)
            encoder1.encodeStringElement(descriptor, 6, value.firstName)
            encoder1.encodeStringElement(descriptor, 7, value.lastName)
            encoder1.encodeStringElement(descriptor, 8, value.address)
            encoder1.encodeStringElement(descriptor, 9, value.registrationCity)
            encoder1.encodeStringElement(descriptor, 10, value.registrationCounty)
            encoder1.encodeStringElement(descriptor, 11, value.bonus)
            encoder1.encodeStringElement(descriptor, 12, value.mobile)
            encoder1.encodeStringElement(descriptor, 13, value.darklyExpId)
            // bonusBannerShow is the one nullable element inside the run of required ones, so its
            // index must stay 14 here, in childSerializers and in deserialize.
            encoder1.encodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), value.bonusBannerShow)
            encoder1.encodeStringElement(descriptor, 15, value.name)
            encoder1.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.action)
            encoder1.encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.category)
            encoder1.encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.label)
            encoder1.encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.destinations)
            encoder1.encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.applicablePlatforms)
            encoder1.encodeNullableSerializableElement(descriptor, 21, Boolean.serializer(), value.conversion)
            encoder1.encodeNullableSerializableElement(descriptor, 22, String.serializer(), value.owner)
        }.endStructure(descriptor)
    }

    /**
     * Lists one serializer per element index. Position 14 and positions 16 to 22 are the nullable
     * entries, and positions 14 and 21 are Booleans.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer().nullable,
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
     * Each local starts as null and is set only when its index comes up. The required ones are
     * later unwrapped with !! once the mask check has passed.
     */
    override fun deserialize(decoder: Decoder): RegistrationStep3 {
        var hashEmail: String? = null
        var email: String? = null
        var username: String? = null
        var userId: String? = null
        var userUuid: String? = null
        var registrationMethod: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var address: String? = null
        var registrationCity: String? = null
        var registrationCounty: String? = null
        var bonus: String? = null
        var mobile: String? = null
        var darklyExpId: String? = null
        var bonusBannerShow: Boolean? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Twenty-three elements use bits 0 through 22. The highest bit is 1 shl 22, which is
        // 0x400000, and a complete read is 0x7fffff. Both fit in an Int.
        var seen = 0

        decoder.beginStructure(descriptor).also { compositeDecoder ->
            while (true) {
                // The format picks the order of the indices and returns DECODE_DONE after the last
                // one.
                val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
                // Remembers which elements were read for the required-element check
                if (decodeElementIndex >= 0) seen = seen or (1 shl decodeElementIndex)

                when (decodeElementIndex) {
                    // DECODE_DONE is negative, so it never sets a bit.
                    CompositeDecoder.DECODE_DONE -> break

                    0 -> hashEmail = compositeDecoder.decodeStringElement(descriptor, 0)
                    1 -> email = compositeDecoder.decodeStringElement(descriptor, 1)
                    2 -> username = compositeDecoder.decodeStringElement(descriptor, 2)
                    3 -> userId = compositeDecoder.decodeStringElement(descriptor, 3)
                    4 -> userUuid = compositeDecoder.decodeStringElement(descriptor, 4)
                    5 -> registrationMethod = compositeDecoder.decodeStringElement(descriptor, 5)
                    6 -> firstName = compositeDecoder.decodeStringElement(descriptor, 6)
                    7 -> lastName = compositeDecoder.decodeStringElement(descriptor, 7)
                    8 -> address = compositeDecoder.decodeStringElement(descriptor, 8)
                    9 -> registrationCity = compositeDecoder.decodeStringElement(descriptor, 9)
                    10 -> registrationCounty = compositeDecoder.decodeStringElement(descriptor, 10)
                    11 -> bonus = compositeDecoder.decodeStringElement(descriptor, 11)
                    12 -> mobile = compositeDecoder.decodeStringElement(descriptor, 12)
                    13 -> darklyExpId = compositeDecoder.decodeStringElement(descriptor, 13)
                    // This element may decode to null, yet its bit is still set, so a present null
                    // satisfies the required check.
                    14 -> bonusBannerShow = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), bonusBannerShow)
                    // name is required again, unlike the nullable element just before it.
                    15 -> name = compositeDecoder.decodeStringElement(descriptor, 15)
                    16 -> action = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, String.serializer(), action)
                    17 -> category = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, String.serializer(), category)
                    18 -> label = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, String.serializer(), label)
                    19 -> destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, String.serializer(), destinations)
                    20 -> applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, String.serializer(), applicablePlatforms)
                    21 -> conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, 21, Boolean.serializer(), conversion)
                    // owner is the highest index, so it sets bit 0x400000.
                    22 -> owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 22, String.serializer(), owner)

                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }.endStructure(descriptor)

        // Every element is required, nullable ones included
        if ((seen and 0x7fffff) != 0x7fffff) throwMissingFieldException(seen, 0x7fffff, descriptor)

        // Worked case: if bonusBannerShow is missing, seen is 0x7fbfff and the 0x7fffff check
        // throws before this point. Once past that check, each required string was assigned from
        // decodeStringElement, so the !! operators here cannot throw.
        return RegistrationStep3(
            hashEmail = hashEmail!!,
            email = email!!,
            username = username!!,
            userId = userId!!,
            userUuid = userUuid!!,
            registrationMethod = registrationMethod!!,
            firstName = firstName!!,
            lastName = lastName!!,
            address = address!!,
            registrationCity = registrationCity!!,
            registrationCounty = registrationCounty!!,
            bonus = bonus!!,
            mobile = mobile!!,
            darklyExpId = darklyExpId!!,
            bonusBannerShow = bonusBannerShow,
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
