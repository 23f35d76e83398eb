/*
 * Carries a bet slip shared from a social feature: a list of bets, a list of system sizes and
 * optional ticket copy data, which can travel inside an Android Parcel or through
 * kotlinx.serialization. For parcels, each nested type writes its fields in a fixed order, and its
 * Creator reads them back in the same order. Nullable nested objects get an int presence flag
 * before them. For serialization, the childSerializers arrays give the element serializers by
 * index. The enum serializers in those arrays map each constant to its SerialName code, while
 * parcels store the constant's name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

@Serializable
data class SocialAppBetSlipDeepLinkData(
    val bets: List<Bet>,
    val systems: List<Int>,
    val ticketCopyData: TicketCopyData?,
) : DeepLinkData() {

    /**
     * True when the slip has at least one bet; systems and ticketCopyData are not checked, so an
     * empty systems list or a null ticket still passes.
     */
    fun isValid(): Boolean =
        bets.isNotEmpty()

    override fun describeContents(): Int =
        0

    /**
     * The layout must match SocialAppBetSlipDeepLinkDataCreator.createFromParcel step for step.
     * For example, two bets, systems [2, 3] and no ticket give: 2, bet fields, bet fields, 2, 2,
     * 3, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the creator knows how many Bet records to read, because bets
        // are written inline with no separator.
        dest.writeInt(bets.size)
        bets.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(systems.size)
        systems.forEach {
            dest.writeInt(it)
        }
        // Presence flag: 0 when there is no ticket copy data
        if (ticketCopyData == null) {
            dest.writeInt(0)
        } else {
            // The flag 1 tells the creator that TicketCopyData fields follow; the smart cast on
            // the next line works because ticketCopyData is a val.
            dest.writeInt(1)
            ticketCopyData.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialAppBetSlipDeepLinkData> = SocialAppBetSlipDeepLinkDataCreator()

        /** The serializers of bets, systems and ticket_copy_data, by element index. */
        val childSerializers: Array<KSerializer<*>> = arrayOf(
            ListSerializer(SocialAppBetSlipBetSerializer),
            ListSerializer(Int.serializer()),
            TicketCopyDataSerializer.nullable,
        )

        /**
         * Returns the hand-written SocialAppBetSlipDeepLinkSerializer object rather than a
         * generated serializer.
         */
        fun serializer(): KSerializer<SocialAppBetSlipDeepLinkData> = SocialAppBetSlipDeepLinkSerializer

        /** Writes the three elements in index order (SocialAppBetSlipDeepLinkSerializer.serialize). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun writeSelf(self: SocialAppBetSlipDeepLinkData, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // The casts are unchecked; they hold only while childSerializers keeps bets at index 0
            // and systems at index 1.
            output.encodeSerializableElement(serialDesc, 0, childSerializers[0] as KSerializer<List<Bet>>, self.bets)
            output.encodeSerializableElement(serialDesc, 1, childSerializers[1] as KSerializer<List<Int>>, self.systems)
            output.encodeNullableSerializableElement(serialDesc, 2, TicketCopyDataSerializer, self.ticketCopyData)
        }
    }

    @Serializable
    data class Bet(
        val uuid: String,
        val eventId: String,
        val isFixed: Boolean,
        val sourceType: SourceType,
        val selectionCopyData: SelectionCopyData?,
    ) : Parcelable {

        override fun describeContents(): Int =
            0

        /**
         * Bet layout: uuid, eventId, isFixed as 1 or 0, then sourceType by constant name (for
         * example "REGULAR", not "101"), then a presence flag with optional SelectionCopyData;
         * SocialBetSlipBetCreator reads it back in this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(uuid)
            dest.writeString(eventId)
            dest.writeInt(if (isFixed) 1 else 0)
            // The creator rebuilds the value with valueOf on this name, so a constant renamed
            // between write and read cannot be read back.
            dest.writeString(sourceType.name)
            if (selectionCopyData == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                selectionCopyData.writeToParcel(dest, flags)
            }
        }

        /**
         * The SerialName codes appear only in serialized form; parcels use the constant names.
         */
        @Serializable
        enum class SourceType {

            @SerialName("101")
            REGULAR,

            @SerialName("201")
            BET_BUILDER,

            @SerialName("202")
            SUPER_BET,
        }

        class SocialBetSlipBetCreator : Parcelable.Creator<Bet> {
            /**
             * readString()!! throws if uuid, eventId or the source type is null, and valueOf
             * throws IllegalArgumentException for an unknown name. Any nonzero int reads as
             * isFixed = true.
             */
            override fun createFromParcel(parcel: Parcel): Bet =
                Bet(
                    uuid = parcel.readString()!!,
                    eventId = parcel.readString()!!,
                    isFixed = parcel.readInt() != 0,
                    sourceType = Bet.SourceType.valueOf(parcel.readString()!!),
                    selectionCopyData = if (parcel.readInt() == 0) {
                        null
                    } else {
                        SelectionCopyData.CREATOR.createFromParcel(parcel)
                    },
                )

            override fun newArray(size: Int): Array<Bet?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Bet> = SocialBetSlipBetCreator()

            /** The element serializers by index; source_type (3) is written by its SerialName. */
            val childSerializers: Array<KSerializer<*>> = arrayOf(
                String.serializer(),
                String.serializer(),
                Boolean.serializer(),
                createAnnotatedEnumSerializer(
                    "com.norrivia.core.link.SocialAppBetSlipDeepLinkData.Bet.SourceType",
                    SourceType.values(),
                    arrayOf("101", "201", "202"),
                    arrayOf(null, null, null),
                    null,
                ),
                SelectionCopyDataSerializer.nullable,
            )
        }
    }

    /**
     * Only type is required; the four strings default to null when absent from serialized input.
     */
    @Serializable
    data class SelectionCopyData(
        val type: Type,
        val ticketId: String? = null,
        val analysisId: String? = null,
        val ownerIdEncrypted: String? = null,
        val copySource: String? = null,
    ) : Parcelable {

        override fun describeContents(): Int =
            0

        /**
         * There are no presence flags here, because writeString accepts null and readString
         * returns it, so each nullable string keeps its slot. Only type, written first, must be
         * non-null for the creator to read it.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type.name)
            dest.writeString(ticketId)
            dest.writeString(analysisId)
            dest.writeString(ownerIdEncrypted)
            dest.writeString(copySource)
        }

        @Serializable
        enum class Type {

            @SerialName("bet_swipe")
            BET_SWIPE,

            @SerialName("head_to_head")
            HEAD_TO_HEAD,

            @SerialName("odds_list")
            ODDS_LIST,

            @SerialName("point_by_point")
            POINT_BY_POINT,

            @SerialName("stats")
            STATS,

            @SerialName("analysis")
            ANALYSIS,

            @SerialName("selection")
            SELECTION,
        }

        class SelectionCopyDataCreator : Parcelable.Creator<SelectionCopyData> {
            /**
             * Reads the five values in the same order writeToParcel wrote them; a null or unknown
             * type name throws.
             */
            override fun createFromParcel(parcel: Parcel): SelectionCopyData =
                SelectionCopyData(
                    type = SelectionCopyData.Type.valueOf(parcel.readString()!!),
                    ticketId = parcel.readString(),
                    analysisId = parcel.readString(),
                    ownerIdEncrypted = parcel.readString(),
                    copySource = parcel.readString(),
                )

            override fun newArray(size: Int): Array<SelectionCopyData?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SelectionCopyData> = SelectionCopyDataCreator()

            /** The element serializers by index; type (0) is written by its SerialName. */
            val childSerializers: Array<KSerializer<*>> = arrayOf(
                createAnnotatedEnumSerializer(
                    "com.norrivia.core.link.SocialAppBetSlipDeepLinkData.SelectionCopyData.Type",
                    Type.values(),
                    arrayOf("bet_swipe", "head_to_head", "odds_list", "point_by_point", "stats", "analysis", "selection"),
                    arrayOfNulls(7),
                    null,
                ),
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
            )
        }
    }

    /**
     * Same shape as SelectionCopyData, with videoId in place of analysisId; only type is required.
     */
    @Serializable
    data class TicketCopyData(
        val type: Type,
        val ticketId: String? = null,
        val ownerIdEncrypted: String? = null,
        val videoId: String? = null,
        val copySource: String? = null,
    ) : Parcelable {

        override fun describeContents(): Int =
            0

        /**
         * Strings go in the order type, ticketId, ownerIdEncrypted, videoId, copySource, and
         * TicketCopyDataCreator reads them in that order. Swapping two of them would silently
         * exchange their values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type.name)
            dest.writeString(ticketId)
            dest.writeString(ownerIdEncrypted)
            dest.writeString(videoId)
            dest.writeString(copySource)
        }

        @Serializable
        enum class Type {

            @SerialName("ticket")
            TICKET,

            @SerialName("video")
            VIDEO,
        }

        class TicketCopyDataCreator : Parcelable.Creator<TicketCopyData> {
            override fun createFromParcel(parcel: Parcel): TicketCopyData =
                TicketCopyData(
                    type = TicketCopyData.Type.valueOf(parcel.readString()!!),
                    ticketId = parcel.readString(),
                    ownerIdEncrypted = parcel.readString(),
                    videoId = parcel.readString(),
                    copySource = parcel.readString(),
                )

            override fun newArray(size: Int): Array<TicketCopyData?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TicketCopyData> = TicketCopyDataCreator()

            /** The element serializers by index; type (0) is written by its SerialName. */
            val childSerializers: Array<KSerializer<*>> = arrayOf(
                createAnnotatedEnumSerializer(
                    "com.norrivia.core.link.SocialAppBetSlipDeepLinkData.TicketCopyData.Type",
                    Type.values(),
                    arrayOf("ticket", "video"),
                    arrayOf(null, null),
                    null,
                ),
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
            )
        }
    }

    class SocialAppBetSlipDeepLinkDataCreator : Parcelable.Creator<SocialAppBetSlipDeepLinkData> {
        /**
         * Mirrors writeToParcel: it reads the bet count, that many Bet records, the systems count
         * and ints, then the ticket presence flag.
         */
        override fun createFromParcel(parcel: Parcel): SocialAppBetSlipDeepLinkData {
            val betsSize = parcel.readInt()
            // The count read from the parcel sets the initial capacity. For example, 2 reserves
            // room for two Bet records before the loop reads them.
            val bets = ArrayList<Bet>(betsSize)
            repeat(betsSize) {
                bets.add(Bet.CREATOR.createFromParcel(parcel))
            }
            val systemsSize = parcel.readInt()
            val systems = ArrayList<Int>(systemsSize)
            repeat(systemsSize) {
                systems.add(parcel.readInt())
            }
            // Zero means writeToParcel found no ticket copy data; any other value makes the
            // creator read a TicketCopyData record.
            val ticketCopyData = if (parcel.readInt() == 0) {
                null
            } else {
                TicketCopyData.CREATOR.createFromParcel(parcel)
            }
            return SocialAppBetSlipDeepLinkData(
                bets = bets,
                systems = systems,
                ticketCopyData = ticketCopyData,
            )
        }

        override fun newArray(size: Int): Array<SocialAppBetSlipDeepLinkData?> =
            arrayOfNulls(size)
    }
}
