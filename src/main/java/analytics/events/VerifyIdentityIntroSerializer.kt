// The serialization plugin's descriptor and exception types are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * The descriptor, serialize, childSerializers and deserialize all share element index order 0–10,
 * so a field that is added or moved must change in all four places together.
 */
@OptIn(InternalSerializationApi::class)
object VerifyIdentityIntroSerializer : GeneratedSerializer<VerifyIdentityIntro> {

    /**
     * Wire keys are these names in this order. completedRegistration, darklyExpId and kycStatus
     * keep camelCase while applicable_platforms is snake_case. All eleven are non-optional, so
     * deserialize requires every one of them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentityIntro",
        generatedSerializer = this,
        elementsCount = 11,
    ).apply {
        addElement("completedRegistration", isOptional = false)
        addElement("darklyExpId", isOptional = false)
        addElement("kycStatus", isOptional = false)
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
     * Writes all eleven elements in index order. The Boolean and the three required strings use
     * the primitive element calls. Nullable properties go through StringSerializer or
     * BooleanSerializer so that nulls are still handed to the encoder.
     */
    override fun serialize(encoder: Encoder, value: VerifyIdentityIntro) {
        val output = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, value.completedRegistration)
        output.encodeStringElement(descriptor, 1, value.darklyExpId)
        output.encodeStringElement(descriptor, 2, value.kycStatus)
        output.encodeStringElement(descriptor, 3, value.name)
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.action)
        output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.category)
        output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.label)
        output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.destinations)
        output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 9, BooleanSerializer, value.conversion)
        output.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Holds one entry per descriptor index in the same order: index 0 is the non-null Boolean,
     * indices 1–3 are the required strings, 4–8 and 10 are nullable strings, and 9 is the nullable
     * conversion flag.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            BooleanSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable,
        )

    /**
     * Locals are declared in a different order from the elements, which has no effect. What
     * matters is the index-to-variable mapping in the when branches and the argument order of the
     * constructor call.
     */
    override fun deserialize(decoder: Decoder): VerifyIdentityIntro {
        val input = decoder.beginStructure(descriptor)
        var owner: String? = null
        var conversion: Boolean? = null
        var darklyExpId: String? = null
        var kycStatus: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var reading = true
        // Bit n is set once element n has been read.
        var seen = 0
        // This false default never reaches a result, because the mask check below throws unless
        // index 0 was actually decoded.
        var completedRegistration = false
        while (reading) {
            // Elements may arrive in any order. Any index besides DECODE_DONE and 0–10 throws
            // UnknownFieldException, and a repeated index overwrites the earlier value; for
            // nullable elements, that earlier value is passed in as the old value.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    completedRegistration = input.decodeBooleanElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    darklyExpId = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    kycStatus = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    name = input.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    action = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, action)
                    seen = seen or 0x10
                }
                5 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, category)
                    seen = seen or 0x20
                }
                6 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, label)
                    seen = seen or 0x40
                }
                7 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, destinations)
                    seen = seen or 0x80
                }
                8 -> {
                    applicablePlatforms =
                        input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, applicablePlatforms)
                    seen = seen or 0x100
                }
                9 -> {
                    conversion = input.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer, conversion)
                    seen = seen or 0x200
                }
                10 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer, owner)
                    seen = seen or 0x400
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // 0x7ff is bits 0–10. Example: a payload lacking kycStatus (index 2, bit 4) ends with seen
        // = 0x7fb, which differs from 0x7ff, so the missing-field exception is thrown before any
        // !! below runs.
        if ((seen and 0x7ff) != 0x7ff) throwMissingFieldException(seen, 0x7ff, descriptor)
        // Constructor arguments do not follow element order. After seen come conversion, the three
        // required strings, the four optional strings, owner and finally completedRegistration.
        // Swapping two same-typed arguments here would still compile but would put values into the
        // wrong fields.
        return VerifyIdentityIntro(
            seen,
            conversion,
            darklyExpId!!,
            kycStatus!!,
            name!!,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner,
            completedRegistration,
        )
    }
}
