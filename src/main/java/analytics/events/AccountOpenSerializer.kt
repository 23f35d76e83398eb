/*
 * Converts AccountOpenEvent to and from a structured encoding with kotlinx.serialization, using
 * one descriptor of twelve named elements that both directions index into. serialize writes every
 * element in index order. deserialize accepts the elements in any order, records each index it
 * reads as one bit in a mask, and builds the event only once all twelve bits are set. The
 * descriptor, both directions and childSerializers must agree on each index, wire key and type, so
 * a change to one has to be repeated in the others.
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
object AccountOpenSerializer : GeneratedSerializer<AccountOpenEvent> {
    /**
     * Built once, when the object is first initialized. The count of twelve must equal the number
     * of addElement calls, because indices 0 through 11 are used below. The serial name is what
     * formats see, and it need not match the Kotlin class name.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountOpen", AccountOpenSerializer, 12).apply {
            // Every element has isOptional = false, so a decoder must find each key, even when the
            // Kotlin property is nullable. An element's position in this list is its index, and
            // the string is its key on the wire; for example "applicable_platforms" carries
            // applicablePlatforms.
            this.addElement("screen_name", isOptional = false)
            this.addElement("modal_name", isOptional = false)
            this.addElement("user_id_registration", isOptional = false)
            this.addElement("transaction_id", isOptional = false)
            this.addElement("name", isOptional = false)
            this.addElement("action", isOptional = false)
            this.addElement("category", isOptional = false)
            this.addElement("label", isOptional = false)
            this.addElement("destinations", isOptional = false)
            this.addElement("applicable_platforms", isOptional = false)
            this.addElement("conversion", isOptional = false)
            this.addElement("owner", isOptional = false)
        }

    /**
     * Writes all twelve elements in descriptor order, null ones included, so the output always
     * holds every key that deserialize requires.
     */
    override fun serialize(encoder: Encoder, value: AccountOpenEvent) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.screenName)
                    composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.modalName)
                    composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.userIdRegistration)
                    composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.transactionId)
        // name is the only non-nullable property, so it is written as a plain string at index 4.
        composite.encodeStringElement(descriptor, 4, value.name)
                    composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.action)
                    composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.category)
                    composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.label)
                    composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.destinations)
                    composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.applicablePlatforms)
                    composite.encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.conversion)
                    composite.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Collects values until the decoder reports it is done, rejects input that lacks any element,
     * then builds the event.
     */
    override fun deserialize(decoder: Decoder): AccountOpenEvent {
        val composite = decoder.beginStructure(descriptor)
            // For the nullable properties, null is also a valid decoded value, so a null here does
            // not show whether the key was read; presence is tracked in seen instead.
            var screenName: String? = null
            var modalName: String? = null
            var userIdRegistration: String? = null
            var transactionId: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // Reading element i sets bit i, so index 4 sets 0x10, and all twelve elements together
            // give 0xfff.
            var seen = 0
        do {
            // decodeElementIndex returns indices in whatever order the input has them, so the
            // branches cannot assume descriptor order.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                    // If a key repeats, the variable takes the newly decoded value and the bit is
                    // simply set again.
                    0 -> { screenName = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), screenName); seen = seen or 0x1 }
                    1 -> { modalName = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), modalName); seen = seen or 0x2 }
                    2 -> { userIdRegistration = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), userIdRegistration); seen = seen or 0x4 }
                    3 -> { transactionId = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), transactionId); seen = seen or 0x8 }
                    4 -> { name = composite.decodeStringElement(descriptor, 4); seen = seen or 0x10 }
                    5 -> { action = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), action); seen = seen or 0x20 }
                    6 -> { category = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), category); seen = seen or 0x40 }
                    7 -> { label = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), label); seen = seen or 0x80 }
                    8 -> { destinations = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), destinations); seen = seen or 0x100 }
                    9 -> { applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), applicablePlatforms); seen = seen or 0x200 }
                    10 -> { conversion = composite.decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), conversion); seen = seen or 0x400 }
                    11 -> { owner = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), owner); seen = seen or 0x800 }
                else -> throw UnknownFieldException(index)
            }
        } while (true)
        composite.endStructure(descriptor)
        // Every element is required; a missing one is reported by name.
        if (0xfff != (seen and 0xfff)) throwMissingFieldException(seen, 0xfff, descriptor)
        // If "owner" never appears, seen ends at 0x7ff, which is not 0xfff, so
        // throwMissingFieldException runs first. This line is therefore reached only with every
        // bit set, which makes name!! unable to fail.
        return AccountOpenEvent(screenName, modalName, userIdRegistration, transactionId, name!!, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }

    /**
     * Gives one serializer per index, in the same order as the descriptor; only index 4 is
     * non-nullable, matching the string calls used for name.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(
                String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable
            )
}
