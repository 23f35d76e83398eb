/*
 * Hand-written kotlinx.serialization serializer for CasinoOpen across twenty-three elements. Only
 * name (index 15) is non-null. The element index ties together the descriptor, childSerializers,
 * serialize and deserialize. The serializers for the GamingVertical and GamingHappyHourState
 * elements are taken from CasinoOpen.childSerializers at the same indices 7 and 14, so that array
 * must keep those types in those slots. Decoding reads elements in any order, tracks them in a
 * bitmask, requires every element to be present, and then constructs the event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.GamingHappyHourState
import com.norrivia.multiplatform.data.core.analytics.generated.GamingVertical
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CasinoOpenSerializer : GeneratedSerializer<CasinoOpen> {
    /**
     * The order here defines every index used below: adding, removing or reordering an element
     * means updating childSerializers, serialize and deserialize to match. No element is marked
     * optional, so absence of any one of them fails decoding even when its type is nullable.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.CasinoOpen"
        ) {
            element<String?>("screen_name")
            element<String?>("category_id")
            element<String?>("category_name")
            element<String?>("game_id")
            element<String?>("game_name")
            element<String?>("game_mode")
            element<String?>("filter_value")
            element<GamingVertical?>("gaming_vertical")
            element<Int?>("game_row")
            element<Int?>("game_column")
            element<Int?>("category_row")
            element<Int?>("section_row")
            element<String?>("section_id")
            element<String?>("section_name")
            element<GamingHappyHourState?>("gaming_happy_hour_state")
            // The only non-null element. It sits between the casino-specific fields and the common
            // event fields shared with the other events.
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
     * Builds the per-element serializer list in descriptor order. Slots 7 and 14 reuse the entries
     * at the same positions in CasinoOpen.childSerializers, cast unchecked to the enum-typed
     * serializers and wrapped as nullable. If those slots held a different type, the cast would
     * only fail later, when a value is encoded or decoded.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = CasinoOpen.childSerializers
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            (serializers[7] as KSerializer<GamingVertical>).nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            (serializers[14] as KSerializer<GamingHappyHourState>).nullable,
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
     * Writes all twenty-three elements in index order. Nullable elements use
     * encodeNullableSerializableElement, so null values are passed to the format rather than
     * skipped, and name uses encodeStringElement.
     */
    override fun serialize(encoder: Encoder, value: CasinoOpen) {
        encoder.encodeStructure(descriptor) {
            val serializers = CasinoOpen.childSerializers
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.screenName)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.categoryId)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.categoryName)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.gameId)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.gameName)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.gameMode)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.filterValue)
            // Uses the same unchecked slot-7 serializer as childSerializers and deserialize, so
            // all three agree on how GamingVertical is written.
            encodeNullableSerializableElement(descriptor, 7, serializers[7] as KSerializer<GamingVertical>, value.gamingVertical)
            encodeNullableSerializableElement(descriptor, 8, Int.serializer(), value.gameRow)
            encodeNullableSerializableElement(descriptor, 9, Int.serializer(), value.gameColumn)
            encodeNullableSerializableElement(descriptor, 10, Int.serializer(), value.categoryRow)
            encodeNullableSerializableElement(descriptor, 11, Int.serializer(), value.sectionRow)
            encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.sectionId)
            encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.sectionName)
            encodeNullableSerializableElement(descriptor, 14, serializers[14] as KSerializer<GamingHappyHourState>, value.gamingHappyHourState)
            // Non-null, so it is written without a nullable wrapper, unlike every other element.
            encodeStringElement(descriptor, 15, value.name)
            encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 21, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 22, String.serializer(), value.owner)
        }
    }

    /**
     * Each element is collected into a nullable local, initially null, before the event is
     * constructed. This lets elements arrive in any order the format produces.
     */
    override fun deserialize(decoder: Decoder): CasinoOpen {
        return decoder.decodeStructure(descriptor) {
            // Fetched once per decode so that indices 7 and 14 reuse the same serializers as
            // serialize.
            val serializers = CasinoOpen.childSerializers
            var screenName: String? = null
            var categoryId: String? = null
            var categoryName: String? = null
            var gameId: String? = null
            var gameName: String? = null
            var gameMode: String? = null
            var filterValue: String? = null
            var gamingVertical: GamingVertical? = null
            var gameRow: Int? = null
            var gameColumn: Int? = null
            var categoryRow: Int? = null
            var sectionRow: Int? = null
            var sectionId: String? = null
            var sectionName: String? = null
            var gamingHappyHourState: GamingHappyHourState? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // Bit i is set once element i has been read.
            var seen = 0

            // Any index beyond 22, or a decoder signal other than DECODE_DONE, falls to the else
            // branch and throws UnknownFieldException.
            while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    // Each nullable element receives its previous local value as the old-value
                    // argument. A repeated element therefore replaces what was read before.
                    0 -> screenName = decodeNullableSerializableElement(descriptor, 0, String.serializer(), screenName)
                    1 -> categoryId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), categoryId)
                    2 -> categoryName = decodeNullableSerializableElement(descriptor, 2, String.serializer(), categoryName)
                    3 -> gameId = decodeNullableSerializableElement(descriptor, 3, String.serializer(), gameId)
                    4 -> gameName = decodeNullableSerializableElement(descriptor, 4, String.serializer(), gameName)
                    5 -> gameMode = decodeNullableSerializableElement(descriptor, 5, String.serializer(), gameMode)
                    6 -> filterValue = decodeNullableSerializableElement(descriptor, 6, String.serializer(), filterValue)
                    7 -> gamingVertical = decodeNullableSerializableElement(descriptor, 7, serializers[7] as KSerializer<GamingVertical>, gamingVertical)
                    8 -> gameRow = decodeNullableSerializableElement(descriptor, 8, Int.serializer(), gameRow)
                    9 -> gameColumn = decodeNullableSerializableElement(descriptor, 9, Int.serializer(), gameColumn)
                    10 -> categoryRow = decodeNullableSerializableElement(descriptor, 10, Int.serializer(), categoryRow)
                    11 -> sectionRow = decodeNullableSerializableElement(descriptor, 11, Int.serializer(), sectionRow)
                    12 -> sectionId = decodeNullableSerializableElement(descriptor, 12, String.serializer(), sectionId)
                    13 -> sectionName = decodeNullableSerializableElement(descriptor, 13, String.serializer(), sectionName)
                    14 -> gamingHappyHourState = decodeNullableSerializableElement(descriptor, 14, serializers[14] as KSerializer<GamingHappyHourState>, gamingHappyHourState)
                    // Decoded as a plain string, so an explicit null for name fails here rather
                    // than reaching the constructor.
                    15 -> name = decodeStringElement(descriptor, 15)
                    16 -> action = decodeNullableSerializableElement(descriptor, 16, String.serializer(), action)
                    17 -> category = decodeNullableSerializableElement(descriptor, 17, String.serializer(), category)
                    18 -> label = decodeNullableSerializableElement(descriptor, 18, String.serializer(), label)
                    19 -> destinations = decodeNullableSerializableElement(descriptor, 19, String.serializer(), destinations)
                    20 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 20, String.serializer(), applicablePlatforms)
                    21 -> conversion = decodeNullableSerializableElement(descriptor, 21, Boolean.serializer(), conversion)
                    22 -> owner = decodeNullableSerializableElement(descriptor, 22, String.serializer(), owner)
                    else -> throw UnknownFieldException(index)
                }
                // Twenty-three bits fit in the Int. With all elements present, seen equals (1 shl
                // 23) - 1 = 8388607.
                seen = seen or (1 shl index)
            }

            // Every element is required, nullable ones included.
            val missing = (0 until descriptor.elementsCount).filter { (seen and (1 shl it)) == 0 }
            // Example: input carrying everything except gaming_happy_hour_state leaves bit 14
            // clear. Missing is [14], so the exception names "gaming_happy_hour_state" even though
            // the property itself accepts null.
            if (missing.isNotEmpty()) {
                throw MissingFieldException(missing.map { descriptor.getElementName(it) }, descriptor.serialName)
            }

            // Unlike BetBuilderBetslipEventAdd, no seen mask is passed. Name is unwrapped with an
            // elvis throw, and all other values, null included, are passed as decoded.
            CasinoOpen(
                screenName = screenName,
                categoryId = categoryId,
                categoryName = categoryName,
                gameId = gameId,
                gameName = gameName,
                gameMode = gameMode,
                filterValue = filterValue,
                gamingVertical = gamingVertical,
                gameRow = gameRow,
                gameColumn = gameColumn,
                categoryRow = categoryRow,
                sectionRow = sectionRow,
                sectionId = sectionId,
                sectionName = sectionName,
                gamingHappyHourState = gamingHappyHourState,
                name = name ?: throw SerializationException("name property was not set"),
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
}
