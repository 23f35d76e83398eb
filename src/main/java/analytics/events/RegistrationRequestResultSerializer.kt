/*
 * Converts RegistrationRequestResult to and from kotlinx.serialization formats by hand, using
 * fourteen elements at fixed indices 0 to 13. The elements at 0 and 3 borrow their serializers
 * from RegistrationRequestResult.childSerializers, acquisition_params uses
 * AcquisitionParamsSerializer, and the rest are strings or a Boolean. The descriptor, deserialize,
 * serialize and childSerializers must all agree on that index order. Decoding gathers fields into
 * nullable locals and then builds the event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.RegistrationResult
import com.norrivia.multiplatform.data.core.analytics.generated.RegistrationType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object RegistrationRequestResultSerializer : GeneratedSerializer<RegistrationRequestResult> {
    /**
     * Element names are the snake_case wire keys, unlike the camelCase properties. Every element
     * except name at index 6 is nullable. Elements 0 and 3 take their descriptors from the same
     * RegistrationRequestResult.childSerializers entries that deserialize and serialize use, so
     * the description matches the data actually read and written.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationRequestResult") {
        element("registration_result", RegistrationRequestResult.childSerializers[0].descriptor.nullable)
        element("registration_player_code", String.serializer().descriptor.nullable)
        // acquisition_params is a nested structure described by AcquisitionParamsSerializer and is
        // made nullable here.
        element("acquisition_params", AcquisitionParamsSerializer.descriptor.nullable)
        element("registration_type", RegistrationRequestResult.childSerializers[3].descriptor.nullable)
        element("fail_reason", String.serializer().descriptor.nullable)
        element("content_lander_hash", String.serializer().descriptor.nullable)
        element("name", String.serializer().descriptor)
        element("action", String.serializer().descriptor.nullable)
        element("category", String.serializer().descriptor.nullable)
        element("label", String.serializer().descriptor.nullable)
        element("destinations", String.serializer().descriptor.nullable)
        element("applicable_platforms", String.serializer().descriptor.nullable)
        element("conversion", Boolean.serializer().descriptor.nullable)
        element("owner", String.serializer().descriptor.nullable)
    }

    /**
     * Accepts elements in any order and keeps the last value for a repeated key, because every
     * occurrence reassigns its local.
     */
    override fun deserialize(decoder: Decoder): RegistrationRequestResult {
        return decoder.decodeStructure(descriptor) {
            var registrationResult: RegistrationResult? = null
            var registrationPlayerCode: String? = null
            var acquisitionParams: AcquistionParams? = null
            var registrationType: RegistrationType? = null
            var failReason: String? = null
            var contentLanderHash: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null

            while (true) {
                // decodeElementIndex gives the descriptor index of the next key. DECODE_DONE ends
                // the loop, and any other index outside 0..13 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    // The decoded value is cast to RegistrationResult? so it fits the local, and a
                    // value of another type would fail the cast with ClassCastException. The
                    // current local is passed as the previous value.
                    0 -> registrationResult = decodeNullableSerializableElement(descriptor, 0, RegistrationRequestResult.childSerializers[0], registrationResult) as RegistrationResult?
                    1 -> registrationPlayerCode = decodeNullableSerializableElement(descriptor, 1, String.serializer(), registrationPlayerCode)
                    // Unlike elements 0 and 3, this needs no cast, since the result of
                    // AcquisitionParamsSerializer already fits the local's type.
                    2 -> acquisitionParams = decodeNullableSerializableElement(descriptor, 2, AcquisitionParamsSerializer, acquisitionParams)
                    // Follows the same pattern as index 0, with the cast to RegistrationType?.
                    3 -> registrationType = decodeNullableSerializableElement(descriptor, 3, RegistrationRequestResult.childSerializers[3], registrationType) as RegistrationType?
                    4 -> failReason = decodeNullableSerializableElement(descriptor, 4, String.serializer(), failReason)
                    5 -> contentLanderHash = decodeNullableSerializableElement(descriptor, 5, String.serializer(), contentLanderHash)
                    // name is the only element read as a plain non-null string.
                    6 -> name = decodeStringElement(descriptor, 6)
                    7 -> action = decodeNullableSerializableElement(descriptor, 7, String.serializer(), action)
                    8 -> category = decodeNullableSerializableElement(descriptor, 8, String.serializer(), category)
                    9 -> label = decodeNullableSerializableElement(descriptor, 9, String.serializer(), label)
                    10 -> destinations = decodeNullableSerializableElement(descriptor, 10, String.serializer(), destinations)
                    11 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 11, String.serializer(), applicablePlatforms)
                    12 -> conversion = decodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), conversion)
                    13 -> owner = decodeNullableSerializableElement(descriptor, 13, String.serializer(), owner)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            // Only name is required. Input without name throws SerializationException, while
            // every other missing key simply becomes null.
            RegistrationRequestResult(
                registrationResult = registrationResult,
                registrationPlayerCode = registrationPlayerCode,
                acquisitionParams = acquisitionParams,
                registrationType = registrationType,
                failReason = failReason,
                contentLanderHash = contentLanderHash,
                name = name ?: throw SerializationException("Field 'name' is required for type with serial name '${descriptor.serialName}', but it was missing"),
                action = action,
                category = category,
                label = label,
                destinations = destinations,
                applicablePlatforms = applicablePlatforms,
                conversion = conversion,
                owner = owner,
            )
        }
    }

    /**
     * Writes all fourteen elements in index order, with name going out through encodeStringElement
     * at index 6 between the nullable fields. Null values are handed to the encoder, which decides
     * how they appear.
     */
    override fun serialize(encoder: Encoder, value: RegistrationRequestResult) {
        encoder.encodeStructure(descriptor) {
            // Uses the same childSerializers entry as the descriptor and deserialize, so
            // registration_result is encoded and decoded the same way.
            encodeNullableSerializableElement(descriptor, 0, RegistrationRequestResult.childSerializers[0], value.registrationResult)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.registrationPlayerCode)
            encodeNullableSerializableElement(descriptor, 2, AcquisitionParamsSerializer, value.acquisitionParams)
            encodeNullableSerializableElement(descriptor, 3, RegistrationRequestResult.childSerializers[3], value.registrationType)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.failReason)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.contentLanderHash)
            encodeStringElement(descriptor, 6, value.name)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.owner)
        }
    }

    /**
     * The local childSerializers is the list from RegistrationRequestResult, not this method, and
     * slots 0 and 3 wrap its entries 0 and 3 as nullable. Position i must match descriptor index
     * i, with slot 6 (the String name) the only non-nullable one.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = RegistrationRequestResult.childSerializers
        val stringSerializer = String.serializer()
        return arrayOf(
            childSerializers[0].nullable,
            stringSerializer.nullable,
            AcquisitionParamsSerializer.nullable,
            childSerializers[3].nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Boolean.serializer().nullable,
            stringSerializer.nullable,
        )
    }
}
