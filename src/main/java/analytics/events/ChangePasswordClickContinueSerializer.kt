/*
 * Converts ChangePasswordClickContinue to and from any kotlinx.serialization format as a structure
 * of eight indexed, named elements: name first, then seven nullable ones. The descriptor sets
 * indices and serial names, and childSerializers gives each element's type. serialize writes
 * properties in index order, while deserialize maps each incoming index back to a property in
 * whatever order the decoder delivers them. These four must agree index by index, so any element
 * change touches each of them, and decoding records which elements arrived and rejects input
 * lacking any.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A single shared instance; it passes itself to the descriptor so element descriptors can be taken
 * from childSerializers.
 */
@OptIn(InternalSerializationApi::class)
public object ChangePasswordClickContinueSerializer : GeneratedSerializer<ChangePasswordClickContinue> {
    /**
     * Only applicablePlatforms has a serial name, applicable_platforms, that differs from its
     * property name. Each addElement passes false, so no element is optional, the seven nullable
     * ones included.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ChangePasswordClickContinue", this, 8).apply {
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
     * Index 0 is the only non-null entry; index 6, conversion, is the only Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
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

    /**
     * Every element reaches the encoder in index order, nulls included; whether a null shows in
     * the output depends on the format.
     */
    override fun serialize(encoder: Encoder, `value`: ChangePasswordClickContinue) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, `value`.name)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), `value`.action)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), `value`.category)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), `value`.label)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), `value`.destinations)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), `value`.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), `value`.conversion)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), `value`.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Properties start at null and are filled as decodeElementIndex yields indices until it
     * returns -1. A repeated index is decoded again and the later value replaces the earlier one;
     * for nullable elements the earlier value is passed as the old value. Any index outside 0 to 7
     * raises UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): ChangePasswordClickContinue {
        val composite = decoder.beginStructure(descriptor)
        var nameField: String? = null
        var actionField: String? = null
        var categoryField: String? = null
        var labelField: String? = null
        var destinationsField: String? = null
        var applicablePlatformsField: String? = null
        var conversionField: Boolean? = null
        var ownerField: String? = null
        // Bit n stands for index n; e.g. reading only name (0x1) and owner (0x80) gives 0x81,
        // which fails the check, while all eight give 0xff.
        var seen = 0
        var done: Boolean = false
        while (!done) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> done = true
                0 -> {
                    nameField = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // A null read here still sets the bit, so an element present with a null value
                    // counts as read.
                    actionField = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), actionField)
                    seen = seen or 0x2
                }
                2 -> {
                    categoryField = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), categoryField)
                    seen = seen or 0x4
                }
                3 -> {
                    labelField = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), labelField)
                    seen = seen or 0x8
                }
                4 -> {
                    destinationsField = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(),
                        destinationsField)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatformsField = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(),
                        applicablePlatformsField)
                    seen = seen or 0x20
                }
                6 -> {
                    conversionField = composite.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(),
                        conversionField)
                    seen = seen or 0x40
                }
                7 -> {
                    ownerField = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), ownerField)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure before the completeness check, so a missing element is reported
        // after the decoder has consumed the whole structure.
        composite.endStructure(descriptor)
        // Each bit of seen marks one element that was read; every element is required.
        if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
        // name!! cannot fail after a full mask, because bit 0x1 is set only after assigning
        // decodeStringElement's result; the other properties pass through as decoded, possibly
        // null.
        return ChangePasswordClickContinue(
            name = nameField!!,
            action = actionField,
            category = categoryField,
            label = labelField,
            destinations = destinationsField,
            applicablePlatforms = applicablePlatformsField,
            conversion = conversionField,
            owner = ownerField,
        )
    }
}
