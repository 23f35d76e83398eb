/*
 * Converts GamingClick values to and from any kotlinx.serialization format as a structure of
 * nineteen named elements. The descriptor fixes each element's name and index, and serialize
 * writes the properties in that index order. childSerializers lists the matching element
 * serializers. deserialize reads elements in whatever order the decoder yields them, sets one bit
 * per element, and builds a GamingClick only once all nineteen bits are set. The descriptor,
 * childSerializers and the when branches must stay in step index for index, or a field gets the
 * wrong label or type. The Suppress annotation lets the file use library declarations kept
 * internal, such as StringSerializer and IntSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Holds no state beyond the descriptor, so one instance serves every call and is also passed to
 * the descriptor as its owning serializer.
 */
object GamingClickSerializer : GeneratedSerializer<GamingClick> {

    /**
     * The count of 19 passed here must equal the number of addElement calls below. Every element
     * is added with isOptional false, and the missing-field check in deserialize expects every
     * key. That includes the nullable ones: a nullable field still has to appear, but it may carry
     * null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.ClickPayload.GamingClick", GamingClickSerializer, 19).apply {
            // Element names are the wire keys, and their order gives the indices 0 to 18 used by
            // serialize and deserialize. For example, "game_row" is index 7 and owns bit 0x80 of
            // the seen mask.
            addElement("click_value", false)
            addElement("category_id", false)
            addElement("category_name", false)
            addElement("category_row", false)
            addElement("filter_value", false)
            addElement("game_id", false)
            addElement("game_name", false)
            addElement("game_row", false)
            addElement("game_column", false)
            addElement("game_index", false)
            addElement("position", false)
            addElement("description", false)
            addElement("jackpot_widget_name", false)
            addElement("jackpot_widget_filter_value", false)
            addElement("section_name", false)
            addElement("section_row", false)
            addElement("section_id", false)
            addElement("content_hash", false)
            addElement("type", false)
        }

    /**
     * Writes all nineteen properties in index order inside one structure. Eighteen go through
     * encodeNullableSerializableElement, so this code passes a null property to the encoder as
     * null rather than skipping it. Only type, at index 18, is written as a plain non-null string.
     */
    override fun serialize(
        encoder: Encoder,
        `value`: GamingClick,
    ) {
        // beginStructure and the endStructure at the end enclose the element writes, and every
        // element write has to happen between the two.
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            0,
            StringSerializer,
            value.clickValue
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            1,
            StringSerializer,
            value.categoryId
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            2,
            StringSerializer,
            value.categoryName
        )
        // The row, column and index fields (indices 3, 7, 8, 9 and 15) use IntSerializer; every
        // other element except type is a nullable string.
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            3,
            IntSerializer,
            value.categoryRow
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            4,
            StringSerializer,
            value.filterValue
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            5,
            StringSerializer,
            value.gameId
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            6,
            StringSerializer,
            value.gameName
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            7,
            IntSerializer,
            value.gameRow
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            8,
            IntSerializer,
            value.gameColumn
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            9,
            IntSerializer,
            value.gameIndex
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            10,
            StringSerializer,
            value.position
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            11,
            StringSerializer,
            value.description
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            12,
            StringSerializer,
            value.jackpotWidgetName
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            13,
            StringSerializer,
            value.jackpotWidgetFilterValue
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            14,
            StringSerializer,
            value.sectionName
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            15,
            IntSerializer,
            value.sectionRow
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            16,
            StringSerializer,
            value.sectionId
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            17,
            StringSerializer,
            value.contentHash
        )
        // type is the one non-nullable element, so it bypasses the nullable wrapper and is written
        // with encodeStringElement.
        compositeEncoder.encodeStringElement(descriptor, 18, value.type)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The entries are in the same index order as the descriptor. The descriptor built with this
     * object as its generated serializer takes its element descriptors from this array, so entry
     * 18 being the non-nullable StringSerializer is what marks type as non-nullable there.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer,
        )

    /**
     * Loops over decodeElementIndex, storing each value into its local and setting the matching
     * bit, then checks the mask and builds the result. Input order does not matter, because each
     * value is routed by its index and not by its position in the stream.
     */
    override fun deserialize(decoder: Decoder): GamingClick {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // one bit per element index that was read
        var dataseen1: Int = 0
        // The locals start as null, so here a field read as an explicit null looks the same as one
        // never read; only dataseen1 tells them apart.
        var local_clickValue: String? = null
        var local_categoryId: String? = null
        var local_categoryName: String? = null
        var local_categoryRow: Int? = null
        var local_filterValue: String? = null
        var local_gameId: String? = null
        var local_gameName: String? = null
        var local_gameRow: Int? = null
        var local_gameColumn: Int? = null
        var local_gameIndex: Int? = null
        var local_position: String? = null
        var local_description: String? = null
        var local_jackpotWidgetName: String? = null
        var local_jackpotWidgetFilterValue: String? = null
        var local_sectionName: String? = null
        var local_sectionRow: Int? = null
        var local_sectionId: String? = null
        var local_contentHash: String? = null
        // Stays null until index 18 is read. decodeStringElement returns a String, not a String?,
        // so once assigned it is never null.
        var local_type: String? = null

        var decoding = true
        // The loop ends only on DECODE_DONE or an exception. A repeated key is simply decoded
        // again.
        while (decoding) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    // Passing the current local as the previous value means a repeated key
                    // replaces the earlier string. Its bit is already set, so the mask does not
                    // change.
                    local_clickValue = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        local_clickValue
                    )
                    // Each bit is 1 shl index: index 0 sets 0x1, index 17 sets 0x20000 and index
                    // 18 sets 0x40000.
                    dataseen1 = dataseen1 or 0x1
                }
                1 -> {
                    local_categoryId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        local_categoryId
                    )
                    dataseen1 = dataseen1 or 0x2
                }
                2 -> {
                    local_categoryName = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        local_categoryName
                    )
                    dataseen1 = dataseen1 or 0x4
                }
                3 -> {
                    local_categoryRow = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        IntSerializer,
                        local_categoryRow
                    )
                    dataseen1 = dataseen1 or 0x8
                }
                4 -> {
                    local_filterValue = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        local_filterValue
                    )
                    dataseen1 = dataseen1 or 0x10
                }
                5 -> {
                    local_gameId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        local_gameId
                    )
                    dataseen1 = dataseen1 or 0x20
                }
                6 -> {
                    local_gameName = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        local_gameName
                    )
                    dataseen1 = dataseen1 or 0x40
                }
                7 -> {
                    local_gameRow = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        IntSerializer,
                        local_gameRow
                    )
                    dataseen1 = dataseen1 or 0x80
                }
                8 -> {
                    local_gameColumn = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        IntSerializer,
                        local_gameColumn
                    )
                    dataseen1 = dataseen1 or 0x100
                }
                9 -> {
                    local_gameIndex = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        IntSerializer,
                        local_gameIndex
                    )
                    dataseen1 = dataseen1 or 0x200
                }
                10 -> {
                    local_position = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        StringSerializer,
                        local_position
                    )
                    dataseen1 = dataseen1 or 0x400
                }
                11 -> {
                    local_description = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        StringSerializer,
                        local_description
                    )
                    dataseen1 = dataseen1 or 0x800
                }
                12 -> {
                    local_jackpotWidgetName = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        12,
                        StringSerializer,
                        local_jackpotWidgetName
                    )
                    dataseen1 = dataseen1 or 0x1000
                }
                13 -> {
                    local_jackpotWidgetFilterValue = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        13,
                        StringSerializer,
                        local_jackpotWidgetFilterValue
                    )
                    dataseen1 = dataseen1 or 0x2000
                }
                14 -> {
                    local_sectionName = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        14,
                        StringSerializer,
                        local_sectionName
                    )
                    dataseen1 = dataseen1 or 0x4000
                }
                15 -> {
                    local_sectionRow = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        15,
                        IntSerializer,
                        local_sectionRow
                    )
                    dataseen1 = dataseen1 or 0x8000
                }
                16 -> {
                    local_sectionId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        16,
                        StringSerializer,
                        local_sectionId
                    )
                    dataseen1 = dataseen1 or 0x10000
                }
                17 -> {
                    local_contentHash = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        17,
                        StringSerializer,
                        local_contentHash
                    )
                    dataseen1 = dataseen1 or 0x20000
                }
                18 -> {
                    // Read with the non-nullable string call, which matches the plain
                    // encodeStringElement used for index 18 in serialize.
                    local_type = compositeDecoder.decodeStringElement(descriptor, 18)
                    dataseen1 = dataseen1 or 0x40000
                }
                // Any index outside 0..18 falls into else and throws UnknownFieldException. That
                // includes the library's marker for an unrecognised key.
                CompositeDecoder.DECODE_DONE -> decoding = false
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the mask check, so a missing field is reported only after
        // the decoder has finished the whole object.
        compositeDecoder.endStructure(descriptor)
        // 0x7ffff is nineteen one-bits, one per element. If the input lacks only "content_hash"
        // (index 17), the mask comes out 0x5ffff and the comparison fails.
        // throwMissingFieldException then receives both masks plus the descriptor, from which it
        // can name the absent elements.
        if ((dataseen1 and 0x7ffff) != 0x7ffff) throwMissingFieldException(dataseen1, 0x7ffff, descriptor)
        // Reaching this line means bit 0x40000 was set, so local_type was assigned by
        // decodeStringElement and the !! does not throw. The other eighteen values are passed
        // through as they are, so an explicit null in the input stays null in the result.
        return GamingClick(clickValue = local_clickValue, categoryId = local_categoryId, categoryName = local_categoryName, categoryRow = local_categoryRow, filterValue = local_filterValue, gameId = local_gameId, gameName = local_gameName, gameRow = local_gameRow, gameColumn = local_gameColumn, gameIndex = local_gameIndex, position = local_position, description = local_description, jackpotWidgetName = local_jackpotWidgetName, jackpotWidgetFilterValue = local_jackpotWidgetFilterValue, sectionName = local_sectionName, sectionRow = local_sectionRow, sectionId = local_sectionId, contentHash = local_contentHash, type = local_type!!)
    }
}
