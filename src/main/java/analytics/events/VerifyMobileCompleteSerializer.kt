/*
 * Converts VerifyMobileCompleteEvent to and from a structured format through an eight-element
 * descriptor listing the shared event fields, with name at index 0 and owner at index 7. serialize
 * walks the indices in ascending order. deserialize reads whatever indices the decoder yields,
 * marks each one in a bit field and only constructs the event when all eight bits are set, so
 * every key must be present even when its value is null. The descriptor, serialize, deserialize
 * and childSerializers must share one index layout, and a change to one must be mirrored in the
 * others.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Opt-in covers the internal GeneratedSerializer API; the object form means one descriptor
 * instance serves every encode and decode.
 */
@OptIn(InternalSerializationApi::class)
internal object VerifyMobileCompleteSerializer : GeneratedSerializer<VerifyMobileCompleteEvent> {
    /**
     * The 8 passed here must equal the number of addElement calls. Each false marks the element as
     * required, so a nullable field left out of the input still fails deserialization.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyMobileComplete",
        this,
        8
    ).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    override fun serialize(
        encoder: Encoder,
        value: VerifyMobileCompleteEvent,
    ) {
        val localDescriptor = descriptor
        // Elements are written in strict index order between beginStructure and endStructure, name
        // first as a non-null string.
        val composite = encoder.beginStructure(localDescriptor)
        composite.encodeStringElement(localDescriptor, 0, value.name)
        // action through owner use the nullable encoding path with String or Boolean serializers,
        // so a null value is passed on rather than skipped, and the format chooses its
        // representation.
        composite.encodeNullableSerializableElement(
            localDescriptor,
            1,
            String.serializer(),
            value.action,
        )
        composite.encodeNullableSerializableElement(
            localDescriptor,
            2,
            String.serializer(),
            value.category,
        )
        composite.encodeNullableSerializableElement(
            localDescriptor,
            3,
            String.serializer(),
            value.label,
        )
        composite.encodeNullableSerializableElement(
            localDescriptor,
            4,
            String.serializer(),
            value.destinations,
        )
        composite.encodeNullableSerializableElement(
            localDescriptor,
            5,
            String.serializer(),
            value.applicablePlatforms,
        )
        composite.encodeNullableSerializableElement(
            localDescriptor,
            6,
            Boolean.serializer(),
            value.conversion,
        )
        composite.encodeNullableSerializableElement(
            localDescriptor,
            7,
            String.serializer(),
            value.owner,
        )
        composite.endStructure(localDescriptor)
    }

    /**
     * Locals begin as null and are assigned as indices arrive in any order; the non-null name is
     * only unwrapped after the bit check proves it was read.
     */
    override fun deserialize(decoder: Decoder): VerifyMobileCompleteEvent {
        val localDescriptor = descriptor
        val composite = decoder.beginStructure(localDescriptor)
        var localName: String? = null
        var localAction: String? = null
        var localCategory: String? = null
        var localLabel: String? = null
        var localDestinations: String? = null
        var localApplicablePlatforms: String? = null
        var localConversion: Boolean? = null
        var localOwner: String? = null
        // Bit i is set once element i has been read.
        var localBitField0 = 0
        var shouldDecodeElementIndex = true
        // Stops on DECODE_DONE; an index that is neither DECODE_DONE nor in 0 to 7 throws
        // UnknownFieldException. If a key is supplied twice, the second read overwrites the first.
        while (shouldDecodeElementIndex) {
            val index = composite.decodeElementIndex(localDescriptor)
            when (index) {
                0 -> {
                    localName = composite.decodeStringElement(localDescriptor, 0)
                    localBitField0 = localBitField0 or (1 shl 0)
                }

                // The existing local is passed as the previous value; the bit is set whether the
                // decoded value is null or not, so an explicit null counts as supplied.
                1 -> {
                    localAction =
                        composite.decodeNullableSerializableElement(
                            localDescriptor,
                            1,
                            String.serializer(),
                            localAction,
                        )
                    localBitField0 = localBitField0 or (1 shl 1)
                }

                2 -> {
                    localCategory =
                        composite.decodeNullableSerializableElement(
                            localDescriptor,
                            2,
                            String.serializer(),
                            localCategory,
                        )
                    localBitField0 = localBitField0 or (1 shl 2)
                }

                3 -> {
                    localLabel =
                        composite.decodeNullableSerializableElement(
                            localDescriptor,
                            3,
                            String.serializer(),
                            localLabel,
                        )
                    localBitField0 = localBitField0 or (1 shl 3)
                }

                4 -> {
                    localDestinations =
                        composite.decodeNullableSerializableElement(
                            localDescriptor,
                            4,
                            String.serializer(),
                            localDestinations,
                        )
                    localBitField0 = localBitField0 or (1 shl 4)
                }

                5 -> {
                    localApplicablePlatforms =
                        composite.decodeNullableSerializableElement(
                            localDescriptor,
                            5,
                            String.serializer(),
                            localApplicablePlatforms,
                        )
                    localBitField0 = localBitField0 or (1 shl 5)
                }

                6 -> {
                    localConversion =
                        composite.decodeNullableSerializableElement(
                            localDescriptor,
                            6,
                            Boolean.serializer(),
                            localConversion,
                        )
                    localBitField0 = localBitField0 or (1 shl 6)
                }

                7 -> {
                    localOwner =
                        composite.decodeNullableSerializableElement(
                            localDescriptor,
                            7,
                            String.serializer(),
                            localOwner,
                        )
                    localBitField0 = localBitField0 or (1 shl 7)
                }

                CompositeDecoder.DECODE_DONE -> shouldDecodeElementIndex = false
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the completeness test, so a failing test still leaves the
        // decoder at the end of the object.
        composite.endStructure(localDescriptor)
        // 0xff has bits 0 to 7 set. Input lacking name leaves bit 0 clear, so the field is 0xfe,
        // the test fails, and throwMissingFieldException names the absent key from the descriptor.
        if ((localBitField0 and 0xff) != 0xff) throwMissingFieldException(localBitField0, 0xff, localDescriptor)
        // localName!! is reached only when bit 0 is set, which happens only after
        // decodeStringElement returned a non-null string.
        return VerifyMobileCompleteEvent(
            name = localName!!,
            action = localAction,
            category = localCategory,
            label = localLabel,
            destinations = localDestinations,
            applicablePlatforms = localApplicablePlatforms,
            conversion = localConversion,
            owner = localOwner,
        )
    }

    /**
     * One entry per index in descriptor order: a plain String serializer for name, then nullable
     * serializers matching the nullable properties, Boolean at index 6.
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
}
