/*
 * Represents the social home deep link as a singleton with no fields. It writes a single int to a
 * parcel so the creator has something to consume, then returns the same object.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data object SocialHomeDeepLinkData : DeepLinkData() {
    override fun describeContents(): Int =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Placeholder value; the creator always returns the singleton
        dest.writeInt(1)
    }

    class SocialHomeDeepLinkDataCreator : Parcelable.Creator<SocialHomeDeepLinkData> {
        override fun createFromParcel(parcel: Parcel): SocialHomeDeepLinkData {
            // Consumes the int that writeToParcel wrote, so the parcel position ends up where the
            // next reader expects it.
            parcel.readInt()
            return SocialHomeDeepLinkData
        }

        override fun newArray(size: Int): Array<SocialHomeDeepLinkData?> =
            arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SocialHomeDeepLinkData> = SocialHomeDeepLinkDataCreator()
}
