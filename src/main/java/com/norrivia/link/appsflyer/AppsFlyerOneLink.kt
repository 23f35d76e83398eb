/*
 * Parcelable record of a OneLink's source, campaign, medium and deep link, plus optional share,
 * promo and referral details.
 */
package com.norrivia.link.appsflyer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppsFlyerOneLink(
    val source: String?,
    val campaign: String?,
    val medium: String?,
    val deepLink: String?,

    val shareParams: ShareParams?,
    val promoCode: String?,
    val referrerParams: ReferrerParams?,

    val analyticsParams: AnalyticsParams?,
) : Parcelable
