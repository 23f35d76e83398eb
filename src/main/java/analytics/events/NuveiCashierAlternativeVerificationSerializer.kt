// The plugin's descriptor and primitive serializers are published but internal to the library
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Handles NuveiCashierAlternativeVerification element by element across twelve indices 0 to 11,
 * where the first five are non-null strings and the last seven are nullable. Each index must mean
 * the same property in the descriptor, serialize, childSerializers and deserialize.
 */
object NuveiCashierAlternativeVerificationSerializer :
    GeneratedSerializer<NuveiCashierAlternativeVerification> {
    /**
     * elementsCount 12 sizes the descriptor's element tables and must match the twelve addElement
     * calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierAlternativeVerification",
                generatedSerializer = this,
                elementsCount = 12
            )
            .apply {
                // Every element is added with isOptional false, so the descriptor requires all
                // twelve keys, nullable ones too. Mixed key styles such as "verification_status"
                // and "eventLabel" are the exact strings written and read.
                addElement("verification_status", false)
                addElement("eventLabel", false)
                addElement("method_status", false)
                addElement("userPaymentOptionId", false)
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
     * Emits the twelve elements in index order. Indices 0 to 4 use encodeStringElement because
     * their properties are non-null, and 5 to 11 use encodeNullableSerializableElement, which
     * writes a null itself, so the non-nullable StringSerializer and BooleanSerializer are enough.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierAlternativeVerification) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.verificationStatus)
        compositeOutput.encodeStringElement(descriptor, 1, value.eventLabel)
        compositeOutput.encodeStringElement(descriptor, 2, value.methodStatus)
        compositeOutput.encodeStringElement(descriptor, 3, value.userPaymentOptionId)
        compositeOutput.encodeStringElement(descriptor, 4, value.name)
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            5,
            StringSerializer,
            value.action
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            6,
            StringSerializer,
            value.category
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            7,
            StringSerializer,
            value.label
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            8,
            StringSerializer,
            value.destinations
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            9,
            StringSerializer,
            value.applicablePlatforms
        )
        // Index 10 is the only Boolean element, and the serializer passed here must match the
        // BooleanSerializer.nullable entry at the same position in childSerializers.
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            10,
            BooleanSerializer,
            value.conversion
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            11,
            StringSerializer,
            value.owner
        )
        // Ends the structure with the same descriptor that opened it, after the last element
        // (index 11).
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Positions line up with the addElement order: five plain StringSerializer entries for the
     * required strings, then nullable wrappers, which is how the descriptor learns that elements 5
     * to 11 accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): NuveiCashierAlternativeVerification {
        val compositeInput = decoder.beginStructure(descriptor)
        // seen holds one bit per element, bit i for index i, and the full set for twelve elements
        // is 0xfff. For example, missing "userPaymentOptionId" (index 3) leaves bit 8 clear and
        // gives 0xff7.
        var seen = 0
        // Every local starts as null, even those for non-null properties, so an absent element is
        // detected by its bit rather than by its value.
        var verificationStatus: String? = null
        var eventLabel: String? = null
        var methodStatus: String? = null
        var userPaymentOptionId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var done = false
        while (!done) {
            // Indices arrive in input order, not necessarily 0 to 11. DECODE_DONE ends the loop,
            // and an index with no branch throws UnknownFieldException.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    done = true
                }

                0 -> {
                    verificationStatus = compositeInput.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    eventLabel = compositeInput.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    methodStatus = compositeInput.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    userPaymentOptionId = compositeInput.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }

                // name is index 4 here, so its bit is 0x10. Any change in element order moves
                // these masks as well.
                4 -> {
                    name = compositeInput.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }

                // The current value is handed back as the previous value, so a repeated key
                // overwrites the earlier one. An explicit null still sets bit 0x20, while an
                // absent key does not.
                5 -> {
                    action =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            StringSerializer,
                            action
                        )
                    seen = seen or 0x20
                }

                6 -> {
                    category =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            StringSerializer,
                            category
                        )
                    seen = seen or 0x40
                }

                7 -> {
                    label =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            StringSerializer,
                            label
                        )
                    seen = seen or 0x80
                }

                8 -> {
                    destinations =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            StringSerializer,
                            destinations
                        )
                    seen = seen or 0x100
                }

                9 -> {
                    applicablePlatforms =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            9,
                            StringSerializer,
                            applicablePlatforms
                        )
                    seen = seen or 0x200
                }

                10 -> {
                    conversion =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            10,
                            BooleanSerializer,
                            conversion
                        )
                    seen = seen or 0x400
                }

                11 -> {
                    owner =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            11,
                            StringSerializer,
                            owner
                        )
                    // 0x800 is bit 11, the highest one, and together the twelve bits make the
                    // 0xfff mask checked after the loop.
                    seen = seen or 0x800
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Closing comes first so the decoder is finished with the object before a missing field
        // can throw.
        compositeInput.endStructure(descriptor)
        // Every element is required, including the nullable ones
        if ((seen and 0xfff) != 0xfff) {
            // Reports, by serial name, each element whose bit is clear in seen compared with
            // 0xfff.
            throwMissingFieldException(seen, 0xfff, descriptor)
        }
        // The five !! operators rely on the mask check, because bits 0 to 4 can only be set by
        // decodeStringElement, which yields a non-null String.
        return NuveiCashierAlternativeVerification(
            verificationStatus = verificationStatus!!,
            eventLabel = eventLabel!!,
            methodStatus = methodStatus!!,
            userPaymentOptionId = userPaymentOptionId!!,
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
