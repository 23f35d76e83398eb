package com.norrivia.geolocs.navigation

import android.os.Parcelable
import com.norrivia.geolocs.feature.model.GeoLocsPopupType
import kotlinx.parcelize.Parcelize

/** Which location popup to show. */
@Parcelize
data class GeoLocsArgsData(val type: GeoLocsPopupType) : Parcelable
