/*
 * Bundles a navigation target with its optional arguments, pre-screen login and invite flags, and
 * modality, and flattens them into a Parcel. writeToParcel and createFromParcel must keep the same
 * field order: screen type, args, login flag, invite flag, modality name.
 */
package com.norrivia.core.navigation

import android.os.Parcel
import android.os.Parcelable
import com.norrivia.core.navigation.model.Modality
import app.navigation.screen.NavigationScreen

data class ScreenData(
    val screenType: NavigationScreen,
    val argsData: Parcelable? = null,
    val showLoginBeforeScreen: Boolean = false,
    val showInviteBeforeScreen: Boolean = false,
    val modality: Modality = Modality.UNSPECIFIED
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Relies on the screen type being Java-serializable; the creator casts the result back to
        // NavigationScreen.
        parcel.writeSerializable(screenType)
        parcel.writeParcelable(argsData, flags)
        // Booleans travel as ints, and the reader treats any non-zero value as true.
        parcel.writeInt(if (showLoginBeforeScreen) 1 else 0)
        parcel.writeInt(if (showInviteBeforeScreen) 1 else 0)
        // Modality is stored by name, so renaming an enum constant makes valueOf throw for parcels
        // written earlier.
        parcel.writeString(modality.name)
    }

    class ScreenDataCreator : Parcelable.Creator<ScreenData> {

        override fun createFromParcel(parcel: Parcel): ScreenData {
            return ScreenData(
                screenType = parcel.readSerializable() as NavigationScreen,
                argsData = parcel.readParcelable(ScreenData::class.java.classLoader),
                showLoginBeforeScreen = parcel.readInt() != 0,
                showInviteBeforeScreen = parcel.readInt() != 0,
                modality = Modality.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ScreenData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenData> = ScreenDataCreator()
    }
}
