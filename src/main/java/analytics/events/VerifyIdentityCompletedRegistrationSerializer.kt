/*
 * Converts VerifyIdentityCompletedRegistration events to and from kotlinx.serialization formats
 * via the library's internal generated-serializer API, enabled by the file annotations. The
 * descriptor lists ten elements at indices 0 to 9, and childSerializers, serialize and deserialize
 * each address them by the same index, so they change together. Here the first three elements,
 * darklyExpId, kycStatus and name, are non-null strings. Decoding fills locals in arrival order,
 * tracks decoded indices in a bitmask and returns a new event built from both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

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

object VerifyIdentityCompletedRegistrationSerializer : GeneratedSerializer<VerifyIdentityCompletedRegistration> {
    /**
     * Each of the ten elements is added with optional false. The key at index 7,
     * applicable_platforms, differs from the Kotlin property name applicablePlatforms.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentityCompletedRegistration", this, 10).apply {
        addElement("darklyExpId", false)
        addElement("kycStatus", false)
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
     * Indices 0 to 2 use the plain string serializer and indices 3 to 9 the nullable one. This
     * split must match serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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

    /**
     * Indices 0 to 2 are written with encodeStringElement because those properties are non-null.
     * The rest go through the nullable path, even when their value is null.
     */
    override fun serialize(encoder: Encoder, `value`: VerifyIdentityCompletedRegistration) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.darklyExpId)
        compositeOutput.encodeStringElement(descriptor, 1, value.kycStatus)
        compositeOutput.encodeStringElement(descriptor, 2, value.name)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Reads elements in the order the decoder reports them, not in descriptor order.
     */
    override fun deserialize(decoder: Decoder): VerifyIdentityCompletedRegistration {
        var darklyExpId: String? = null
        var kycStatus: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit n is set once index n is read. Input holding only darklyExpId, kycStatus and name
        // gives 1 or 2 or 4 = 7.
        var seen: Int = 0
        val compositeDecoder = decoder.beginStructure(descriptor)
        var isDone = false
        while (!isDone) {
            // DECODE_DONE stops the loop. An index beyond 9 throws UnknownFieldException rather
            // than being ignored.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> isDone = true
                0 -> {
                    // A missing darklyExpId, kycStatus or name leaves its local null, and only the
                    // matching clear bit in seen records that.
                    darklyExpId = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = (seen or 1)
                }
                1 -> {
                    kycStatus = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = (seen or 2)
                }
                2 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen = (seen or 4)
                }
                3 -> {
                    // The current local is passed as the previous value. If a key repeats, the
                    // later read is kept and its bit, already set, does not change.
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                    seen = (seen or 8)
                }
                4 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                    seen = (seen or 16)
                }
                5 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                    seen = (seen or 32)
                }
                6 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                    seen = (seen or 64)
                }
                7 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                    seen = (seen or 128)
                }
                8 -> {
                    conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion)
                    seen = (seen or 256)
                }
                9 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
                    seen = (seen or 512)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Called only after DECODE_DONE, so the structure closes after its last element.
        compositeDecoder.endStructure(descriptor)
        // seen goes first, followed by the values in descriptor index order.
        return VerifyIdentityCompletedRegistration(seen, darklyExpId, kycStatus, name, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }
}
