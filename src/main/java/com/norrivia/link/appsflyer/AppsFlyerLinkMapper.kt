package com.norrivia.link.appsflyer

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.norrivia.link.DynamicLink
import com.norrivia.link.appsflyer.config.AppsFlyerOneLinkData
import app.shortlink.ShortLinkClient

/**
 * Builds AppsFlyerOneLink models from OneLink data or from a raw AppsFlyer conversion map. Share
 * and referrer payloads arrive Base64-encoded.
 */
class AppsFlyerLinkMapper(
    val context: Context,
    val gson: Gson,
    val appsFlyerRestManager: ShortLinkClient
) {

    /**
     * An explicit promoCode wins. Otherwise a "superscore" channel carries the code after '#':
     * "superscore#ABC" gives "ABC", while "superscore" or "superscore#" gives null.
     * analyticsParams keeps the raw encoded strings.
     */
    fun parseOneLink(data: AppsFlyerOneLinkData) = AppsFlyerOneLink(
        source = data.source,
        campaign = data.campaign,
        medium = data.medium,
        channel = data.channel,
        shareParams = with(data.channel) {
            // The channel picks the payload type. Both "ticket_share" and "social_ticket_share"
            // decode as TicketShareParams. Channels starting with "superscore", and "promo_hub",
            // carry promo code params. Any other or null channel, or a payload that fails to
            // decode, gives null.
            when (this) {
                "social_video_share" -> data.shareData
                    ?.decodeBase64Json<ShareParams.VideoShareParams>()
                "social_post_share" -> data.shareData
                    ?.decodeBase64Json<ShareParams.PostShareParams>()
                "social_ticket_share" -> data.shareData
                    ?.decodeBase64Json<ShareParams.TicketShareParams>()
                "social_analysis_share" -> data.shareData
                    ?.decodeBase64Json<ShareParams.AnalysisShareParams>()
                "social_profile_share" -> data.shareData
                    ?.decodeBase64Json<ShareParams.UserShareParams>()
                "game_share" -> data.shareData
                    ?.decodeBase64Json<ShareParams.GameShareParams>()
                "redeem_share" -> data.shareData
                    ?.decodeBase64Json<ShareParams.RafShareParams>()
                "ticket_share" -> data.shareData
                    ?.decodeBase64Json<ShareParams.TicketShareParams>()
                "web_view_articles" -> data.shareData
                    ?.decodeBase64Json<ShareParams.ArticleShareParams>()
                else -> if (this?.startsWith("superscore") == true || this == "promo_hub") data.shareData
                    ?.decodeBase64Json<ShareParams.PromoCodeShareParams>()
                else null
            }
        },
        promoCode = data.promoCode ?: data.channel
            ?.takeIf { it.startsWith("superscore") }
            ?.substringAfter("#", "")
            ?.takeIf { it.isNotBlank() },
        referrerParams = data.referrerData
            ?.decodeBase64Json<ReferrerParams>(),
        analyticsParams = AnalyticsParams(
            shareParams = data.shareData,
            promoCode = data.promoCode,
            referrerParams = data.referrerData
        )
    )

    /**
     * A value of the wrong type becomes null through as?, so "pid", "c" and "af_channel" win only
     * when they are Strings. Channel and sub1 default to "".
     */
    fun toDynamicLink(conversionData: Map<*, *>): DynamicLink = parseOneLink(
        AppsFlyerOneLinkData(
            source = (conversionData["pid"] as? String)
                ?: listOf("media_source", "utm_source").map { conversionData[it] as? String }.firstOrNull().orEmpty(),
            campaign = (conversionData["c"] as? String)
                ?: listOf("campaign", "utm_campaign").map { conversionData[it] as? String }.firstOrNull().orEmpty(),
            medium = (conversionData["af_channel"] as? String)
                ?: listOf("utm_medium").map { conversionData[it] as? String }.firstOrNull(),
            channel = conversionData["deep_link_value"] as? String ?: "",
            sub1 = conversionData["deep_link_sub1"] as? String ?: "",
            ogTitle = conversionData["af_og_title"] as? String,
            ogImage = conversionData["af_og_image"] as? String,
            ogDescription = conversionData["af_og_description"] as? String,
            isDeferred = conversionData["is_deferred"] as? Boolean,
            shareData = conversionData["af_dp"] as? String,
            promoCode = conversionData["af_lp_src"] as? String,
            referrerData = conversionData["af_web_dp"] as? String,
            cid = (conversionData["af_sub1"] as? String)
                ?: listOf("deep_link_sub2").map { conversionData[it] as? String }.firstOrNull(),
            token = conversionData["deep_link_sub3"] as? String
        )
    )
        .let { DynamicLinkConverter.convert(it) }

    // Decodes Base64 (no wrap) UTF-8 JSON into T; null when decoding or parsing fails
    private inline fun <reified T> String.decodeBase64Json(): T? = runCatching {
        // T::class.java drops generic arguments, so T should not be a parameterized type.
        gson.fromJson(String(Base64.decode(toByteArray(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8), T::class.java)
    }
        .getOrNull()

}
