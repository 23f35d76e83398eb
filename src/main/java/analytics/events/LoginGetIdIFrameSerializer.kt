/*
 * Converts LoginGetIdIframeEvent to and from any kotlinx.serialization format through a
 * hand-written GeneratedSerializer. The descriptor fixes eight elements in a set order.
 * childSerializers, serialize and deserialize all address those elements by the same indexes, so
 * the descriptor and these three members must stay aligned. Encoding writes every element in index
 * order. Decoding accepts elements in any order, keeps the last value seen for each, and insists
 * only that name is present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-ins and the file-level suppress let this object use the library's internal serializer
 * and descriptor classes.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object LoginGetIdIFrameSerializer : GeneratedSerializer<LoginGetIdIframeEvent> {
    // Element descriptors are taken from childSerializers()
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginGetIDIFrame",
            this,
            8
        ).apply {
            // The element index equals the call order, so name is 0 and owner is 7. The size of 8
            // passed above must match the number of these calls.
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            // The serial key is snake_case and differs from the property applicablePlatforms, so
            // input must use this spelling.
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
        }

    /**
     * Only name is non-nullable. Position 6 holds the single Boolean, matching the conversion
     * element.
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

    /**
     * Null properties are handed to the encoder as nulls rather than skipped here, so every key is
     * offered on each call.
     */
    override fun serialize(encoder: Encoder, value: LoginGetIdIframeEvent) =
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        }

    /**
     * Example: input with only name "a" and conversion true gives an event with those two fields
     * set and the rest null. Input lacking name throws MissingFieldException carrying this
     * descriptor's serial name.
     */
    override fun deserialize(decoder: Decoder): LoginGetIdIframeEvent =
        decoder.decodeStructure(descriptor) {
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null

            // Each pass asks the format which element comes next, and a key seen twice overwrites
            // the earlier value. Any index other than 0 to 7 or DECODE_DONE throws
            // UnknownFieldException.
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> name = decodeStringElement(descriptor, 0)
                    1 -> action = decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    2 -> category = decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    3 -> label = decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    4 -> destinations = decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    5 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    6 -> conversion = decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                    7 -> owner = decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                } }
            LoginGetIdIframeEvent(
                name = name ?: throw MissingFieldException("name", descriptor.serialName),
                action = action,
                category = category,
                label = label,
                destinations = destinations,
                applicablePlatforms = applicablePlatforms,
                conversion = conversion,
                owner = owner,
            ) }

}
