/*
 * Converts LoginSuccessfulEvent to and from kotlinx.serialization's structured form by hand, using
 * a descriptor of eleven elements. Each element's position in the descriptor is the index that
 * serialize, deserialize and childSerializers use. serialize writes every element in index order.
 * deserialize accepts elements in whatever order the decoder reports them, marks each one in a
 * bitmask, and fails unless all eleven arrived. The descriptor, both methods, the child serializer
 * array and the 0x7ff mask must stay in step whenever an element is added, removed or moved. The
 * opt-ins and file-level suppression cover the library's internal API used here.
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
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for LoginSuccessfulEvent. Every element is required; nullable elements are written even when null.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object LoginSuccessfulSerializer : GeneratedSerializer<LoginSuccessfulEvent> {
    /**
     * The name given here is the serial name formats record for the type. The order of
     * declarations fixes the indices 0 to 10 that every other member and the mask depend on.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginSuccessful") {
        element<String>("loginMethod")
        element<String>("hashEmail")
        element<String>("userId")
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        // The serial name uses an underscore, so encoded data carries applicable_platforms while
        // the Kotlin property is applicablePlatforms.
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
    }
    
    /**
     * Writes the eleven elements in index order between beginStructure and endStructure. Non-null
     * strings use the primitive string call; nullable values go through the nullable-element call
     * with the plain serializer, which lets the format record a null.
     */
    override fun serialize(encoder: Encoder, value: LoginSuccessfulEvent) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.loginMethod)
        composite.encodeStringElement(descriptor, 1, value.hashEmail)
        composite.encodeStringElement(descriptor, 2, value.userId)
        composite.encodeStringElement(descriptor, 3, value.name)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * The serializers are listed in descriptor index order, with .nullable exactly where the
     * descriptor declares String? or Boolean?, so this array must be edited together with the
     * descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
        String.serializer().nullable
    )
    
    override fun deserialize(decoder: Decoder): LoginSuccessfulEvent {
        val composite = decoder.beginStructure(descriptor)
        var loginMethod: String? = null
        var hashEmail: String? = null
        var userId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit i is set once element i has been read, so with eleven elements only bits 0 through
        // 10 are used.
        var seen = 0
        
        loop@ while (true) {
            // The decoder reports indices in the order the input holds them, so values are stored
            // by index rather than by position.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> loginMethod = composite.decodeStringElement(descriptor, index)
                1 -> hashEmail = composite.decodeStringElement(descriptor, index)
                2 -> userId = composite.decodeStringElement(descriptor, index)
                3 -> name = composite.decodeStringElement(descriptor, index)
                // The current value is passed as the previous one; if the input repeats a key, the
                // later value replaces the earlier one.
                4 -> action = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), action)
                5 -> category = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), category)
                6 -> label = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), label)
                7 -> destinations = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), destinations)
                8 -> applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), applicablePlatforms)
                9 -> conversion = composite.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), conversion)
                10 -> owner = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), owner)
                else -> throw UnknownFieldException(index)
            }
            // One bit per decoded element, checked against the required elements below
            seen = seen or (1 shl index)
        }
        
        composite.endStructure(descriptor)
        // 0x7ff is 2047, the low eleven bits, so every element is required, nullable ones
        // included. For example, input without owner leaves seen at 0x3ff and throws, while owner
        // given as an explicit null sets bit 10 and passes.
        if ((seen and 0x7ff) != 0x7ff) {
            throwMissingFieldException(seen, 0x7ff, descriptor)
        }
        
        // After the mask check, indices 0 to 3 were each filled by decodeStringElement, which
        // returns a non-null String, so these non-null assertions hold.
        return LoginSuccessfulEvent(
            loginMethod = loginMethod!!,
            hashEmail = hashEmail!!,
            userId = userId!!,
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
