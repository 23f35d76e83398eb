/*
 * Represents a deep link to a social inbox page. It stores the chosen Page in a parcel by constant
 * name, and the creator restores it with Page.valueOf.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class SocialInboxDeepLinkData(
    val page: Page,
) : DeepLinkData() {

    override fun describeContents(): Int =
        0

    /**
     * Writes the constant name, for example "REQUESTS", which the creator passes back to valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(page.name)
    }

    enum class Page {
        MESSAGES,
        REQUESTS,
    }

    class SocialInboxDeepLinkDataCreator : Parcelable.Creator<SocialInboxDeepLinkData> {
        /**
         * Throws if the string is null or is not the name of a Page constant.
         */
        override fun createFromParcel(parcel: Parcel): SocialInboxDeepLinkData =
            SocialInboxDeepLinkData(
                page = Page.valueOf(parcel.readString()!!),
            )

        override fun newArray(size: Int): Array<SocialInboxDeepLinkData?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialInboxDeepLinkData> = SocialInboxDeepLinkDataCreator()
    }
}
