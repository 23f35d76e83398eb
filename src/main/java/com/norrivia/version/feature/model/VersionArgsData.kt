/*
 * Wraps a VersionInputData as a Parcelable, leaving both writing and reading entirely to that
 * class's parcel format.
 */
package com.norrivia.version.feature.model

import android.os.Parcel
import android.os.Parcelable

data class VersionArgsData(
    val inputData: VersionInputData,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VersionArgsData> {
        /**
         * Reads back exactly what writeToParcel wrote, since both delegate to VersionInputData.
         */
        override fun createFromParcel(parcel: Parcel) = VersionArgsData(
            inputData = VersionInputData.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int) = arrayOfNulls<VersionArgsData>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        inputData.writeToParcel(dest, flags)
    }
}
