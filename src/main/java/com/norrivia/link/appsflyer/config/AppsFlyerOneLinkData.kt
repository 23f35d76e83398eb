/*
 * Holds link attribution and deep-link fields that Gson fills from JSON. Each @SerializedName
 * gives the key written on output, and alternate lists other keys accepted for the same property
 * when reading.
 */
package com.norrivia.link.appsflyer.config

import com.google.gson.annotations.SerializedName

/**
 * Gson builds objects reflectively, so a missing key can leave source or campaign null despite
 * their non-null types. If several accepted keys for one property are present, the last one read
 * wins.
 */
data class AppsFlyerOneLinkData(
    @field:SerializedName(value = "pid", alternate = ["media_source", "utm_source"]) val source: String,
    @field:SerializedName(value = "c", alternate = ["campaign", "utm_campaign"]) val campaign: String,
    @field:SerializedName(value = "af_channel", alternate = ["utm_medium"]) val medium: String?,
    @field:SerializedName("deep_link_value") val deepLink: String?,
    @field:SerializedName("deep_link_sub1") val deepLinkParams: String?,
    @field:SerializedName("af_og_title") val title: String?,
    @field:SerializedName("af_og_image") val image: String?,
    @field:SerializedName("af_og_description") val description: String?,
    @field:SerializedName("is_deferred") val isDeferred: Boolean?,
    @field:SerializedName("af_dp") val deepLinkSchema: String?,
    @field:SerializedName("af_lp_src") val sourceLandingPage: String?,
    @field:SerializedName("af_web_dp") val desktopUrl: String?,
    @field:SerializedName(value = "af_sub1", alternate = ["deep_link_sub2"]) val promoCode: String?,
    @field:SerializedName("deep_link_sub3") val referrerParams: String?,
)
