/*
 * Converts a GamesCategoryChange to and from a structure of 11 named elements. serialize writes
 * elements 0 to 10 in order through one CompositeEncoder reference, nulls included. deserialize
 * accepts them in any order, sets bit n of i for each element n it reads, and throws unless all 11
 * bits are set. Three elements cannot be null: gameNavigationTab, eventLabel and name. Each of
 * them uses encodeStringElement and decodeStringElement, a bare String.serializer() entry in
 * childSerializers(), and !! at construction. The file-level suppression lets the code reach
 * internal kotlinx.serialization declarations such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * As an object it keeps no state between calls apart from descriptor.
 */
object GamesCategoryChangeSerializer : GeneratedSerializer<GamesCategoryChange> {

    /**
     * The 11 here matches the number of addElement calls, and the call order sets each index. Keys mix
     * camelCase ("darklyExpId", "eventLabel") with snake_case ("applicable_platforms").
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GamesCategoryChange", this, 11).apply {
            // Every element is added with isOptional false, so each key must be present when
            // decoding, even one with a null value.
            addElement("gameNavigationTab", false)
            addElement("darklyExpId", false)
            addElement("eventLabel", false)
            // name and the seven keys after it match, key for key, the trailing elements of
            // BetslipAddResult and DepositQRCodeGenerated. Here name sits at index 3, behind
            // gameNavigationTab, darklyExpId and eventLabel.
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
     * Writes all 11 elements in index order between beginStructure and endStructure. A null is
     * handed to encodeNullableSerializableElement rather than skipped.
     */
    override fun serialize(encoder: Encoder, value: GamesCategoryChange) {
        val compositeEncoder: CompositeEncoder =
            encoder.beginStructure(descriptor)

        // Elements are written through the concrete encoder type
        val callStore = compositeEncoder as CompositeEncoder

        // gameNavigationTab is non-null, so it is written as a plain string element. Making it
        // nullable would need encodeNullableSerializableElement here, plus matching changes in
        // childSerializers() and deserialize.
        callStore.encodeStringElement(
            descriptor,
            0,
            value.gameNavigationTab,
        )
        // darklyExpId is the only nullable element among the first three, and it is written even
        // when null.
        callStore.encodeNullableSerializableElement(
            descriptor,
            1,
            String.serializer(),
            value.darklyExpId,
        )
        // eventLabel is non-null like gameNavigationTab and name, so it is written as a plain
        // string.
        callStore.encodeStringElement(
            descriptor,
            2,
            value.eventLabel,
        )
        callStore.encodeStringElement(
            descriptor,
            3,
            value.name,
        )
        callStore.encodeNullableSerializableElement(
            descriptor,
            4,
            String.serializer(),
            value.action,
        )
        callStore.encodeNullableSerializableElement(
            descriptor,
            5,
            String.serializer(),
            value.category,
        )
        callStore.encodeNullableSerializableElement(
            descriptor,
            6,
            String.serializer(),
            value.label,
        )
        callStore.encodeNullableSerializableElement(
            descriptor,
            7,
            String.serializer(),
            value.destinations,
        )
        callStore.encodeNullableSerializableElement(
            descriptor,
            8,
            String.serializer(),
            value.applicablePlatforms,
        )
        callStore.encodeNullableSerializableElement(
            descriptor,
            9,
            Boolean.serializer(),
            value.conversion,
        )
        callStore.encodeNullableSerializableElement(
            descriptor,
            10,
            String.serializer(),
            value.owner,
        )
        // Closes the structure through compositeEncoder, the same object callStore refers to,
        // after all 11 element writes.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The descriptor, built with this object as its serializer, takes element descriptors from
     * this array, so the array must hold exactly 11 entries in element order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 0, 2 and 3 are not wrapped in nullable, and the other eight are. This order must
        // match the addElement calls.
        return arrayOf(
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
    }

    /**
     * Reads elements until the decoder returns -1 (CompositeDecoder.DECODE_DONE), then requires
     * that all 11 indices were seen before building the result.
     */
    override fun deserialize(decoder: Decoder): GamesCategoryChange {
        val compositeDecoder: CompositeDecoder =
            decoder.beginStructure(descriptor)

        // Only the -1 branch clears this flag; the else branch leaves the loop by throwing.
        var shouldDecodeElement = true

        // Bit n of i marks element n as read: gameNavigationTab sets 0x01, name sets 0x08 and
        // owner sets 0x400.
        var i = 0
        // The locals are declared in a different order from the elements, which is harmless
        // because each is tied to its element only through its when branch. All of them start
        // null, so only i tells an explicit null from an absent element.
        var conversion: Boolean? = null
        var gameNavigationTab: String? = null
        var darklyExpId: String? = null
        var eventLabel: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        while (shouldDecodeElement) {
            val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
            // -1 ends the loop, and any index above 10 throws UnknownFieldException. Elements may arrive in any
            // order.
            when (elementIndex) {
                -1 -> shouldDecodeElement = false
                0 -> {
                    i = i or 0x01
                    // decodeStringElement has no null path, so bits 0x01, 0x04 and 0x08 are set
                    // only alongside a non-null value for the three required strings.
                    gameNavigationTab = compositeDecoder.decodeStringElement(
                        descriptor,
                        0,
                    )
                }
                1 -> {
                    i = i or 0x02
                    // The previous value is passed in, but String.serializer() ignores it. A
                    // repeated key therefore keeps the later value and sets the same bit again.
                    darklyExpId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        darklyExpId,
                    )
                }
                2 -> {
                    i = i or 0x04
                    eventLabel = compositeDecoder.decodeStringElement(
                        descriptor,
                        2,
                    )
                }
                3 -> {
                    i = i or 0x08
                    name = compositeDecoder.decodeStringElement(
                        descriptor,
                        3,
                    )
                }
                4 -> {
                    i = i or 0x10
                    action = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        action,
                    )
                }
                5 -> {
                    i = i or 0x20
                    category = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        String.serializer(),
                        category,
                    )
                }
                6 -> {
                    i = i or 0x40
                    label = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        String.serializer(),
                        label,
                    )
                }
                7 -> {
                    i = i or 0x80
                    destinations = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        String.serializer(),
                        destinations,
                    )
                }
                8 -> {
                    i = i or 0x100
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        String.serializer(),
                        applicablePlatforms,
                    )
                }
                9 -> {
                    i = i or 0x200
                    conversion = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        Boolean.serializer(),
                        conversion,
                    )
                }
                10 -> {
                    // 0x400 is bit 10, the highest of the 11 bits the mask check tests.
                    i = i or 0x400
                    owner = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        String.serializer(),
                        owner,
                    )
                }
                else -> throw UnknownFieldException(
                    elementIndex,
                )
            }
        }
        // The structure is closed before the completeness check, so a missing field is reported
        // only after the whole object has been read.
        compositeDecoder.endStructure(descriptor)

        // 0x7ff is 11 one bits. If only eventLabel is absent, i ends at 0x7fb, which differs from
        // 0x7ff, and throwMissingFieldException names the element behind the unset bit.
        if ((i and 0x7ff) != 0x7ff) throwMissingFieldException(i, 0x7ff, descriptor)
        // The three !! unwraps cannot fail once the check above has seen bits 0x01, 0x04 and 0x08.
        // The nullable locals are passed through as decoded.
        return GamesCategoryChange(
            gameNavigationTab = gameNavigationTab!!,
            darklyExpId = darklyExpId,
            eventLabel = eventLabel!!,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner,
        )
    }
}
