package com.norrivia.link.appsflyer.config

import json.JsonKey

/**
 * Only source and campaign are non-null; every other field is nullable and may be absent. Each key
 * also lists the alternate names it can be read from.
 */
data class AppsFlyerOneLinkData(
    @field:JsonKey(value = "pid", alternate = ["media_source", "utm_source"]) val source: String,
    @field:JsonKey(value = "c", alternate = ["campaign", "utm_campaign"]) val campaign: String,
    @field:JsonKey(value = "af_channel", alternate = ["utm_medium"]) val medium: String?,
    @field:JsonKey("deep_link_value") val deepLink: String?,
    @field:JsonKey("deep_link_sub1") val deepLinkParams: String?,
    @field:JsonKey("af_og_title") val title: String?,
    @field:JsonKey("af_og_image") val image: String?,
    @field:JsonKey("af_og_description") val description: String?,
    @field:JsonKey("is_deferred") val isDeferred: Boolean?,
    @field:JsonKey("af_dp") val deepLinkSchema: String?,
    @field:JsonKey("af_lp_src") val sourceLandingPage: String?,
    @field:JsonKey("af_web_dp") val desktopUrl: String?,
    @field:JsonKey(value = "af_sub1", alternate = ["deep_link_sub2"]) val promoCode: String?,
    @field:JsonKey("deep_link_sub3") val referrerParams: String?,
)
