/*
 * A parameterless deep-link target, kept as one shared parcelable data object.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data object LottoDeepLinkData : DeepLinkData()
