/*
 * Serializes GameHomeBanner by hand as a thirteen-element structure. Five banner-specific elements
 * sit at indices 0 to 4, followed by the same eight event elements the other serializers here use,
 * at indices 5 to 12. The descriptor fixes those indices, serialize writes them in order, and
 * childSerializers lists their serializers in the same order. deserialize tracks which indices
 * arrived in a bit mask that must come out as 0x1fff. The file-level suppression allows the call
 * to the library-internal throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object GameHomeBannerSerializer : GeneratedSerializer<GameHomeBanner> {
    /**
     * Every element is non-optional, so the nullable darklyExpId and the nullable trailing
     * elements must still be present in the input. position is an Int, and conversion is the only
     * Boolean.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameHomeBanner") {
        element("bannerName", String.serializer().descriptor, isOptional = false)
        element("position", Int.serializer().descriptor, isOptional = false)
        element("platform", String.serializer().descriptor, isOptional = false)
        element("darklyExpId", String.serializer().nullable.descriptor, isOptional = false)
        element("eventLabel", String.serializer().descriptor, isOptional = false)
        element("name", String.serializer().descriptor, isOptional = false)
        element("action", String.serializer().nullable.descriptor, isOptional = false)
        element("category", String.serializer().nullable.descriptor, isOptional = false)
        element("label", String.serializer().nullable.descriptor, isOptional = false)
        element("destinations", String.serializer().nullable.descriptor, isOptional = false)
        element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
        element("conversion", Boolean.serializer().nullable.descriptor, isOptional = false)
        element("owner", String.serializer().nullable.descriptor, isOptional = false)
    }

    /**
     * Non-null properties use the typed encodeStringElement and encodeIntElement calls, and
     * nullable ones use encodeNullableSerializableElement. Each call's index must match the
     * element's position in descriptor.
     */
    override fun serialize(encoder: Encoder, value: GameHomeBanner) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.bannerName)
        compositeOutput.encodeIntElement(descriptor, 1, value.position)
        compositeOutput.encodeStringElement(descriptor, 2, value.platform)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.darklyExpId)
        compositeOutput.encodeStringElement(descriptor, 4, value.eventLabel)
        compositeOutput.encodeStringElement(descriptor, 5, value.name)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.owner)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * One entry per element, aligned with descriptor indices 0 to 12, so Int.serializer() sits at
     * index 1 for position.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer().nullable,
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

    override fun deserialize(decoder: Decoder): GameHomeBanner {
        val dec = decoder.beginStructure(descriptor)
        // bit set of the elements that were read
        var index = 0
        var bannerName: String? = null
        // position is an Int and cannot start as null, so 0 is only a placeholder. The mask check
        // below throws if index 1 never arrived, so a returned 0 always came from the input.
        var position = 0
        var platform: String? = null
        var darklyExpId: String? = null
        var eventLabel: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        while (true) {
            // Elements are handled in whatever order the decoder reports them, and element n sets
            // bit 1 shl n, so index 12 sets 0x1000. A repeated index overwrites the earlier value,
            // and any index above 12 raises UnknownFieldException.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { bannerName = dec.decodeStringElement(descriptor, 0); index = index or 1 }
                1 -> { position = dec.decodeIntElement(descriptor, 1); index = index or 2 }
                2 -> { platform = dec.decodeStringElement(descriptor, 2); index = index or 4 }
                3 -> { darklyExpId = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), darklyExpId); index = index or 8 }
                4 -> { eventLabel = dec.decodeStringElement(descriptor, 4); index = index or 0x10 }
                5 -> { name = dec.decodeStringElement(descriptor, 5); index = index or 0x20 }
                6 -> { action = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), action); index = index or 0x40 }
                7 -> { category = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), category); index = index or 0x80 }
                8 -> { label = dec.decodeNullableSerializableElement(descriptor, 8, String.serializer(), label); index = index or 0x100 }
                9 -> { destinations = dec.decodeNullableSerializableElement(descriptor, 9, String.serializer(), destinations); index = index or 0x200 }
                10 -> { applicablePlatforms = dec.decodeNullableSerializableElement(descriptor, 10, String.serializer(), applicablePlatforms); index = index or 0x400 }
                11 -> { conversion = dec.decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), conversion); index = index or 0x800 }
                12 -> { owner = dec.decodeNullableSerializableElement(descriptor, 12, String.serializer(), owner); index = index or 0x1000 }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // 0x1fff is thirteen set bits, one per element. If darklyExpId is missing, bit 0x8 stays
        // clear and the mask reads 0x1ff7. throwMissingFieldException then reports it, even though
        // the property itself accepts null.
        if ((index and 0x1fff) != 0x1fff) throwMissingFieldException(index, 0x1fff, descriptor)
        // The !! on bannerName, platform, eventLabel and name runs only after the mask check has
        // passed, so each holds a string read from the input.
        return GameHomeBanner(bannerName = bannerName!!, position = position, platform = platform!!, darklyExpId = darklyExpId, eventLabel = eventLabel!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }
}
