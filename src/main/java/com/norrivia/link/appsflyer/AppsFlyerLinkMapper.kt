/*
 * Turns AppsFlyer conversion data into the app's DynamicLink. toDynamicLink reads the raw map into
 * AppsFlyerOneLinkData, trying alternative keys in a fixed order. parseOneLink then decodes the
 * Base64 JSON payloads into typed share and referrer params and derives a promo code.
 * DynamicLinkConverter.convert builds the final result. Payloads that fail to decode become null
 * instead of throwing, so a malformed link still gives a link, with fewer fields filled.
 */
package com.norrivia.link.appsflyer

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.norrivia.link.DynamicLink
import com.norrivia.link.DynamicLinkConverter
import com.norrivia.link.appsflyer.config.AppsFlyerOneLinkData
import app.shortlink.ShortLinkClient

/**
 * Keeps no state between calls; gson is the parser used by the private decodeBase64Json.
 */
class AppsFlyerLinkMapper(
    val context: Context,
    val gson: Gson,
    val appsFlyerRestManager: ShortLinkClient
) {

    /**
     * An explicit data.promoCode wins, even if blank; otherwise the promo code is the text after
     * the first '#' in a "superscore" deep link, so "superscore#WIN10" gives "WIN10", while
     * "superscore" or "superscore#" gives "" and then null. analyticsParams keeps the raw,
     * undecoded strings, so analytics still sees a payload that failed to decode.
     */
    fun parseOneLink(data: AppsFlyerOneLinkData) = AppsFlyerOneLink(
        source = data.source,
        campaign = data.campaign,
        medium = data.medium,
        deepLink = data.deepLink,
        shareParams = with(data.deepLink) {
            // The channel (deep_link_value) picks the type of the payload in deep_link_sub1. Both
            // "ticket_share" and "social_ticket_share" decode as TicketShareParams. Channels
            // starting with "superscore", and "promo_hub", carry promo code params. Any other or
            // null channel, or a payload that fails to decode, gives null.
            when (this) {
                "social_video_share" -> data.deepLinkParams
                    ?.decodeBase64Json<ShareParams.VideoShareParams>()
                "social_post_share" -> data.deepLinkParams
                    ?.decodeBase64Json<ShareParams.PostShareParams>()
                "social_ticket_share" -> data.deepLinkParams
                    ?.decodeBase64Json<ShareParams.TicketShareParams>()
                "social_analysis_share" -> data.deepLinkParams
                    ?.decodeBase64Json<ShareParams.AnalysisShareParams>()
                "social_profile_share" -> data.deepLinkParams
                    ?.decodeBase64Json<ShareParams.UserShareParams>()
                "game_share" -> data.deepLinkParams
                    ?.decodeBase64Json<ShareParams.GameShareParams>()
                "redeem_share" -> data.deepLinkParams
                    ?.decodeBase64Json<ShareParams.RafShareParams>()
                "ticket_share" -> data.deepLinkParams
                    ?.decodeBase64Json<ShareParams.TicketShareParams>()
                "web_view_articles" -> data.deepLinkParams
                    ?.decodeBase64Json<ShareParams.ArticleShareParams>()
                else -> if (this?.startsWith("superscore") == true || this == "promo_hub") data.deepLinkParams
                    ?.decodeBase64Json<ShareParams.PromoCodeShareParams>()
                else null
            }
        },
        promoCode = data.promoCode ?: data.deepLink
            ?.takeIf { it.startsWith("superscore") }
            ?.substringAfter("#", "")
            ?.takeIf { it.isNotBlank() },
        referrerParams = data.referrerParams
            ?.decodeBase64Json<ReferrerParams>(),
        analyticsParams = AnalyticsParams(
            shareParams = data.deepLinkParams,
            promoCode = data.promoCode,
            referralParams = data.referrerParams
        )
    )

    /**
     * Earlier keys win: "pid" beats "media_source", which beats "utm_source", and if all are
     * missing the source is "". Values that are not Strings, or not a Boolean for is_deferred,
     * count as absent, so a String "true" gives isDeferred null. A missing deep_link_value becomes
     * "", which reaches the else branch in parseOneLink and gives null shareParams.
     */
    fun toDynamicLink(conversionData: Map<*, *>): DynamicLink = parseOneLink(
        AppsFlyerOneLinkData(
            source = (conversionData["pid"] as? String)
                ?: listOf("media_source", "utm_source").firstNotNullOfOrNull { conversionData[it] as? String }.orEmpty(),
            campaign = (conversionData["c"] as? String)
                ?: listOf("campaign", "utm_campaign").firstNotNullOfOrNull { conversionData[it] as? String }.orEmpty(),
            medium = (conversionData["af_channel"] as? String)
                ?: listOf("utm_medium").firstNotNullOfOrNull { conversionData[it] as? String },
            deepLink = conversionData["deep_link_value"] as? String ?: "",
            deepLinkParams = conversionData["deep_link_sub1"] as? String ?: "",
            title = conversionData["af_og_title"] as? String,
            image = conversionData["af_og_image"] as? String,
            description = conversionData["af_og_description"] as? String,
            isDeferred = conversionData["is_deferred"] as? Boolean,
            deepLinkSchema = conversionData["af_dp"] as? String,
            sourceLandingPage = conversionData["af_lp_src"] as? String,
            desktopUrl = conversionData["af_web_dp"] as? String,
            promoCode = (conversionData["af_sub1"] as? String)
                ?: listOf("deep_link_sub2").firstNotNullOfOrNull { conversionData[it] as? String },
            referrerParams = conversionData["deep_link_sub3"] as? String
        )
    )
        .let { DynamicLinkConverter.convert(it) }

    // Decodes Base64 (no wrap) UTF-8 JSON into T; null when decoding or parsing fails
    private inline fun <reified T> String.decodeBase64Json(): T? = runCatching {
        // The reified T lets T::class.java name the target class. runCatching also catches the
        // IllegalArgumentException that Base64.decode throws on bad input.
        gson.fromJson(String(Base64.decode(toByteArray(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8), T::class.java)
    }
        .getOrNull()

}
