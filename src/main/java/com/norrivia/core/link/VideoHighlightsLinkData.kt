/*
 * Parcelable deep link payload whose single value is a nullable sport ID.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoHighlightsLinkData(
    val sportId: String?,
) : DeepLinkData()
