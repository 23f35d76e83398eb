package com.norrivia.link.appsflyer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a shared link carries, by the OneLink channel it came through (decoded from the link's
 * Base64 JSON payload by AppsFlyerLinkMapper).
 */
sealed class ShareParams : Parcelable {
    @Parcelize
    class VideoShareParams : ShareParams()

    @Parcelize
    class PostShareParams : ShareParams()

    @Parcelize
    class TicketShareParams : ShareParams()

    @Parcelize
    class AnalysisShareParams : ShareParams()

    @Parcelize
    class UserShareParams : ShareParams()

    @Parcelize
    class GameShareParams : ShareParams()

    @Parcelize
    class RafShareParams : ShareParams()

    @Parcelize
    class ArticleShareParams : ShareParams()

    @Parcelize
    class PromoCodeShareParams : ShareParams()

    @Parcelize
    data class UriSchemeShareParams(val uri: String) : ShareParams()
}
