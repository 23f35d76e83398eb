/*
 * Converts JackpotLogo events to and from kotlinx.serialization formats across ten indexed
 * elements. Two of them, gameCategory at index 0 and name at index 2, are non-null, separated by
 * the nullable darklyExpId. The descriptor fixes the names and indices. serialize writes them in
 * that order, and deserialize reads them in any order, sets one mask bit per index and builds the
 * event only when all ten are present. childSerializers must keep the same type at each index. The
 * file-level suppression opens internal library members to this code.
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
object JackpotLogoSerializer : GeneratedSerializer<JackpotLogo> {

    /**
     * All ten elements are registered as required, nullable ones included. The sequence of
     * addElement calls defines indices 0 to 9, so inserting or moving one means renumbering
     * serialize, deserialize, the mask bits and childSerializers together.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.JackpotLogo",
        this,
        10
    ).apply {
        addElement("gameCategory", false)
        addElement("darklyExpId", false)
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
     * Writes the ten elements in index order, using the plain string path for gameCategory at 0
     * and name at 2 and nullable serializers everywhere else, nulls included.
     */
    override fun serialize(encoder: Encoder, value: JackpotLogo) {
        val compositeOutput = encoder.beginStructure(descriptor)

        compositeOutput.encodeStringElement(descriptor, 0, value.gameCategory)

        compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.Companion.serializer(), value.darklyExpId)

        compositeOutput.encodeStringElement(descriptor, 2, value.name)

        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.Companion.serializer(), value.action)

        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.Companion.serializer(), value.category)

        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.Companion.serializer(), value.label)

        compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.Companion.serializer(), value.destinations)

        compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.Companion.serializer(), value.applicablePlatforms)

        compositeOutput.encodeNullableSerializableElement(descriptor, 8, Boolean.Companion.serializer(), value.conversion)

        compositeOutput.encodeNullableSerializableElement(descriptor, 9, String.Companion.serializer(), value.owner)

        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): JackpotLogo {
        val compositeInput = decoder.beginStructure(descriptor)
        var gameCategoryArg: String? = null
        var darklyExpIdArg: String? = null
        var nameArg: String? = null
        var actionArg: String? = null
        var categoryArg: String? = null
        var labelArg: String? = null
        var destinationsArg: String? = null
        var applicablePlatformsArg: String? = null
        var conversionArg: Boolean? = null
        var ownerArg: String? = null
        // Bit 1 shl i marks element i: gameCategory 0x1, darklyExpId 0x2, name 0x4 and so on up to
        // owner at 0x200, so a full read yields 0x3ff.
        var seen = 0
        // Stops at DECODE_DONE and throws UnknownFieldException for any index above 9. A repeated
        // key is decoded again and its later value wins.
        mainLoop@ while (true) {
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.Companion.DECODE_DONE -> break@mainLoop
                0 -> {
                    gameCategoryArg = compositeInput.decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    // darklyExpId is nullable even though it sits between two required strings.
                    // The local's current value is passed as the previous value, and an explicit
                    // null still marks bit 0x2 as present.
                    darklyExpIdArg = compositeInput.decodeNullableSerializableElement(descriptor, index, String.Companion.serializer(), darklyExpIdArg)
                    seen = seen or 0x2
                }
                2 -> {
                    nameArg = compositeInput.decodeStringElement(descriptor, index)
                    seen = seen or 0x4
                }
                3 -> {
                    actionArg = compositeInput.decodeNullableSerializableElement(descriptor, index, String.Companion.serializer(), actionArg)
                    seen = seen or 0x8
                }
                4 -> {
                    categoryArg = compositeInput.decodeNullableSerializableElement(descriptor, index, String.Companion.serializer(), categoryArg)
                    seen = seen or 0x10
                }
                5 -> {
                    labelArg = compositeInput.decodeNullableSerializableElement(descriptor, index, String.Companion.serializer(), labelArg)
                    seen = seen or 0x20
                }
                6 -> {
                    destinationsArg = compositeInput.decodeNullableSerializableElement(descriptor, index, String.Companion.serializer(), destinationsArg)
                    seen = seen or 0x40
                }
                7 -> {
                    applicablePlatformsArg = compositeInput.decodeNullableSerializableElement(descriptor, index, String.Companion.serializer(), applicablePlatformsArg)
                    seen = seen or 0x80
                }
                8 -> {
                    conversionArg = compositeInput.decodeNullableSerializableElement(descriptor, index, Boolean.Companion.serializer(), conversionArg)
                    seen = seen or 0x100
                }
                9 -> {
                    ownerArg = compositeInput.decodeNullableSerializableElement(descriptor, index, String.Companion.serializer(), ownerArg)
                    seen = seen or 0x200
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // Every element is required, nullable ones included
        if ((seen and 0x3ff) != 0x3ff) {
            // Example: input missing name leaves seen at 0x3fb, since bit 0x4 was never set. Since
            // 0x3fb and 0x3ff is 0x3fb, this throws reporting the missing element before any event
            // is built.
            throwMissingFieldException(seen, 0x3ff, descriptor)
        }
        // Passing the mask check means bits 0x1 and 0x4 were set by decodeStringElement, so
        // gameCategoryArg and nameArg are non-null where !! is applied.
        return JackpotLogo(
            gameCategory = gameCategoryArg!!,
            darklyExpId = darklyExpIdArg,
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
     * Entries follow the descriptor indices, so the plain String serializers sit at 0 and 2 with a
     * nullable one between them. Swapping positions would decode darklyExpId or name with the
     * wrong nullability.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.Companion.serializer(),
        String.Companion.serializer().nullable,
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
