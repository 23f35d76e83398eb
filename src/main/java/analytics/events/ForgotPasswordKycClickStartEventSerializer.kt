/*
 * Converts the forgot-password KYC click-start event to and from any kotlinx.serialization format,
 * as one object that implements the GeneratedSerializer contract. The descriptor fixes eight
 * elements and their indexes. serialize, childSerializers and deserialize address every field by
 * those same indexes, so all four must be changed together. Encoding writes each element in index
 * order. Decoding accepts elements in any order, records each one in a bitmask and builds the
 * event only if all eight were present.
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object ForgotPasswordKycClickStartEventSerializer :
    GeneratedSerializer<ForgotPasswordKYCVerificationClickStart> {
    /**
     * Every element is added as non-optional, so the input must contain each key even when its
     * value is null. These serial names are the keys a format reads and writes, which is why
     * applicablePlatforms travels as applicable_platforms.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.ForgotPasswordKYCVerificationClickStart",
        ForgotPasswordKycClickStartEventSerializer,
        8,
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

    public override fun serialize(
        encoder: Encoder,
        `value`: ForgotPasswordKYCVerificationClickStart,
    ): Unit {
        val compositeOutput = encoder.beginStructure(descriptor)
        // name is the only non-null property, so it is written as a plain string; the other seven
        // go through nullable serializers that accept null.
        compositeOutput.encodeStringElement(descriptor, 0, value.name)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable,
                value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer().nullable,
                value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable,
                value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer().nullable,
                value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer().nullable,
                value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer().nullable,
                value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer().nullable,
                value.owner)
        // endStructure must follow the last element so the encoder can close the structure it
        // opened in beginStructure.
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Lists one serializer per element in descriptor index order. If the order or nullability
     * differs from serialize and deserialize, the elements are described with the wrong types.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
        )

    public override fun deserialize(decoder: Decoder): ForgotPasswordKYCVerificationClickStart {
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // One bit per decoded element; checked by the event's constructor.
        var seenMask: Int = 0
        val compositeInput = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // decodeElementIndex returns the index of the next element present in the input, in
            // the input's order, or DECODE_DONE at the end. Any index outside 0..7 raises
            // UnknownFieldException. A key that appears twice overwrites the earlier value, and
            // OR-ing its bit again changes nothing.
            when (val elementIndex = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }
                0 -> {
                    name = compositeInput.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    // The current value of action is passed to the decoder as the previous value;
                    // the same pattern repeats for every nullable element below.
                    action = compositeInput.decodeNullableSerializableElement(descriptor, 1,
                            String.serializer().nullable, action)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    category = compositeInput.decodeNullableSerializableElement(descriptor, 2,
                            String.serializer().nullable, category)
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    label = compositeInput.decodeNullableSerializableElement(descriptor, 3,
                            String.serializer().nullable, label)
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    destinations = compositeInput.decodeNullableSerializableElement(descriptor, 4,
                            String.serializer().nullable, destinations)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    applicablePlatforms = compositeInput.decodeNullableSerializableElement(descriptor, 5,
                            String.serializer().nullable, applicablePlatforms)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    conversion = compositeInput.decodeNullableSerializableElement(descriptor, 6,
                            Boolean.serializer().nullable, conversion)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    owner = compositeInput.decodeNullableSerializableElement(descriptor, 7,
                            String.serializer().nullable, owner)
                    seenMask = seenMask or 0x80
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeInput.endStructure(descriptor)
        // Worked example: input lacking only owner leaves the mask at 0x7f. 0x7f and 0xff is 0x7f,
        // not 0xff, so throwMissingFieldException reports the absent element using the
        // descriptor's names. A value that was present but null still sets its bit and passes.
        if ((seenMask and 0xff) != 0xff) throwMissingFieldException(seenMask, 0xff, descriptor)
        // name!! cannot fail here: its bit is set only after decodeStringElement ran and returned
        // a non-null String.
        return ForgotPasswordKYCVerificationClickStart(name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }
}
