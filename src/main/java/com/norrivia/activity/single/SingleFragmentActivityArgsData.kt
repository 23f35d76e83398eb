/*
 * Parcelled intent arguments naming the screen to open and whether landscape orientation is
 * allowed.
 */
package com.norrivia.activity.single

import android.os.Parcelable
import com.norrivia.core.navigation.ScreenData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleFragmentActivityArgsData(
    val screenData: ScreenData,
    val allowLandscapeOrientation: Boolean,
) : Parcelable
