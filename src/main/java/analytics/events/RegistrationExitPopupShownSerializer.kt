/*
 * Converts RegistrationExitPopupShown values to and from a kotlinx.serialization structure of
 * eight named elements, and the file-wide Suppress lifts the compiler's visibility checks for the
 * library types used here. The descriptor sets each key and index. serialize writes by index,
 * childSerializers gives each index's serializer, and deserialize reads elements in any order,
 * tracking in a bitmask which ones arrived before building the object. Only name, at index 0, can
 * never be null, but all eight keys must be present for reading to succeed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Maps RegistrationExitPopupShown to and from eight keyed elements, in the order of the k
 * calls below.
 */
object RegistrationExitPopupShownSerializer : GeneratedSerializer<RegistrationExitPopupShown> {

    /**
     * The serial name ends in RegistrationExitPopupShown while the class is
     * RegistrationExitPopupShown. The descriptor carries this string, not the class name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationExitPopupShown", this, 8).apply {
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
     * Writes all eight elements in index order inside one beginStructure/endStructure pair, nulls
     * included.
     */
    override fun serialize(encoder: Encoder, value: RegistrationExitPopupShown) {
        val obj = value as RegistrationExitPopupShown
        val output = encoder.beginStructure(descriptor)

        val c = output as CompositeEncoder

        // name is the single element that cannot be null, so it alone uses encodeStringElement.
        c.encodeStringElement(descriptor, 0, obj.name)

        // Indices 1 to 7 go through encodeNullableSerializableElement, which hands a null to the
        // format rather than failing.
        String.serializer().let { itemSerializer ->
            c.encodeNullableSerializableElement(descriptor, 1, itemSerializer, obj.action)
        }

        String.serializer().let { itemSerializer ->
            c.encodeNullableSerializableElement(descriptor, 2, itemSerializer, obj.category)
        }

        String.serializer().let { itemSerializer ->
            c.encodeNullableSerializableElement(descriptor, 3, itemSerializer, obj.label)
        }

        String.serializer().let { itemSerializer ->
            c.encodeNullableSerializableElement(descriptor, 4, itemSerializer, obj.destinations)
        }

        String.serializer().let { itemSerializer ->
            c.encodeNullableSerializableElement(descriptor, 5, itemSerializer, obj.applicablePlatforms)
        }

        // Index 6 is the Boolean element, and the rest are strings.
        Boolean.serializer().let { itemSerializer ->
            c.encodeNullableSerializableElement(descriptor, 6, itemSerializer, obj.conversion)
        }

        String.serializer().let { itemSerializer ->
            c.encodeNullableSerializableElement(descriptor, 7, itemSerializer, obj.owner)
        }

        output.endStructure(descriptor)
    }

    /**
     * Gives eight serializers in descriptor order: a plain String for index 0, then nullable
     * wrappers matching indices 1 to 7. They must line up because the descriptor takes its element
     * types from here.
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

    override fun deserialize(decoder: Decoder): RegistrationExitPopupShown {
        val dec = decoder.beginStructure(descriptor)

        // All variables start as null. For _name, null means the name key has not been read yet.
        var _name: kotlin.String? = null
        var _action: kotlin.String? = null
        var _category: kotlin.String? = null
        var _label: kotlin.String? = null
        var _destinations: kotlin.String? = null
        var _applicablePlatforms: kotlin.String? = null
        var _conversion: kotlin.Boolean? = null
        var _owner: kotlin.String? = null

        // Bit i records that element i was read, so eight elements fill the low byte.
        var _mask0 = 0

        loop@ while (true) {
            // Elements may arrive in any order. A repeated index overwrites its variable without
            // changing the mask. An index outside 0..7 throws UnknownFieldException carrying that index.
            when (val _i = dec.decodeElementIndex(descriptor)) {
                // no more elements to read
                -1 -> break@loop
                0 -> {
                    _name = dec.decodeStringElement(descriptor, 0)
                    _mask0 = _mask0 or (1 shl 0)
                }
                1 -> {
                    // The value read so far is passed as the previous value, so a repeated key is
                    // decoded with the earlier result available to the decoder.
                    _action = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), _action) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 1)
                }
                2 -> {
                    _category = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), _category) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 2)
                }
                3 -> {
                    _label = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), _label) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 3)
                }
                4 -> {
                    _destinations = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), _destinations) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 4)
                }
                5 -> {
                    _applicablePlatforms = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), _applicablePlatforms) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 5)
                }
                6 -> {
                    _conversion = dec.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), _conversion) as kotlin.Boolean?
                    _mask0 = _mask0 or (1 shl 6)
                }
                7 -> {
                    _owner = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), _owner) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 7)
                }
                else -> throw UnknownFieldException(_i)
            }
        }

        // Closing comes before the presence check, so any error the decoder raises on closing is
        // seen first.
        dec.endStructure(descriptor)

        // With all eight keys read the mask is 0xff (255). If owner, index 7, is absent, the mask
        // is 0x7f and the test fails. throwMissingFieldException then gets both masks and the
        // descriptor to name that key, even though owner may hold null.
        if ((_mask0 and 0xff) != 0xff) throwMissingFieldException(_mask0, 0xff, descriptor)
        // Passing the check means _name was set by decodeStringElement, so _name!! does not throw.
        return RegistrationExitPopupShown(
            name = _name!!,
            action = _action,
            category = _category,
            label = _label,
            destinations = _destinations,
            applicablePlatforms = _applicablePlatforms,
            conversion = _conversion,
            owner = _owner,
        )
    }
}
