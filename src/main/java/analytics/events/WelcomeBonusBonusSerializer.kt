/*
 * Converts WelcomeBonusBonus values to and from any kotlinx.serialization format as a structure of
 * twelve elements, using one index order shared by the descriptor, serialize, deserialize and
 * childSerializers. Only name, at index 4, is a non-null string; the other eleven properties are
 * nullable. Even so, deserialize requires all twelve elements to be present: it sets one mask bit
 * per element read and, after closing the structure, fails if any bit is missing before it builds
 * the result.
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object WelcomeBonusBonusSerializer : GeneratedSerializer<WelcomeBonusBonus> {
    /**
     * The count argument 12 must equal the number of addElement calls, and indexes here must match
     * serialize, deserialize and childSerializers. Marking every element as not optional is what
     * makes the nullable bonus fields mandatory in the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.WelcomeBonusBonus", this, 12).apply {
            addElement("bonus", isOptional = false)
            addElement("welcomeOfferVersion", isOptional = false)
            addElement("eventAction", isOptional = false)
            addElement("eventLabel", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Writes all twelve elements in index order. name uses encodeStringElement; every other
     * element uses the nullable encode call, so nulls reach the format's own null handling.
     */
    override fun serialize(encoder: Encoder, value: WelcomeBonusBonus) {
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.bonus)
        output.encodeNullableSerializableElement(
            descriptor,
            1,
            String.serializer(),
            value.welcomeOfferVersion,
        )
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.eventAction)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.eventLabel)
        // name is the only element written as a plain string, matching the single non-nullable
        // entry at index 4 in childSerializers.
        output.encodeStringElement(descriptor, 4, value.name)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(
            descriptor,
            9,
            String.serializer(),
            value.applicablePlatforms,
        )
        output.encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.owner)
        // Closes the structure opened at the start; it must follow the last element.
        output.endStructure(descriptor)
    }

    /**
     * Locals start as null, and for eleven of them null is also a valid decoded value, so presence
     * is tracked only through the mask.
     */
    override fun deserialize(decoder: Decoder): WelcomeBonusBonus {
        val input = decoder.beginStructure(descriptor)
        var decBonus: String? = null
        var decWelcomeOfferVersion: String? = null
        var decEventAction: String? = null
        var decEventLabel: String? = null
        var decName: String? = null
        var decAction: String? = null
        var decCategory: String? = null
        var decLabel: String? = null
        var decDestinations: String? = null
        var decApplicablePlatforms: String? = null
        var decConversion: Boolean? = null
        var decOwner: String? = null
        // Bit i is set once element i has been read; every element is required.
        var seenMask = 0
        // Loops until decodeElementIndex returns DECODE_DONE; any index outside 0..11 throws
        // UnknownFieldException.
        while (true) {
            when (val elemNumber = input.decodeElementIndex(descriptor)) {
                0 -> {
                    // An explicit null for bonus still sets bit 0x1, so null and present are
                    // distinct from absent.
                    decBonus = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), decBonus)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    decWelcomeOfferVersion = input.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        decWelcomeOfferVersion,
                    )
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    decEventAction = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), decEventAction)
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    decEventLabel = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), decEventLabel)
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    // decodeStringElement yields a non-null String, so bit 0x10 guarantees that
                    // the later decName!! succeeds.
                    decName = input.decodeStringElement(descriptor, 4)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    decAction = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), decAction)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    decCategory = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), decCategory)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    decLabel = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), decLabel)
                    seenMask = seenMask or 0x80
                }
                8 -> {
                    decDestinations = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), decDestinations)
                    seenMask = seenMask or 0x100
                }
                9 -> {
                    decApplicablePlatforms = input.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        String.serializer(),
                        decApplicablePlatforms,
                    )
                    seenMask = seenMask or 0x200
                }
                10 -> {
                    decConversion = input.decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), decConversion)
                    seenMask = seenMask or 0x400
                }
                11 -> {
                    decOwner = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), decOwner)
                    // As in every arm, a duplicate element overwrites its local and re-setting its
                    // bit leaves the mask unchanged.
                    seenMask = seenMask or 0x800
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(elemNumber)
            }
        }
        // The structure is closed before the presence check, so the whole object is read before
        // any missing-field error.
        input.endStructure(descriptor)
        // 0xfff has the twelve low bits set. Example: input that omits bonus entirely leaves bit
        // 0x1 clear, so the mask is 0xffe and decoding fails, even though the bonus property
        // itself is nullable.
        if ((seenMask and 0xfff) != 0xfff) {
            throwMissingFieldException(seenMask, 0xfff, descriptor)
        }
        // Only name needs !!, and the mask check already proves it was read. All other properties
        // pass through, possibly as null.
        return WelcomeBonusBonus(
            bonus = decBonus,
            welcomeOfferVersion = decWelcomeOfferVersion,
            eventAction = decEventAction,
            eventLabel = decEventLabel,
            name = decName!!,
            action = decAction,
            category = decCategory,
            label = decLabel,
            destinations = decDestinations,
            applicablePlatforms = decApplicablePlatforms,
            conversion = decConversion,
            owner = decOwner,
        )
    }

    /**
     * One serializer per element in index order; the only entry without .nullable is at index 4,
     * for name. The descriptor takes its element descriptors from this array, so it must stay
     * aligned with the addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)
}
