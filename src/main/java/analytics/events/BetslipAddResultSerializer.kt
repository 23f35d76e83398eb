/*
 * Converts a BetslipAddResult to and from a structure of 21 named elements for any
 * kotlinx.serialization format. serialize writes every element in index order, nulls included.
 * deserialize takes elements in any order, marks each index it reads as one bit of a mask, and
 * builds the object only once all 21 bits are set. Each element's type is stated in three places
 * that must agree: the addElement list, childSerializers() and the serializer passed in the
 * matching encode and decode calls. Elements 0, 5 and 9 draw their serializers from the shared
 * BetslipAddResult.childSerializers array. The file-level suppression lets the code reach internal
 * kotlinx.serialization declarations such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BetslipResult
import com.norrivia.multiplatform.data.core.analytics.generated.SelectionSourceScreen
import com.norrivia.multiplatform.data.core.analytics.generated.Status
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
 * As an object it keeps no state between calls apart from descriptor, and serialize and
 * deserialize hold everything they need in locals.
 */
object BetslipAddResultSerializer : GeneratedSerializer<BetslipAddResult> {

    /**
     * The 21 here equals the number of addElement calls below. Adding or removing an element means changing
     * this count as well.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipAddResult", this, 21).apply {
            // Element indices follow the order of these addElement calls, so result is 0 and owner is 20.
            // b, c and d refer to elements only by these numbers, so inserting a name in the
            // middle shifts every later index. Keys are snake_case, such as "sport_id", while the
            // properties are camelCase.
            addElement("result", false)
            // Every element is added with isOptional set to false, so deserialize requires each
            // key to appear, even when its value is null.
            addElement("sport_id", false)
            addElement("category_id", false)
            addElement("tournament_id", false)
            addElement("event_id", false)
            addElement("event_status", false)
            addElement("market_group_id", false)
            // price is carried as a nullable String element, not a number, in the descriptor, in
            // childSerializers() and in both codec paths.
            addElement("price", false)
            addElement("odd_uuid", false)
            addElement("source_screen", false)
            addElement("market_group_filter_id", false)
            addElement("is_search_active", false)
            addElement("is_favourited", false)
            // name, index 13, is the only element whose value may not be null. It and the seven
            // keys after it match, key for key, the trailing elements of DepositQRCodeGenerated
            // and GamesCategoryChange.
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            // owner is the last element, index 20, so its presence bit in deserialize is the
            // highest one, 0x100000.
            addElement("owner", false)
        }

    /**
     * Opens a structure, writes elements 0 to 20 in index order and closes it. Null values are
     * handed to encodeNullableSerializableElement rather than skipped, so the encoder decides how
     * a null appears.
     */
    override fun serialize(encoder: Encoder, value: BetslipAddResult) {
        val compositeEncoder: CompositeEncoder =
            encoder.beginStructure(descriptor)

        // Only entries 0, 5 and 9 are read here, and each entry's position must equal the element
        // index it is written under.
        val childSerializers = BetslipAddResult.childSerializers

        // The entry is passed without nullable because encodeNullableSerializableElement deals
        // with a null value itself and calls the serializer only for a non-null one.
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            0,
            childSerializers[0],
            value.result,
        )
        // Elements 1 to 4 are plain nullable strings. Changing the type of one means changing
        // three things together: String.serializer() here, its entry in childSerializers() and the
        // matching branch of deserialize.
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            1,
            String.serializer(),
            value.sportId,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            2,
            String.serializer(),
            value.categoryId,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            3,
            String.serializer(),
            value.tournamentId,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            4,
            String.serializer(),
            value.eventId,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            5,
            childSerializers[5],
            value.eventStatus,
        )
        // Elements 6 and 10 (marketGroupId, marketGroupFilterId) use Int.serializer(), matching their Int?
        // locals in d. The String? elements use String.serializer().
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            6,
            Int.serializer(),
            value.marketGroupId,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            7,
            String.serializer(),
            value.price,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            8,
            String.serializer(),
            value.oddUuid,
        )
        // Index 9 and childSerializers[9] must move together. If they drift apart, sourceScreen is
        // handed to the serializer of a different element.
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            9,
            childSerializers[9],
            value.sourceScreen,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            10,
            Int.serializer(),
            value.marketGroupFilterId,
        )
        // The three Boolean? elements, 11, 12 and 19, share Boolean.serializer().
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            11,
            Boolean.serializer(),
            value.isSearchActive,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            12,
            Boolean.serializer(),
            value.isFavourited,
        )
        // The non-null string element is written through the concrete encoder type
        (compositeEncoder as CompositeEncoder).encodeStringElement(
            descriptor,
            13,
            value.name,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            14,
            String.serializer(),
            value.action,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            15,
            String.serializer(),
            value.category,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            16,
            String.serializer(),
            value.label,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            17,
            String.serializer(),
            value.destinations,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            18,
            String.serializer(),
            value.applicablePlatforms,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            19,
            Boolean.serializer(),
            value.conversion,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            20,
            String.serializer(),
            value.owner,
        )
        // Must follow the last element write, because it closes the structure opened by
        // beginStructure above.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * One entry per element, in index order. Entry 13 (name) is the only one not passed through
     * nullable, matching the separate v and y calls used for name in b and d.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // This is the same shared array that serialize and deserialize index. Here it is wrapped
        // with nullable so that elements 0, 5 and 9 are described as nullable types.
        val childSerializers = BetslipAddResult.childSerializers
        // The descriptor, built with this object as its serializer, reads element descriptors from
        // this array. It must therefore hold exactly 21 entries, and entry n must describe element
        // n.
        return arrayOf(
            childSerializers[0].nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            childSerializers[5].nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            childSerializers[9].nullable,
            Int.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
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
     * Reads elements until the decoder signals the end, then checks that all 21 were seen before
     * building the result. Arrival order does not matter, and an element that was never sent is an
     * error rather than a null.
     */
    override fun deserialize(decoder: Decoder): BetslipAddResult {
        val compositeDecoder: CompositeDecoder =
            decoder.beginStructure(descriptor)

        // Only the -1 branch clears this flag; the else branch leaves the loop by throwing
        // instead.
        var shouldDecodeElement = true

        val childSerializers = BetslipAddResult.childSerializers

        // Bit n of i records that element n was read: element 0 sets 0x01, element 13 sets 0x2000
        // and element 20 sets 0x100000.
        var i = 0
        // Every local starts as null, so an element sent as an explicit null and one never sent
        // look alike here. Only the bits in i tell them apart.
        var result: BetslipResult? = null
        var sportId: String? = null
        var categoryId: String? = null
        var tournamentId: String? = null
        var eventId: String? = null
        var eventStatus: Status? = null
        var marketGroupId: Int? = null
        var price: String? = null
        var oddUuid: String? = null
        var sourceScreen: SelectionSourceScreen? = null
        var marketGroupFilterId: Int? = null
        var isSearchActive: Boolean? = null
        var isFavourited: Boolean? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        while (shouldDecodeElement) {
            // -1 ends the loop. Any index outside 0..20 reaches the else branch and throws UnknownFieldException
            // with that index.
            val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE.
            when (elementIndex) {
                -1 -> shouldDecodeElement = false
                0 -> {
                    i = i or 0x01
                    // The cast throws ClassCastException if childSerializers[0] produces something
                    // other than a BetslipResult. The casts at indices 5 and 9 behave the same
                    // way.
                    result = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        childSerializers[0],
                        result,
                    ) as BetslipResult?
                }
                1 -> {
                    i = i or 0x02
                    // sportId is passed as the previous value, but String.serializer() ignores it.
                    // A repeated key therefore keeps the later value and simply sets the same bit
                    // again.
                    sportId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        sportId,
                    )
                }
                2 -> {
                    i = i or 0x04
                    categoryId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        categoryId,
                    )
                }
                3 -> {
                    i = i or 0x08
                    tournamentId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        tournamentId,
                    )
                }
                4 -> {
                    i = i or 0x10
                    eventId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        eventId,
                    )
                }
                5 -> {
                    i = i or 0x20
                    eventStatus = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        childSerializers[5],
                        eventStatus,
                    ) as Status?
                }
                // Int.serializer() here must match both the Int? local and entry 6,
                // Int.serializer().nullable, in childSerializers().
                6 -> {
                    i = i or 0x40
                    marketGroupId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        Int.serializer(),
                        marketGroupId,
                    )
                }
                7 -> {
                    i = i or 0x80
                    price = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        String.serializer(),
                        price,
                    )
                }
                8 -> {
                    i = i or 0x100
                    oddUuid = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        String.serializer(),
                        oddUuid,
                    )
                }
                9 -> {
                    i = i or 0x200
                    sourceScreen = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        childSerializers[9],
                        sourceScreen,
                    ) as SelectionSourceScreen?
                }
                10 -> {
                    i = i or 0x400
                    marketGroupFilterId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        Int.serializer(),
                        marketGroupFilterId,
                    )
                }
                11 -> {
                    i = i or 0x800
                    isSearchActive = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        Boolean.serializer(),
                        isSearchActive,
                    )
                }
                12 -> {
                    i = i or 0x1000
                    isFavourited = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        12,
                        Boolean.serializer(),
                        isFavourited,
                    )
                }
                13 -> {
                    i = i or 0x2000
                    // decodeStringElement has no null path, so once bit 0x2000 is set, name holds
                    // a non-null string.
                    name = compositeDecoder.decodeStringElement(
                        descriptor,
                        13,
                    )
                }
                14 -> {
                    i = i or 0x4000
                    action = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        14,
                        String.serializer(),
                        action,
                    )
                }
                15 -> {
                    i = i or 0x8000
                    category = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        15,
                        String.serializer(),
                        category,
                    )
                }
                16 -> {
                    i = i or 0x10000
                    label = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        16,
                        String.serializer(),
                        label,
                    )
                }
                17 -> {
                    i = i or 0x20000
                    destinations = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        17,
                        String.serializer(),
                        destinations,
                    )
                }
                18 -> {
                    i = i or 0x40000
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        18,
                        String.serializer(),
                        applicablePlatforms,
                    )
                }
                19 -> {
                    i = i or 0x80000
                    conversion = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        19,
                        Boolean.serializer(),
                        conversion,
                    )
                }
                20 -> {
                    // 0x100000 is bit 20, the highest of the 21 bits the mask check tests.
                    i = i or 0x100000
                    owner = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        20,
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

        // 0x1fffff is 21 one bits, one per element. For input that lacks only owner, i ends at
        // 0x0fffff, which differs from 0x1fffff, and throwMissingFieldException names the elements
        // whose bits are unset.
        if ((i and 0x1fffff) != 0x1fffff) throwMissingFieldException(i, 0x1fffff, descriptor)
        // Nullable locals are passed through as decoded, explicit nulls included. name is
        // unwrapped with !!, which cannot fail once the check above has seen bit 0x2000.
        return BetslipAddResult(
            result = result,
            sportId = sportId,
            categoryId = categoryId,
            tournamentId = tournamentId,
            eventId = eventId,
            eventStatus = eventStatus,
            marketGroupId = marketGroupId,
            price = price,
            oddUuid = oddUuid,
            sourceScreen = sourceScreen,
            marketGroupFilterId = marketGroupFilterId,
            isSearchActive = isSearchActive,
            isFavourited = isFavourited,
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
