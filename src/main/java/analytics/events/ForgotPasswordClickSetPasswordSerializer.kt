/*
 * Converts ForgotPasswordClickSetPassword events to and from kotlinx.serialization formats through
 * eight indexed elements, with name as the only non-null one. The descriptor fixes the element
 * names and order. serialize emits them in that order, and deserialize accepts them in any order
 * while tracking which indices arrived in a bit mask. The event is built only if all eight were
 * seen, and childSerializers must list the same types at the same indices. The suppression
 * annotation gives access to library members marked internal.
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

@OptIn(InternalSerializationApi::class)
object ForgotPasswordClickSetPasswordSerializer : GeneratedSerializer<ForgotPasswordClickSetPassword> {

    /**
     * All eight elements are added as non-optional, so a missing nullable key fails decoding just
     * like a missing name. The addElement order defines indices 0 to 7, shared by every method
     * below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.ForgotPasswordClickSetPassword",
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

    /**
     * Emits each element by its descriptor index, with name as a plain string and the seven
     * nullable values through nullable serializers, so a null value is still written as an
     * element.
     */
    override fun serialize(encoder: Encoder, value: ForgotPasswordClickSetPassword) {
        val compositeOutput = encoder.beginStructure(descriptor)

        compositeOutput.encodeStringElement(descriptor, 0, value.name)

        compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.Companion.serializer(), value.action)

        compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.Companion.serializer(), value.category)

        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.Companion.serializer(), value.label)

        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.Companion.serializer(), value.destinations)

        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.Companion.serializer(), value.applicablePlatforms)

        compositeOutput.encodeNullableSerializableElement(descriptor, 6, Boolean.Companion.serializer(), value.conversion)

        compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.Companion.serializer(), value.owner)

        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ForgotPasswordClickSetPassword {
        val compositeInput = decoder.beginStructure(descriptor)
        var nameArg: String? = null
        var actionArg: String? = null
        var categoryArg: String? = null
        var labelArg: String? = null
        var destinationsArg: String? = null
        var applicablePlatformsArg: String? = null
        var conversionArg: Boolean? = null
        var ownerArg: String? = null
        // Index i sets bit 1 shl i, from name at 0x1 to owner at 0x80, so eight elements read
        // gives 0xff.
        var seen = 0
        // Runs until the decoder returns DECODE_DONE. An index past 7 throws
        // UnknownFieldException, and a repeated key overwrites the earlier value without changing
        // the mask.
        mainLoop@ while (true) {
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.Companion.DECODE_DONE -> break@mainLoop
                0 -> {
                    nameArg = compositeInput.decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    // The prior value of the local is supplied as the previous value. A null read
                    // here still marks index 1, so explicit null satisfies the requirement.
                    actionArg = compositeInput.decodeNullableSerializableElement(descriptor, index, String.Companion.serializer(), actionArg)
                    seen = seen or 0x2
                }
                2 -> {
                    categoryArg = compositeInput.decodeNullableSerializableElement(descriptor, index, String.Companion.serializer(), categoryArg)
                    seen = seen or 0x4
                }
                3 -> {
                    labelArg = compositeInput.decodeNullableSerializableElement(descriptor, index, String.Companion.serializer(), labelArg)
                    seen = seen or 0x8
                }
                4 -> {
                    destinationsArg = compositeInput.decodeNullableSerializableElement(descriptor, index, String.Companion.serializer(), destinationsArg)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatformsArg = compositeInput.decodeNullableSerializableElement(descriptor, index, String.Companion.serializer(), applicablePlatformsArg)
                    seen = seen or 0x20
                }
                6 -> {
                    conversionArg = compositeInput.decodeNullableSerializableElement(descriptor, index, Boolean.Companion.serializer(), conversionArg)
                    seen = seen or 0x40
                }
                7 -> {
                    ownerArg = compositeInput.decodeNullableSerializableElement(descriptor, index, String.Companion.serializer(), ownerArg)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // Every element is required, nullable ones included
        if ((seen and 0xff) != 0xff) {
            // Example: input with every key but action gives seen 0xfd. Since 0xfd and 0xff is
            // 0xfd, the check fails and this throws listing the missing element.
            throwMissingFieldException(seen, 0xff, descriptor)
        }
        // Reaching here means bit 0x1 was set, so nameArg came from decodeStringElement and is
        // non-null when !! applies.
        return ForgotPasswordClickSetPassword(
            name = nameArg!!,
            action = actionArg,
            category = categoryArg,
            label = labelArg,
            destinations = destinationsArg,
            applicablePlatforms = applicablePlatformsArg,
            conversion = conversionArg,
            owner = ownerArg,
        )
    }

    /**
     * The first entry is a plain String for name; the following seven are nullable to match their
     * properties. The positions must equal the addElement order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.Companion.serializer(),
        String.Companion.serializer().nullable,
        String.Companion.serializer().nullable,
        String.Companion.serializer().nullable,
        String.Companion.serializer().nullable,
        String.Companion.serializer().nullable,
        Boolean.Companion.serializer().nullable,
        String.Companion.serializer().nullable,
    )
}
