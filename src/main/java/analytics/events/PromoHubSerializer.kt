// The plugin's descriptor and primitive serializers are published but internal to the library
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializes PromoHub element by element over thirteen indices 0 to 12, where non-null and
 * nullable properties are interleaved: indices 0, 1 and 5 are required strings and the rest accept
 * null. The index-to-property mapping must stay identical in the descriptor, serialize,
 * childSerializers and deserialize.
 */
object PromoHubSerializer : GeneratedSerializer<PromoHub> {
    /**
     * The thirteen addElement calls below must match elementsCount 13, because the descriptor
     * sizes its tables from that count.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.PromoHub",
                generatedSerializer = this,
                elementsCount = 13
            )
            .apply {
                // Each key is added with isOptional false, so the descriptor requires all thirteen
                // even where the value may be null. The strings are the keys used in encoded data,
                // and their order fixes each element's index.
                addElement("eventAction", false)
                addElement("eventLabel", false)
                addElement("promoId", false)
                addElement("bonusId", false)
                addElement("userId", false)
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
     * Writes the thirteen elements in index order inside one structure. It uses
     * encodeStringElement for eventAction, eventLabel and name, and
     * encodeNullableSerializableElement for the others.
     */
    override fun serialize(encoder: Encoder, value: PromoHub) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.eventAction)
        compositeOutput.encodeStringElement(descriptor, 1, value.eventLabel)
        // The non-nullable StringSerializer is passed because encodeNullableSerializableElement
        // writes a null promoId itself and calls the serializer only for a present value.
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            2,
            StringSerializer,
            value.promoId
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            3,
            StringSerializer,
            value.bonusId
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            4,
            StringSerializer,
            value.userId
        )
        // name at index 5 is the only non-null element after index 1, so encoding switches back to
        // encodeStringElement here.
        compositeOutput.encodeStringElement(descriptor, 5, value.name)
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            6,
            StringSerializer,
            value.action
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            7,
            StringSerializer,
            value.category
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            8,
            StringSerializer,
            value.label
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            9,
            StringSerializer,
            value.destinations
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            10,
            StringSerializer,
            value.applicablePlatforms
        )
        // Index 11 uses BooleanSerializer to match the BooleanSerializer.nullable entry at
        // position 11 in childSerializers.
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            11,
            BooleanSerializer,
            value.conversion
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            12,
            StringSerializer,
            value.owner
        )
        // Ends the structure after the last element (index 12), using the descriptor that opened
        // it.
        compositeOutput.endStructure(descriptor)
    }

    /**
     * In index order, entries 0, 1 and 5 are plain StringSerializer and all others are nullable
     * wrappers. The descriptor builds its element descriptors from this array, so a mismatch with
     * the property types or the addElement order gives an element the wrong nullability.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): PromoHub {
        val compositeInput = decoder.beginStructure(descriptor)
        // seen gets bit i for element i, so reading all thirteen gives 0x1fff. For example, input
        // with no "bonusId" (index 3) ends at 0x1ff7, and with no "name" (index 5) at 0x1fdf.
        var seen = 0
        // Every local starts null so that presence is tracked only through seen, never by the
        // value.
        var eventAction: String? = null
        var eventLabel: String? = null
        var promoId: String? = null
        var bonusId: String? = null
        var userId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var done = false
        while (!done) {
            // The input decides the order of indices. DECODE_DONE ends the loop after the last
            // key, and an index outside 0 to 12 throws UnknownFieldException.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    done = true
                }

                0 -> {
                    eventAction = compositeInput.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    eventLabel = compositeInput.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }

                // promoId, bonusId and userId are nullable, so a key present with null still sets
                // its bit. The current value is passed as the previous one, which lets a repeated
                // key overwrite an earlier read.
                2 -> {
                    promoId =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            StringSerializer,
                            promoId
                        )
                    seen = seen or 4
                }

                3 -> {
                    bonusId =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            StringSerializer,
                            bonusId
                        )
                    seen = seen or 8
                }

                4 -> {
                    userId =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            StringSerializer,
                            userId
                        )
                    seen = seen or 0x10
                }

                // name is read as a plain string at index 5, so its bit is 0x20 and a missing name
                // leaves seen at 0x1fdf.
                5 -> {
                    name = compositeInput.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }

                6 -> {
                    action =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            StringSerializer,
                            action
                        )
                    seen = seen or 0x40
                }

                7 -> {
                    category =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            StringSerializer,
                            category
                        )
                    seen = seen or 0x80
                }

                8 -> {
                    label =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            StringSerializer,
                            label
                        )
                    seen = seen or 0x100
                }

                9 -> {
                    destinations =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            9,
                            StringSerializer,
                            destinations
                        )
                    seen = seen or 0x200
                }

                10 -> {
                    applicablePlatforms =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            10,
                            StringSerializer,
                            applicablePlatforms
                        )
                    seen = seen or 0x400
                }

                11 -> {
                    conversion =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            11,
                            BooleanSerializer,
                            conversion
                        )
                    seen = seen or 0x800
                }

                12 -> {
                    owner =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            12,
                            StringSerializer,
                            owner
                        )
                    // 0x1000 is bit 12, the last element's bit, and it completes the 0x1fff mask.
                    seen = seen or 0x1000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the check, so a missing field throws only after the
        // decoder has finished the object.
        compositeInput.endStructure(descriptor)
        // Every element is required, including the nullable ones
        if ((seen and 0x1fff) != 0x1fff) {
            // Raises an exception listing, by serial name, each element whose bit is absent from
            // seen, such as "bonusId" when seen is 0x1ff7.
            throwMissingFieldException(seen, 0x1fff, descriptor)
        }
        // The !! operators on eventAction, eventLabel and name hold once bits 0, 1 and 5 are set,
        // since only decodeStringElement sets them and it returns a non-null String. promoId,
        // bonusId, userId and the other nullable values are passed as read.
        return PromoHub(
            eventAction = eventAction!!,
            eventLabel = eventLabel!!,
            promoId = promoId,
            bonusId = bonusId,
            userId = userId,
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
