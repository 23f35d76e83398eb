package com.norrivia.link

import android.net.Uri
import com.norrivia.core.link.parseDeepLink
import com.norrivia.link.appsflyer.AppsFlyerOneLink

/** Turns an AppsFlyer OneLink into the app's DynamicLink. */
object DynamicLinkConverter {
    /** The link's deep_link_value is parsed as a deep-link URI; its referrer params become the referral data. */
    fun convert(link: AppsFlyerOneLink): DynamicLink = DynamicLink(
        deepLinkData = link.deepLink?.takeIf { it.isNotBlank() }?.let { Uri.parse(it).parseDeepLink() },
        rafData = link.referrerParams,
    )
}
