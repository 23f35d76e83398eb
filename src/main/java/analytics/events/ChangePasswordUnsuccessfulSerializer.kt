/*
 * Turns ChangePasswordUnsuccessfulEvent into a structured encoding and back, using an
 * eight-element descriptor that holds only the shared event fields. Index 0 is the required name;
 * indices 1 to 7 hold nullable values but are still marked required, so each key must be present
 * in the input, possibly as null. serialize emits the elements in index order, while deserialize
 * takes them in the order the decoder supplies, tracks each arrival in a bit field and builds the
 * event once all eight are in. The descriptor, both methods and childSerializers must keep the
 * same index layout.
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
 * A single shared instance; the InternalSerializationApi opt-in covers the GeneratedSerializer
 * contract it implements and the descriptor class it builds.
 */
@OptIn(InternalSerializationApi::class)
internal object ChangePasswordUnsuccessfulSerializer :
    GeneratedSerializer<ChangePasswordUnsuccessfulEvent> {
    /**
     * The count 8 must match the addElement calls below, and the false flag on each means that no
     * element is optional during decoding.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.ChangePasswordUnsuccessful",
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
        value: ChangePasswordUnsuccessfulEvent,
    ) {
        val localDescriptor = descriptor
        // Opens the structure, writes name as a plain string, then writes each nullable field
        // through its nullable serializer, and closes the structure with endStructure.
        val composite = encoder.beginStructure(localDescriptor)
        composite.encodeStringElement(localDescriptor, 0, value.name)
        // Nullable values, null included, are handed to the encoder; whether a null appears in the
        // output is up to the format.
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
     * Each local starts as null. A field that never arrives leaves its bit clear, which is caught
     * after the loop, so a null never reaches the non-null name parameter.
     */
    override fun deserialize(decoder: Decoder): ChangePasswordUnsuccessfulEvent {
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
        // Reads until DECODE_DONE; any other index outside 0 to 7 throws UnknownFieldException. A
        // repeated key is decoded again, and the later value overwrites the earlier one.
        while (shouldDecodeElementIndex) {
            val index = composite.decodeElementIndex(localDescriptor)
            when (index) {
                0 -> {
                    localName = composite.decodeStringElement(localDescriptor, 0)
                    localBitField0 = localBitField0 or (1 shl 0)
                }

                // The current local is passed as the previous value, and the bit is set even when
                // the decoded value is null, so an explicit null satisfies the presence check.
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
        // endStructure comes before the check, so the object is fully consumed even if the check
        // then throws.
        composite.endStructure(localDescriptor)
        // 0xff covers bits 0 to 7. Input with every key except conversion leaves bit 6 clear,
        // giving 0xbf; that fails the test, and throwMissingFieldException uses the descriptor to
        // name the absent key.
        if ((localBitField0 and 0xff) != 0xff) throwMissingFieldException(localBitField0, 0xff, localDescriptor)
        // localName!! cannot fail here, because bit 0 is only set after name was read as a
        // non-null string.
        return ChangePasswordUnsuccessfulEvent(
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
     * Lists one serializer per element index: a plain String for name, then nullable String or
     * Boolean serializers that line up with the encode and decode calls for indices 1 to 7.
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
