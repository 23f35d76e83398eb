/*
 * Carries update details for the version feature and parcels them by hand. The nullable status and
 * buildNumber are written with a leading 1 or 0 presence flag. Strings are written directly, and
 * the release date goes through Java serialization. Reading must follow the exact field order of
 * writeToParcel.
 */
package com.norrivia.version.feature.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class VersionInputData(
    val status: VersionStatusType?,
    val url: String?,
    val title: String?,
    val version: String?,
    val buildNumber: Int?,
    val releaseDate: DateTime?,
    val description: String?,
    val migrationAppId: String?,
) : Parcelable {
    /**
     * True only for MANDATORY_AVAILABLE and FORCED_REQUIRED; false for the other two statuses and
     * for null.
     */
    val isMandatory: Boolean
        get() = status == VersionStatusType.MANDATORY_AVAILABLE || status == VersionStatusType.FORCED_REQUIRED

    companion object CREATOR : Parcelable.Creator<VersionInputData> {
        override fun createFromParcel(parcel: Parcel) = VersionInputData(
            status = if (parcel.readInt() == 0) null else VersionStatusType.valueOf(parcel.readString()!!),
            url = parcel.readString(),
            title = parcel.readString(),
            version = parcel.readString(),
            buildNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
            releaseDate = parcel.readSerializable() as DateTime?,
            description = parcel.readString(),
            migrationAppId = parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<VersionInputData>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The status is stored by its constant name and read back with valueOf, so renaming a
        // constant breaks reading.
        status?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(url)
        dest.writeString(title)
        dest.writeString(version)
        buildNumber?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeSerializable(releaseDate)
        dest.writeString(description)
        dest.writeString(migrationAppId)
    }
}
