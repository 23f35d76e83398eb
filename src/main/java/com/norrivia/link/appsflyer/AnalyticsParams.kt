/*
 * Parcelable bundle of optional share, promo-code and referral parameter strings.
 */
package com.norrivia.link.appsflyer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalyticsParams(
    val shareParams: String?,
    val promoCode: String?,
    val referralParams: String?
) : Parcelable
