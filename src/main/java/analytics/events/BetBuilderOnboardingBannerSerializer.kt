/*
 * Serializes BetBuilderOnboardingBanner by mapping its twelve properties to the elements of one
 * class descriptor, by index. serialize writes every element in index order between beginStructure
 * and endStructure. deserialize accepts elements in whatever order the decoder reports them, marks
 * each in a bit mask, and builds the object once the decoder signals the end. The descriptor,
 * serialize, childSerializers and deserialize all use the same index numbering, so adding,
 * removing or reordering a property means changing all four together. The suppressions here let
 * the code call library-internal helpers such as throwMissingFieldException.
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
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * GeneratedSerializer belongs to the library's internal API, which is why the opt-in is needed.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BetBuilderOnboardingBannerSerializer : GeneratedSerializer<BetBuilderOnboardingBanner> {
    /**
     * Element order fixes each field's index, and these names are the keys the format writes and
     * reads. Indices 0..4 are non-nullable strings, and 5..11 are nullable.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderOnboardingBanner") {
            element<String>("match_id")
            element<String>("sport_id")
            element<String>("tournament_id")
            element<String>("status")
            element<String>("name")
            element<String?>("action")
            element<String?>("category")
            element<String?>("label")
            element<String?>("destinations")
            element<String?>("applicable_platforms")
            element<Boolean?>("conversion")
            element<String?>("owner")
        }

    /**
     * All twelve elements are written on every call. The nullable ones go through
     * encodeNullableSerializableElement, which hands a null to the format instead of skipping it
     * here.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderOnboardingBanner) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.matchId)
        composite.encodeStringElement(descriptor, 1, value.sportId)
        composite.encodeStringElement(descriptor, 2, value.tournamentId)
        composite.encodeStringElement(descriptor, 3, value.status)
        composite.encodeStringElement(descriptor, 4, value.name)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Entry i must describe element i of the descriptor, and it is nullable exactly where that
     * element is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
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

    /**
     * Each decoded element is held in a local until the end marker arrives, and only then is the
     * object constructed.
     */
    override fun deserialize(decoder: Decoder): BetBuilderOnboardingBanner {
        val composite = decoder.beginStructure(descriptor)
        var boolean: Boolean
        // Bit i is set once element i has been read. Element 4 sets 0x10, and reading elements
        // 0..4 plus 11 gives 0x81f.
        var seen = 0
        var matchId: String? = null
        var sportId: String? = null
        var tournamentId: String? = null
        var status: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // The flag is cleared only in the -1 branch and tested after the when, so the loop exits
        // once that branch has run.
        while (true) {
            boolean = true
            // decodeElementIndex returns a descriptor index or -1 at the end. Any other value
            // falls to the else branch and throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> boolean = false
                // decodeStringElement yields a non-null String. A repeated key overwrites the
                // earlier value and sets the same bit again.
                0 -> {
                    matchId = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    sportId = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    tournamentId = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    status = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    name = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    // The current local is passed as the previous value. The result is null when
                    // the input holds an explicit null, but the bit is still set, so a null counts
                    // as seen.
                    action = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), action)
                    seen = seen or 0x20
                }
                6 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), category)
                    seen = seen or 0x40
                }
                7 -> {
                    label =
                        composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), label)
                    seen = seen or 0x80
                }
                8 -> {
                    destinations =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            String.serializer(),
                            destinations,
                        )
                    seen = seen or 0x100
                }
                9 -> {
                    applicablePlatforms =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            9,
                            String.serializer(),
                            applicablePlatforms,
                        )
                    seen = seen or 0x200
                }
                10 -> {
                    conversion =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            10,
                            Boolean.serializer(),
                            conversion,
                        )
                    seen = seen or 0x400
                }
                11 -> {
                    owner =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            11,
                            String.serializer(),
                            owner,
                        )
                    seen = seen or 0x800
                }
                else -> throw UnknownFieldException(index)
            }
            if (!boolean) {
                break
            }
        }
        // The structure is ended before the required-field check, so the decoder finishes reading
        // it even when that check then throws.
        composite.endStructure(descriptor)
        // Elements 0..4 are required; fail with the names of the ones not seen.
        if ((seen and 0x1f) != 0x1f) {
            // 0x1f is bits 0..4, one per required element, so optional fields may be absent.
            // Missing only owner gives 0x7ff and passes.
            throwMissingFieldException(seen, 0x1f, descriptor)
        }
        // The !! on the first five locals cannot fail after the mask check, because each of them
        // is assigned a non-null string whenever its bit is set. The optional locals stay null
        // when their elements never appeared.
        return BetBuilderOnboardingBanner(
            matchId!!,
            sportId!!,
            tournamentId!!,
            status!!,
            name!!,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            conversion,
            owner,
        )
    }
}
