/*
 * Converts a SportsClick payload to and from any kotlinx.serialization format. The descriptor
 * fixes eleven snake_case elements. Only type (index 9) is non-null, and indexes 3, 7 and 10 take
 * their serializers from SportsClick.childSerializers to handle the Status, OfferStatus and
 * SuperAdvantageInfoLocation values. serialize writes the elements in index order,
 * childSerializers wraps those same entries in nullable, and deserialize reads elements in any
 * order while recording each in an eleven-bit mask. Each call opens the structure with
 * beginStructure and closes it with endStructure before it returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.OfferStatus
import com.norrivia.multiplatform.data.core.analytics.generated.Status
import com.norrivia.multiplatform.data.core.analytics.generated.SuperAdvantageInfoLocation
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

/**
 * Contains a [SportsClick] serializer.
 */
@OptIn(InternalSerializationApi::class)
public object SportsClickSerializer : GeneratedSerializer<SportsClick> {
    /**
     * The element names are the encoded keys, for example click_value for clickValue and
     * super_advantage_info_location for superAdvantageInfoLocation. Every element is added as not
     * optional, so deserialize requires all eleven keys even though ten of the properties are
     * nullable. The count 11 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.ClickPayload.SportsClick",
        SportsClickSerializer, 11).apply {
            addElement("click_value", false)
            addElement("tournament_code", false)
            addElement("sport_code", false)
            addElement("match_status", false)
            addElement("market_code", false)
            addElement("offset_index", false)
            addElement("destination_screen_name", false)
            addElement("offer_status", false)
            addElement("match_code", false)
            addElement("type", false)
            addElement("super_advantage_info_location", false)
        }

    override fun serialize(encoder: Encoder, `value`: SportsClick): Unit {
        // Elements are written in descriptor order, and each index must match the addElement
        // position of its property. Null values are passed to the encoder like any other value.
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeNullableSerializableElement(descriptor, 0,
            String.serializer(), value.clickValue)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1,
            String.serializer(), value.tournamentCode)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2,
            String.serializer(), value.sportCode)
        // The entry from SportsClick.childSerializers is cast to its non-null element type.
        // encodeNullableSerializableElement handles a null matchStatus itself, so the serializer
        // is not wrapped in nullable here.
        compositeOutput.encodeNullableSerializableElement(descriptor, 3,
            SportsClick.childSerializers[3] as KSerializer<Status>, value.matchStatus)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4,
            String.serializer(), value.marketCode)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5,
            Int.serializer(), value.offsetIndex)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6,
            Int.serializer(), value.destinationScreenName)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7,
            SportsClick.childSerializers[7] as KSerializer<OfferStatus>, value.offerStatus)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8,
            String.serializer(), value.matchCode)
        // type is the only non-null property, so it alone uses encodeStringElement.
        compositeOutput.encodeStringElement(descriptor, 9, value.type)
        compositeOutput.encodeNullableSerializableElement(descriptor, 10,
            SportsClick.childSerializers[10] as KSerializer<SuperAdvantageInfoLocation>,
            value.superAdvantageInfoLocation)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * The array must follow descriptor order with eleven entries. Index 9 (type) is plain String,
     * and the three SportsClick.childSerializers entries at 3, 7 and 10 are cast and wrapped in
     * nullable so their nullability matches the properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable,
            String.serializer().nullable, String.serializer().nullable,
            (SportsClick.childSerializers[3] as KSerializer<Status>).nullable, String.serializer().nullable,
        Int.serializer().nullable, Int.serializer().nullable,
        (SportsClick.childSerializers[7] as KSerializer<OfferStatus>).nullable, String.serializer().nullable,
        String.serializer(),
        (SportsClick.childSerializers[10] as KSerializer<SuperAdvantageInfoLocation>).nullable)

    override fun deserialize(decoder: Decoder): SportsClick {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var clickValue: String? = null
        var tournamentCode: String? = null
        var sportCode: String? = null
        var matchStatus: Status? = null
        var marketCode: String? = null
        var offsetIndex: Int? = null
        var destinationScreenName: Int? = null
        var offerStatus: OfferStatus? = null
        var matchCode: String? = null
        var type: String? = null
        var superAdvantageInfoLocation: SuperAdvantageInfoLocation? = null
        // Bit i of seen marks element i as decoded. Eleven elements give the full mask 0x7ff,
        // which is (1 shl 11) - 1 = 2047.
        var seen = 0
        while (true) {
            // Indexes can arrive in any order, and a repeated index overwrites the earlier value,
            // which is passed back as the previous value. DECODE_DONE stops the loop, and any
            // index outside 0..10 throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    clickValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
                        String.serializer(), clickValue)
                    seen = seen or 0x1
                }
                1 -> {
                    tournamentCode = compositeDecoder.decodeNullableSerializableElement(descriptor,
                        1, String.serializer(), tournamentCode)
                    seen = seen or 0x2
                }
                2 -> {
                    sportCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                        String.serializer(), sportCode)
                    seen = seen or 0x4
                }
                3 -> {
                    // The childSerializers entry is passed uncast, so the result is cast back to
                    // Status?. The same pattern is used for indexes 7 and 10.
                    matchStatus = compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
                        SportsClick.childSerializers[3], matchStatus) as Status?
                    seen = seen or 0x8
                }
                4 -> {
                    marketCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
                        String.serializer(), marketCode)
                    seen = seen or 0x10
                }
                5 -> {
                    offsetIndex = compositeDecoder.decodeNullableSerializableElement(descriptor, 5,
                        Int.serializer(), offsetIndex)
                    seen = seen or 0x20
                }
                6 -> {
                    destinationScreenName =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 6,
                        Int.serializer(), destinationScreenName)
                    seen = seen or 0x40
                }
                7 -> {
                    offerStatus = compositeDecoder.decodeNullableSerializableElement(descriptor, 7,
                        SportsClick.childSerializers[7], offerStatus) as OfferStatus?
                    seen = seen or 0x80
                }
                8 -> {
                    matchCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 8,
                        String.serializer(), matchCode)
                    seen = seen or 0x100
                }
                9 -> {
                    // decodeStringElement returns a String, so an assigned type is never null.
                    type = compositeDecoder.decodeStringElement(descriptor, 9)
                    seen = seen or 0x200
                }
                10 -> {
                    superAdvantageInfoLocation =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 10,
                        SportsClick.childSerializers[10], superAdvantageInfoLocation) as
                            SuperAdvantageInfoLocation?
                    seen = seen or 0x400
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the completeness check, so a missing-field error follows
        // a fully read object.
        compositeDecoder.endStructure(descriptor)
        // Every element is required, so any element left undecoded is reported as missing
        if (seen != 0x7ff) throwMissingFieldException(seen, 0x7ff, descriptor)
        // Passing the mask check means bit 0x200 is set and type has been assigned, which the !!
        // relies on. For example, input without match_code leaves seen at 0x6ff (0x7ff without
        // 0x100) and throws before this line, while an explicit null for match_code passes.
        return SportsClick(clickValue,
            tournamentCode, sportCode, matchStatus, marketCode, offsetIndex, destinationScreenName,
            offerStatus, matchCode, type!!, superAdvantageInfoLocation)
    }
}
