/*
 * Holds the five utm_* campaign parameters and builds them from a string map or from a Uri's query
 * parameters. toMap converts them back into keys. Parceling is written by hand, with writeToParcel
 * and UtmParamsCreator.createFromParcel agreeing on one field order. CREATOR is exposed as a
 * static field for Android's Parcelable lookup.
 */
package com.norrivia.core.link

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class UtmParams(
    val campaign: String,
    val source: String,
    val medium: String?,
    val content: String?,
    val terms: String?
) : Parcelable {

    /**
     * A missing campaign or source becomes "". A missing medium also becomes "" here, whereas the
     * Uri constructor leaves it null, so {utm_campaign=x} gives medium "".
     */
    constructor(map: Map<String, String>) : this(
        map[CAMPAIGN_KEY] ?: "",
        map[SOURCE_KEY] ?: "",
        map[MEDIUM_KEY] ?: "",
        map[CONTENT_KEY],
        map[TERM_KEY]
    )

    /**
     * getQueryParameter returns null for an absent key, so only campaign and source are given ""
     * defaults.
     */
    constructor(uri: Uri) : this(
        uri.getQueryParameter(CAMPAIGN_KEY) ?: "",
        uri.getQueryParameter(SOURCE_KEY) ?: "",
        uri.getQueryParameter(MEDIUM_KEY),
        uri.getQueryParameter(CONTENT_KEY),
        uri.getQueryParameter(TERM_KEY)
    )

    @Suppress("unused")
    companion object {
        private const val CAMPAIGN_KEY = "utm_campaign"
        private const val SOURCE_KEY = "utm_source"
        private const val MEDIUM_KEY = "utm_medium"
        private const val CONTENT_KEY = "utm_content"
        private const val TERM_KEY = "utm_term"

        // @JvmField makes CREATOR a real static field, which Android requires for a Parcelable.
        @JvmField
        val CREATOR: Parcelable.Creator<UtmParams> = UtmParamsCreator()
    }

    /**
     * The map always has the campaign, source and medium keys, with a null medium stored as "".
     * Content and terms are added only when non-null, so the map has three to five entries.
     */
    fun toMap(): Map<String, String> = buildMap {
        put(CAMPAIGN_KEY, campaign)
        put(SOURCE_KEY, source)
        put(MEDIUM_KEY, medium ?: "")
        content?.let { put(CONTENT_KEY, it) }
        terms?.let { put(TERM_KEY, it) }
    }

    /**
     * The write order must match the read order in createFromParcel exactly. Swapping two writes
     * would silently swap the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(campaign)
        dest.writeString(source)
        dest.writeString(medium)
        dest.writeString(content)
        dest.writeString(terms)
    }

    override fun describeContents(): Int = 0

    class UtmParamsCreator : Parcelable.Creator<UtmParams> {
        override fun newArray(size: Int): Array<UtmParams?> {
            return arrayOfNulls(size)
        }

        /**
         * The !! on the first two reads relies on campaign and source being non-null, which their
         * constructor types enforce when they are written.
         */
        override fun createFromParcel(source: Parcel): UtmParams {
            return UtmParams(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString()
            )
        }
    }
}
