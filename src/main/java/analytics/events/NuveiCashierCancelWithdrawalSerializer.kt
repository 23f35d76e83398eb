/*
 * Maps NuveiCashierCancelWithdrawal to a fourteen-element structure and back. The first seven
 * elements are non-null strings and the last seven are nullable, with conversion as the only
 * Boolean. serialize writes the elements in position order; deserialize collects them in whatever
 * order the decoder gives, then checks a fourteen-bit mask before building the event. The same
 * mask is also passed as the constructor's first argument, ahead of the field values. The
 * descriptor, the write order, childSerializers and the read branches share one numbering from 0
 * to 13, so changing one means changing all four.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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
 * Serializer of NuveiCashierCancelWithdrawal, keyed like NuveiCashierWithdrawalFailure, which carries the same
 * fields. The class's constructor takes the seen mask and checks it itself.
 */
object NuveiCashierCancelWithdrawalSerializer : GeneratedSerializer<NuveiCashierCancelWithdrawal> {
    /**
     * The count 14 sizes the element tables and must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierCancelWithdrawal", this, 14).apply {
            // Several keys are snake_case (verification_status, method_status, payment_method,
            // applicable_platforms) while the properties are camelCase, so renaming a property
            // does not move its wire name.
            addElement("verification_status", isOptional = false)
            addElement("eventLabel", isOptional = false)
            addElement("method_status", isOptional = false)
            addElement("payment_method", isOptional = false)
            // amount is carried as a string on both paths, so no number parsing or formatting
            // happens in this serializer.
            addElement("amount", isOptional = false)
            addElement("currency", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: NuveiCashierCancelWithdrawal) {
        val output = encoder.beginStructure(descriptor)
        // Indexes 0 to 6 use encodeStringElement, which takes a non-null String, matching the
        // types of those properties.
        output.encodeStringElement(descriptor, 0, value.verificationStatus)
        output.encodeStringElement(descriptor, 1, value.eventLabel)
        output.encodeStringElement(descriptor, 2, value.methodStatus)
        output.encodeStringElement(descriptor, 3, value.paymentMethod)
        output.encodeStringElement(descriptor, 4, value.amount)
        output.encodeStringElement(descriptor, 5, value.currency)
        output.encodeStringElement(descriptor, 6, value.name)
        // From index 7 on, the nullable path is used, so a null value is written as null.
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Seven plain String serializers come first, followed by seven nullable ones, in descriptor
     * order; the descriptor takes its element types from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): NuveiCashierCancelWithdrawal {
        val input = decoder.beginStructure(descriptor)
        // All locals start as null, even for the seven non-null fields; the mask check before the
        // constructor ensures that each one was assigned.
        var verificationStatus: String? = null
        var eventLabel: String? = null
        var methodStatus: String? = null
        var paymentMethod: String? = null
        var amount: String? = null
        var currency: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // One bit per element read; every element is required, nullable ones included.
        var seen = 0
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> verificationStatus = input.decodeStringElement(descriptor, 0)
                1 -> eventLabel = input.decodeStringElement(descriptor, 1)
                2 -> methodStatus = input.decodeStringElement(descriptor, 2)
                3 -> paymentMethod = input.decodeStringElement(descriptor, 3)
                4 -> amount = input.decodeStringElement(descriptor, 4)
                5 -> currency = input.decodeStringElement(descriptor, 5)
                6 -> name = input.decodeStringElement(descriptor, 6)
                // The current value is passed as the previous one; with these String and Boolean
                // serializers, a repeated key just replaces the earlier value.
                7 -> action = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), action)
                8 -> category = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), category)
                9 -> label = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), label)
                10 -> destinations = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), destinations)
                11 -> applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), applicablePlatforms)
                12 -> conversion = input.decodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), conversion)
                13 -> owner = input.decodeNullableSerializableElement(descriptor, 13, String.serializer(), owner)
                else -> throw UnknownFieldException(index)
            }
            // The else branch has already thrown for any index outside 0 to 13, so the bit lands
            // at position 13 at most.
            seen = seen or (1 shl index)
        }
        input.endStructure(descriptor)
        // The full mask 0x3fff is 16383, covering bits 0 to 13. For example, without currency
        // (index 5), seen is 0x3fdf, which fails the comparison and throws before the constructor
        // runs.
        if ((seen and 0x3fff) != 0x3fff) throwMissingFieldException(seen, 0x3fff, descriptor)
        // The !! on the first seven values cannot throw once all bits are set, because each bit is
        // set only after its decodeStringElement call has returned.
        return NuveiCashierCancelWithdrawal(seen, verificationStatus!!, eventLabel!!, methodStatus!!, paymentMethod!!, amount!!, currency!!, name!!, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }
}
