/*
 * Holds a theme id, its light or dark type and an optional point, and carries them across Android
 * parcels. The type travels as its enum name and is restored with valueOf.
 */
package com.norrivia.core.theme

import android.graphics.Point
import android.os.Parcel
import android.os.Parcelable

data class ThemeData(
    val themeId: Int,
    val themeType: ThemeType,
    val themeChangePoint: Point?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields must be read back in this write order, id, type name, then point, or
        // createFromParcel misreads them.
        dest.writeInt(themeId)
        dest.writeString(themeType.name)
        dest.writeParcelable(themeChangePoint, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ThemeData> {
            override fun createFromParcel(parcel: Parcel) = ThemeData(
                themeId = parcel.readInt(),
                themeType = ThemeType.valueOf(parcel.readString()!!),
                themeChangePoint = parcel.readParcelable(ThemeData::class.java.classLoader),
            )

            override fun newArray(size: Int) = arrayOfNulls<ThemeData>(size)
        }
    }
}
