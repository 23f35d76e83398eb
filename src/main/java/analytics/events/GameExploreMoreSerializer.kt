/*
 * Converts GameExploreMore values to and from any kotlinx.serialization format as one structure of
 * ten elements. The init block builds the descriptor once, with element names in index order.
 * serialize writes the properties at those same indices, and childSerializers supplies one
 * serializer per index. deserialize accepts elements in whatever order the decoder yields them,
 * records each one in a bit mask, and only then builds the object. Descriptor indices, the
 * serializer chosen in each method and the mask bits must stay aligned, so adding or reordering a
 * property means changing all of them together.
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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in covers the internal and experimental library types used here. Together with the
 * file-level suppression, it lets this object implement GeneratedSerializer and call
 * throwMissingFieldException, which the library does not expose for ordinary use.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GameExploreMoreSerializer : GeneratedSerializer<GameExploreMore> {
    /**
     * Assigned exactly once in init. serialize and deserialize both read this same instance, so it
     * must list the ten elements in the index order they use.
     */
    override val descriptor: SerialDescriptor

    init {
        // The size 10 must equal the number of addElement calls below. Passing this gives the
        // descriptor access to childSerializers for the element types.
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameExploreMore", this, 10)
        // The false argument marks each element as non-optional, so deserialize rejects input that
        // leaves any element out, including the nullable ones. An element that is present with a
        // null value still counts as present.
        pluginDescriptor.addElement("gameCategory", false);
        pluginDescriptor.addElement("eventLabel", false);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("action", false);
        pluginDescriptor.addElement("category", false);
        pluginDescriptor.addElement("label", false);
        pluginDescriptor.addElement("destinations", false);
        // The serial name uses an underscore, so the encoded key differs from the
        // applicablePlatforms property it is written from and read into.
        pluginDescriptor.addElement("applicable_platforms", false);
        pluginDescriptor.addElement("conversion", false);
        pluginDescriptor.addElement("owner", false);
        descriptor = pluginDescriptor;
    }

    /**
     * Writes all ten elements in index order 0 to 9. gameCategory and name use encodeStringElement
     * because their properties cannot be null; the other eight use the nullable path, which
     * accepts null.
     */
    override fun serialize(encoder: Encoder, value: GameExploreMore) {
        val serialDesc = GameExploreMoreSerializer.descriptor
        val compositeOutput = encoder.beginStructure(serialDesc)
        compositeOutput.encodeStringElement(serialDesc, 0, value.gameCategory)
        compositeOutput.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.eventLabel)
        compositeOutput.encodeStringElement(serialDesc, 2, value.name)
        compositeOutput.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), value.action)
        compositeOutput.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), value.category)
        compositeOutput.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), value.label)
        compositeOutput.encodeNullableSerializableElement(serialDesc, 6, String.serializer(), value.destinations)
        compositeOutput.encodeNullableSerializableElement(serialDesc, 7, String.serializer(), value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(serialDesc, 8, Boolean.serializer(), value.conversion)
        compositeOutput.encodeNullableSerializableElement(serialDesc, 9, String.serializer(), value.owner)
        // Closes the structure opened by beginStructure; both calls must pair up for the format to
        // finish the object.
        compositeOutput.endStructure(serialDesc)
    }

    /**
     * Position i is the serializer for descriptor element i. Positions 0 and 2 are the non-null
     * String serializers that match the two non-null properties, and position 8 is the only
     * Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer().nullable,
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
     * Loops until decodeElementIndex returns -1, the end-of-structure signal, so elements may
     * arrive in any order. Each index sets its own bit, 1 shl index, in seenFields, and all ten
     * bits must be set afterwards. Example: input without owner (index 9) leaves seenFields at
     * 0x1ff; 0x1ff and 0x3ff gives 0x1ff, which is not 0x3ff, so throwMissingFieldException
     * reports the missing element.
     */
    override fun deserialize(decoder: Decoder): GameExploreMore {
        val serialDesc = GameExploreMoreSerializer.descriptor
        val compositeInput = decoder.beginStructure(serialDesc)
        var decoding = true
        var seenFields = 0
        // Every local starts as null so that an absent element can be detected. The two non-null
        // values are unwrapped only after the mask check.
        var gameCategory: String? = null
        var eventLabel: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        while (decoding) {
            val elementIndex = compositeInput.decodeElementIndex(serialDesc)
            when (elementIndex) {
                -1 -> decoding = false
                0 -> {
                    gameCategory = compositeInput.decodeStringElement(serialDesc, 0)
                    seenFields = seenFields or 1
                }
                1 -> {
                    // The current value is passed in as the previous value the API takes. If an
                    // element repeats, the later read replaces the earlier one, and the OR leaves
                    // the already-set bit unchanged.
                    eventLabel = compositeInput.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), eventLabel)
                    seenFields = seenFields or 2
                }
                2 -> {
                    name = compositeInput.decodeStringElement(serialDesc, 2)
                    seenFields = seenFields or 4
                }
                3 -> {
                    action = compositeInput.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), action)
                    seenFields = seenFields or 8
                }
                4 -> {
                    category = compositeInput.decodeNullableSerializableElement(serialDesc, 4, String.serializer(), category)
                    seenFields = seenFields or 16
                }
                5 -> {
                    label = compositeInput.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), label)
                    seenFields = seenFields or 32
                }
                6 -> {
                    destinations = compositeInput.decodeNullableSerializableElement(serialDesc, 6, String.serializer(), destinations)
                    seenFields = seenFields or 64
                }
                7 -> {
                    applicablePlatforms = compositeInput.decodeNullableSerializableElement(serialDesc, 7, String.serializer(), applicablePlatforms)
                    seenFields = seenFields or 128
                }
                8 -> {
                    conversion = compositeInput.decodeNullableSerializableElement(serialDesc, 8, Boolean.serializer(), conversion)
                    seenFields = seenFields or 256
                }
                9 -> {
                    owner = compositeInput.decodeNullableSerializableElement(serialDesc, 9, String.serializer(), owner)
                    seenFields = seenFields or 512
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // Runs before the presence check, so the decoder has consumed the whole structure
        // whichever way the check goes.
        compositeInput.endStructure(serialDesc)
        // 0x3ff has ten low bits set, one for each element index from 0 to 9.
        if ((seenFields and 0x3ff) != 0x3ff) throwMissingFieldException(seenFields, 0x3ff, serialDesc)
        // The check above guarantees the bits for indices 0 and 2 (values 1 and 4) are set.
        // gameCategory and name therefore hold strings from decodeStringElement, and the !! cannot
        // throw. The other eight may legitimately be null.
        return GameExploreMore(gameCategory = gameCategory!!, eventLabel = eventLabel, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }

}
