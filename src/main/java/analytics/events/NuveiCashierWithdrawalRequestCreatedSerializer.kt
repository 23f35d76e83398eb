/*
 * Converts NuveiCashierWithdrawalRequestCreated to and from any kotlinx.serialization format by
 * hand, using thirteen elements at fixed indices 0 to 12. The descriptor fixes each element's
 * index, serial name and nullability. deserialize, serialize and childSerializers all rely on that
 * same order, so adding, removing or moving an element means changing all four places together.
 * Decoding collects fields into locals until the decoder reports it is done, then builds the
 * event, while encoding writes every element in index order.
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
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * The opt-in is needed because GeneratedSerializer comes from the internal kotlinx.serialization
 * package. Implementing it adds childSerializers to the usual KSerializer members.
 */
@OptIn(InternalSerializationApi::class)
object NuveiCashierWithdrawalRequestCreatedSerializer : GeneratedSerializer<NuveiCashierWithdrawalRequestCreated> {
    /**
     * The serial name is the fully qualified name that formats see, not this object's package.
     * Element names are the wire keys, so applicable_platforms is snake_case while the property is
     * applicablePlatforms. The first six elements are non-null strings and the last seven are
     * nullable.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierWithdrawalRequestCreated") {
        element("eventAction", String.serializer().descriptor)
        element("eventLabel", String.serializer().descriptor)
        element("wdRequestId", String.serializer().descriptor)
        element("amount", String.serializer().descriptor)
        element("currency", String.serializer().descriptor)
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
     * Elements are read in whatever order the decoder yields them, so input order need not match
     * index order. If a key repeats, each occurrence overwrites its local, so the last one wins.
     */
    override fun deserialize(decoder: Decoder): NuveiCashierWithdrawalRequestCreated {
        return decoder.decodeStructure(descriptor) {
            // Every local starts as null, so after the loop a null means the element never
            // appeared or was explicitly null.
            var eventAction: String? = null
            var eventLabel: String? = null
            var wdRequestId: String? = null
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

            while (true) {
                // decodeElementIndex maps the next key to its descriptor index. Any index outside
                // 0..12, other than DECODE_DONE, raises UnknownFieldException carrying that index.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> eventAction = decodeStringElement(descriptor, 0)
                    1 -> eventLabel = decodeStringElement(descriptor, 1)
                    2 -> wdRequestId = decodeStringElement(descriptor, 2)
                    3 -> amount = decodeStringElement(descriptor, 3)
                    4 -> currency = decodeStringElement(descriptor, 4)
                    5 -> name = decodeStringElement(descriptor, 5)
                    // The current local is passed as the previous value, and an explicit null in
                    // the input stores null.
                    6 -> action = decodeNullableSerializableElement(descriptor, 6, String.serializer(), action)
                    7 -> category = decodeNullableSerializableElement(descriptor, 7, String.serializer(), category)
                    8 -> label = decodeNullableSerializableElement(descriptor, 8, String.serializer(), label)
                    9 -> destinations = decodeNullableSerializableElement(descriptor, 9, String.serializer(), destinations)
                    10 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 10, String.serializer(), applicablePlatforms)
                    11 -> conversion = decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), conversion)
                    12 -> owner = decodeNullableSerializableElement(descriptor, 12, String.serializer(), owner)
                    // DECODE_DONE marks the end of the structure and is the only exit from the
                    // loop.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            // The first six fields use !!, so input lacking any of them fails with a
            // NullPointerException rather than a SerializationException. The seven nullable fields
            // stay null when absent.
            NuveiCashierWithdrawalRequestCreated(
                eventAction = eventAction!!,
                eventLabel = eventLabel!!,
                wdRequestId = wdRequestId!!,
                amount = amount!!,
                currency = currency!!,
                name = name!!,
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
     * Writes all thirteen elements in index order, including nullable ones holding null. The
     * encoder decides how a null element appears in the output.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierWithdrawalRequestCreated) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.eventAction)
            encodeStringElement(descriptor, 1, value.eventLabel)
            encodeStringElement(descriptor, 2, value.wdRequestId)
            encodeStringElement(descriptor, 3, value.amount)
            encodeStringElement(descriptor, 4, value.currency)
            encodeStringElement(descriptor, 5, value.name)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.owner)
        }
    }

    /**
     * Returns one serializer per element, with position i matching descriptor index i. The
     * nullable wrappers line up with the nullable descriptors at 6 to 12, and one String
     * serializer instance is reused for every string slot.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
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
