/*
 * Converts GameBannerClick to and from any kotlinx.serialization format as a structure of nine
 * indexed, named elements: the first two are non-null strings and the rest are nullable. The
 * descriptor sets indices and serial names, and childSerializers gives each element's type.
 * serialize writes properties in index order, while deserialize maps incoming indices back to
 * properties in any order. These must agree index by index, so an element change means editing all
 * four, and decoding records which elements arrived and rejects input lacking any.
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
public object GameBannerClickSerializer : GeneratedSerializer<GameBannerClick> {
    /**
     * eventLabel (index 0) and label (index 4) are separate elements with separate serial names,
     * so they never overwrite each other. Each addElement passes false, leaving no element
     * optional, nullable ones included; only applicable_platforms differs from its property name.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameBannerClick", this, 9).apply {
            addElement("eventLabel", false)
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
     * Indices 0 and 1 are non-null Strings, 7 is a nullable Boolean, and the rest are nullable
     * Strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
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
     * Every element goes to the encoder in index order, nulls included; the format decides whether
     * a null appears in the output.
     */
    override fun serialize(encoder: Encoder, `value`: GameBannerClick) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, `value`.eventLabel)
        composite.encodeStringElement(descriptor, 1, `value`.name)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), `value`.action)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), `value`.category)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), `value`.label)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), `value`.destinations)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), `value`.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), `value`.conversion)
        composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), `value`.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Properties start at null and are filled as decodeElementIndex yields indices, ending at -1.
     * A repeated index is decoded again and the later value wins, with the earlier value passed as
     * the old value for nullable elements. An index outside 0 to 8 raises UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): GameBannerClick {
        val composite = decoder.beginStructure(descriptor)
        var eventLabelField: String? = null
        var nameField: String? = null
        var actionField: String? = null
        var categoryField: String? = null
        var labelField: String? = null
        var destinationsField: String? = null
        var applicablePlatformsField: String? = null
        var conversionField: Boolean? = null
        var ownerField: String? = null
        // Bit n stands for index n; e.g. reading only eventLabel (0x1), name (0x2) and owner
        // (0x100) gives 0x103, which fails the check, while all nine give 0x1ff.
        var seen = 0
        var done: Boolean = false
        while (!done) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> done = true
                0 -> {
                    eventLabelField = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    nameField = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    // A null read here still sets the bit, so an element present with a null value
                    // counts as read.
                    actionField = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), actionField)
                    seen = seen or 0x4
                }
                3 -> {
                    categoryField = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), categoryField)
                    seen = seen or 0x8
                }
                4 -> {
                    labelField = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), labelField)
                    seen = seen or 0x10
                }
                5 -> {
                    destinationsField = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(),
                        destinationsField)
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatformsField = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(),
                        applicablePlatformsField)
                    seen = seen or 0x40
                }
                7 -> {
                    conversionField = composite.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(),
                        conversionField)
                    seen = seen or 0x80
                }
                8 -> {
                    ownerField = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), ownerField)
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closing comes before the completeness check, so a missing element is reported only once
        // the decoder has consumed the whole structure.
        composite.endStructure(descriptor)
        // Each bit of seen marks one element that was read; every element is required.
        if (seen != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)
        // eventLabel!! and name!! cannot fail after a full mask, since bits 0x1 and 0x2 are set
        // only after assigning decodeStringElement's result; the other properties pass through as
        // decoded.
        return GameBannerClick(
            eventLabel = eventLabelField!!,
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
