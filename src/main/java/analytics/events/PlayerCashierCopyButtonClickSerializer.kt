/*
 * Maps PlayerCashierCopyButtonClickEvent to and from kotlinx.serialization formats as nine indexed
 * elements: cashierVersion and name as required Strings, then seven nullable tracking fields.
 * serialize emits them in index order. deserialize reads them in any order, keeps a bit mask of
 * those seen and constructs the event only once all nine bits are set. descriptor fixes each
 * index's wire name and childSerializers gives each index's serializer, so these and the literal
 * indices in both methods must stay aligned. The Suppress annotation grants access to library
 * helpers that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.*
import kotlinx.serialization.builtins.*
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.*
import kotlinx.serialization.internal.*

@OptIn(InternalSerializationApi::class)
internal object PlayerCashierCopyButtonClickSerializer : GeneratedSerializer<PlayerCashierCopyButtonClickEvent> {

    // cashierVersion goes out first at index 0 and owner last at 8. The nullable fields use
    // encodeNullableSerializableElement, so a null reaches the format as a null value for the
    // format to handle.
    override fun serialize(encoder: Encoder, value: PlayerCashierCopyButtonClickEvent) {
        return encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.cashierVersion)
            encodeStringElement(descriptor, 1, value.name)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        }
    }

    // This mirrors descriptor's index order: String serializers at 0 and 1, nullable String
    // wrappers at 2 to 6 and at 8, and a nullable Boolean at 7.
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Boolean.serializer().nullable,
            stringSerializer.nullable
        )
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): PlayerCashierCopyButtonClickEvent {
        // The block runs between the decoder's begin and end of the structure, and its last
        // expression, the constructed event, becomes the result.
        return decoder.decodeStructure(descriptor) {
            // bit set of the elements read so far
            var index = 0
            // Null doubles as "not read yet" for cashierVersion and name; the mask check further
            // down guards the !! casts that follow it.
            var cashierVersion: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // Every result other than DONE is an element index. Its branch decodes that element
            // and ORs in 1 shl index, so index 5 (destinations) adds 0x20 and index 8 (owner) adds
            // 0x100.
            while (true) {
                when (val element = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        cashierVersion = decodeStringElement(descriptor, 0)
                        index = index or 0x1
                    }
                    1 -> {
                        name = decodeStringElement(descriptor, 1)
                        index = index or 0x2
                    }
                    2 -> {
                        // If the decoder reports index 2 twice, the later value is stored in
                        // action and the bit, already set, does not change.
                        action = decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                        index = index or 0x4
                    }
                    3 -> {
                        category = decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                        index = index or 0x8
                    }
                    4 -> {
                        label = decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                        index = index or 0x10
                    }
                    5 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                        index = index or 0x20
                    }
                    6 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                        index = index or 0x40
                    }
                    7 -> {
                        conversion = decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                        index = index or 0x80
                    }
                    8 -> {
                        owner = decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                        index = index or 0x100
                    }
                    else -> throw UnknownFieldException(element)
                }
            }
            // 0x1ff (511) covers bits 0 through 8, one per element, and descriptor marks none
            // optional, so the nullable fields must be reported too. For example, input lacking
            // cashierVersion yields index 0x1fe, which fails the test, and
            // throwMissingFieldException names the elements whose bits are clear.
            if ((index and 0x1ff) != 0x1ff) throwMissingFieldException(index, 0x1ff, descriptor)
            // Reaching this line means bits 0x1 and 0x2 are set, so cashierVersion and name hold
            // decoded Strings and the !! casts succeed.
            PlayerCashierCopyButtonClickEvent(cashierVersion = cashierVersion!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
        }
    }

    // Created with the serial name, this serializer and a size of nine; the size must equal the
    // number of addElement calls below and the length of childSerializers.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.PlayerCashierCopyButtonClick",
            this,
            9
        ).apply {
            // Element names double as wire keys; index 6 uses applicable_platforms rather than the
            // property name. The false on every call marks each element required.
            addElement("cashierVersion", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
        }
}
