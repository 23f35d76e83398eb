/*
 * Pairs a notification channel with an optional drawable and an enabled flag, and implements
 * Parcelable by hand. writeToParcel emits the channel name, then a presence marker followed by the
 * icon id if there is one, then enabled as 1 or 0. CREATOR reads the same fields in the same
 * order.
 */
package com.norrivia.notifications.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class NotificationChannelState(
    val channel: NotificationChannel,
    @DrawableRes val iconResId: Int?,
    val enabled: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The channel is stored by its name, so valueOf on the read side must find this exact
            // entry name.
            writeString(channel.name)
            // null marker first, then the value when present
            if (iconResId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(iconResId)
            }
            writeInt(when (enabled) {
                true -> 1
                false -> 0
            })
        }
    }

    companion object CREATOR : Parcelable.Creator<NotificationChannelState> {
        override fun createFromParcel(parcel: Parcel): NotificationChannelState {
            return with(parcel) {
                // Arguments are evaluated left to right, so the reads match the write order. For
                // an icon of 5 the parcel holds 1 then 5, and the second readInt runs only when
                // the marker is nonzero.
                NotificationChannelState(
                    NotificationChannel.valueOf(readString()!!),
                    if (readInt() == 0) null else readInt(),
                    when (readInt()) {
                        // Only 0 maps to false; any other int, not just 1, reads as true.
                        0 -> false
                        else -> true
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<NotificationChannelState?> {
            return arrayOfNulls(size)
        }

    }
}
