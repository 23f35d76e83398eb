/*
 * Parcelled splash arguments; screenData is nullable, so it may carry no screen.
 */
package com.norrivia.activity.splash.model

import android.os.Parcelable
import com.norrivia.core.navigation.ScreenData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SplashActivityArgsData(
    val screenData: ScreenData?,
) : Parcelable
