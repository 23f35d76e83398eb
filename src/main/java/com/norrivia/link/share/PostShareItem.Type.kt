/*
 * Marks which kind of item is shared, and can be passed in Bundles and Intents.
 */
package com.norrivia.link.share

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class Type : Parcelable {
    ANALYSIS,
    POST
}
