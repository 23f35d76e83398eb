/*
 * Converts a SearchResultsRefresh event to and from kotlinx.serialization formats over eleven
 * elements, including an Int count and a SearchType value. The descriptor fixes names and indices,
 * and serialize writes the fields in index order. childSerializers lists the serializer for each
 * index, and deserialize rebuilds the object from keys arriving in any order. The SearchType
 * serializer is not built here but read from SearchResultsRefresh.childSerializers at index 2, so
 * that entry must stay at index 2 and match the descriptor's search_type element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.SearchType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SearchResultsRefreshSerializer : GeneratedSerializer<SearchResultsRefresh> {
    /**
     * All eleven elements are non-optional. Snake_case names such as search_term and results_count
     * are the keys used in the output, not the Kotlin property names.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SearchResultsRefresh", SearchResultsRefreshSerializer, 11).apply {
            addElement("search_term", false)
            addElement("results_count", false)
            addElement("search_type", false)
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
     * Encoding follows descriptor order: search_term and name as plain strings, results_count as
     * an Int, search_type through the shared serializer, and the seven nullable fields through
     * encodeNullableSerializableElement.
     */
    override fun serialize(encoder: Encoder, value: SearchResultsRefresh) = encoder.encodeStructure(descriptor) {
        val childSerializers = SearchResultsRefresh.childSerializers
        val stringSerializer = String.serializer()

        encodeStringElement(descriptor, 0, value.searchTerm)
        encodeIntElement(descriptor, 1, value.resultsCount)
        // The shared entry is cast to KSerializer<SearchType> so the typed encode call accepts it.
        // The cast is unchecked, so it relies on entry 2 being the SearchType serializer.
        @Suppress("UNCHECKED_CAST")
        encodeSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<SearchType>, value.searchType)
        encodeStringElement(descriptor, 3, value.name)
        encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.action)
        encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.category)
        encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.label)
        encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.destinations)
        encodeNullableSerializableElement(descriptor, 8, stringSerializer, value.applicablePlatforms)
        encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
        encodeNullableSerializableElement(descriptor, 10, stringSerializer, value.owner)
    }

    /**
     * Returns the serializer for each index, with Int.serializer() at index 1 and the shared
     * SearchType serializer at index 2, asserted non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = SearchResultsRefresh.childSerializers
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            Int.serializer(),
            childSerializers[2]!!,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Boolean.serializer().nullable,
            stringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): SearchResultsRefresh = decoder.decodeStructure(descriptor) {
        val cs = SearchResultsRefresh.childSerializers
        val s = String.serializer()

        var bitField0 = 0
        var searchTerm: String? = null
        // resultsCount starts at 0 because an Int cannot hold null. Only bit 1 shows whether it
        // was actually read, so a missing results_count is caught by the mask check and not by
        // this default.
        var resultsCount: Int = 0
        var searchType: SearchType? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        // The loop stores each decoded element and sets the bit for its index; DECODE_DONE ends
        // the loop and any other index throws UnknownFieldException. searchType is decoded with
        // the same shared serializer used in serialize, so both directions handle it alike.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    searchTerm = decodeStringElement(descriptor, 0)
                    bitField0 = bitField0 or (1 shl 0)
                }
                1 -> {
                    resultsCount = decodeIntElement(descriptor, 1)
                    bitField0 = bitField0 or (1 shl 1)
                }
                2 -> {
                    @Suppress("UNCHECKED_CAST")
                    searchType = decodeSerializableElement(descriptor, 2, cs[2] as KSerializer<SearchType>, searchType)
                    bitField0 = bitField0 or (1 shl 2)
                }
                3 -> {
                    name = decodeStringElement(descriptor, 3)
                    bitField0 = bitField0 or (1 shl 3)
                }
                4 -> {
                    action = decodeNullableSerializableElement(descriptor, 4, s, action)
                    bitField0 = bitField0 or (1 shl 4)
                }
                5 -> {
                    category = decodeNullableSerializableElement(descriptor, 5, s, category)
                    bitField0 = bitField0 or (1 shl 5)
                }
                6 -> {
                    label = decodeNullableSerializableElement(descriptor, 6, s, label)
                    bitField0 = bitField0 or (1 shl 6)
                }
                7 -> {
                    destinations = decodeNullableSerializableElement(descriptor, 7, s, destinations)
                    bitField0 = bitField0 or (1 shl 7)
                }
                8 -> {
                    applicablePlatforms = decodeNullableSerializableElement(descriptor, 8, s, applicablePlatforms)
                    bitField0 = bitField0 or (1 shl 8)
                }
                9 -> {
                    conversion = decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), conversion)
                    bitField0 = bitField0 or (1 shl 9)
                }
                10 -> {
                    owner = decodeNullableSerializableElement(descriptor, 10, s, owner)
                    bitField0 = bitField0 or (1 shl 10)
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // 0x7ff is the eleven low bits, 2047. If only results_count were missing, bitField0 would
        // be 0x7fd, the comparison would fail, and throwMissingFieldException would name the unset
        // element.
        @Suppress("UNCHECKED_CAST")
        if ((bitField0 and 0x7ff) != 0x7ff) throwMissingFieldException(bitField0, 0x7ff, descriptor)
        // searchTerm, searchType and name can be asserted non-null because their bits passed the
        // check. resultsCount holds the decoded Int.
        SearchResultsRefresh(
            searchTerm = searchTerm!!,
            resultsCount = resultsCount as Int,
            searchType = searchType!!,
            name = name!!,
            action = action as String?,
            category = category as String?,
            label = label as String?,
            destinations = destinations as String?,
            applicablePlatforms = applicablePlatforms as String?,
            conversion = conversion as Boolean?,
            owner = owner as String?,
        )
    }
}
