/*
 * Turns an Android Uri into a DeepLinkData by switching on its host and reading its path and query
 * parameters. Simple hosts map straight to a fixed object, and richer hosts hand the Uri to a
 * private parse helper. Helpers that match enums use findEntryByName, and the social betslip
 * helper decodes JSON with the shared json instance. Any exception thrown while parsing is caught
 * in parseDeepLink, so callers always get UnknownDeepLinkData instead.
 */
package com.norrivia.core.link

import android.net.Uri
import android.net.UrlQuerySanitizer
import android.util.Base64
import androidx.core.net.toUri
import kotlin.enums.EnumEntries
import kotlinx.serialization.json.Json

/**
 * Shared decoder used by parseSocialAppBetSlipDeepLink; ignoreUnknownKeys lets payloads carry
 * extra fields without failing to decode.
 */
val json: Json = Json {
    ignoreUnknownKeys = true
}

// Matches an entry by the part of [name] after its last "/", ignoring case.
private fun <E : Enum<E>> EnumEntries<E>.findEntryByName(name: String?): E? = find {
    // A null name never matches, so the result is null. A name with no "/" is compared whole, and
    // "/settings" would be compared as "settings".
    it.name.equals(name?.substringAfterLast("/"), ignoreCase = true)
}

/**
 * The "/highlight" path builds EventHighlightDeepLinkData; any other path, including null, builds
 * EventDeepLinkData.
 */
@Suppress("CyclomaticComplexMethod")
private fun parseEventDeepLink(uri: Uri): DeepLinkData {
    // An unknown or missing target_tab falls back to ODDS, and any provider other than "betradar"
    // becomes OPTA.
    return if (uri.path == "/highlight") {
        EventHighlightDeepLinkData(
            platformId = uri.getQueryParameter("platform_id"),
            sportId = uri.getQueryParameter("sport_id"),
            fixtureId = uri.getQueryParameter("fixture_id"),
            assetId = uri.getQueryParameter("asset_id"),
            highlightId = uri.getQueryParameter("highlight_id"),
            targetTab = when (uri.getQueryParameter("target_tab")) {
                "point_by_point" -> EventHighlightDeepLinkData.TargetTab.POINT_BY_POINT
                "h2h" -> EventHighlightDeepLinkData.TargetTab.H2H
                "odds" -> EventHighlightDeepLinkData.TargetTab.ODDS
                "stats" -> EventHighlightDeepLinkData.TargetTab.STATS
                "lineups" -> EventHighlightDeepLinkData.TargetTab.LINEUPS
                else -> EventHighlightDeepLinkData.TargetTab.ODDS
            },
            provider = when (uri.getQueryParameter("provider")) {
                "betradar" -> EventHighlightDeepLinkData.Provider.BET_RADAR
                else -> EventHighlightDeepLinkData.Provider.OPTA
            }
        )
    } else {
        // An unrecognised path defaults to ODDS. A non-numeric id or market_group_id becomes null
        // instead of throwing, and an unknown action is null.
        EventDeepLinkData(
            path = when (uri.path) {
                "/odds" -> EventDeepLinkData.Path.ODDS
                "/statistics" -> EventDeepLinkData.Path.STATS
                "/h2h" -> EventDeepLinkData.Path.H2H
                "/point_by_point" -> EventDeepLinkData.Path.POINT_BY_POINT
                "/lineups" -> EventDeepLinkData.Path.LINEUPS
                else -> EventDeepLinkData.Path.ODDS
            },
            eventId = uri.getQueryParameter("id")?.toLongOrNull(),
            platformId = uri.getQueryParameter("platform_id"),
            sportId = uri.getQueryParameter("sport_id"),
            selectedState = uri.getQueryParameter("market_group_id")?.toIntOrNull(),
            null,
            action = when (uri.getQueryParameter("action")) {
                "stream" -> EventDeepLinkData.Action.PLAY_STREAM
                "visualisation" -> EventDeepLinkData.Action.PLAY_BIG_VISUALIZATION
                else -> null
            }
        )
    }
}

/**
 * Reads stake, repeated "bets[]" entries and "system" from the query, plus the mode taken from the
 * original uri.
 */
private fun parseBetslipDeepLink(uri: Uri): BetslipDeepLinkData {
    // Percent-encoded brackets are restored so the parameter name can be compared to the literal
    // "bets[]" below.
    val uriWithoutEncodingBrackets = uri.toString()
        .replace("%5B", "[")
        .replace("%5D", "]")
        .toUri()

    val sanitizer = UrlQuerySanitizer(uriWithoutEncodingBrackets.toString())
    // A missing or non-numeric stake gives null.
    val stake = sanitizer.getValue("stake")?.trim()?.toDoubleOrNull()
    // Each "bets[]" value is split on commas: index 0 is the selection id, index 3 the live flag
    // and index 4 the odd. For example, "12345,x,y,1,2.50" gives id 12345, live true and odd
    // "2.50".
    val bets = sanitizer.parameterList.filter { it.mParameter == "bets[]" }
        .mapNotNull { keyValueRaw ->
            val values = keyValueRaw.mValue.split(",")
            // A value with fewer than five fields, or a non-numeric id, throws here; only that bet
            // is dropped, and the rest keep their query order.
            runCatching {
                BetslipDeepLinkData.BetslipBetDeepLink(
                    selectionId = values[0].toLong(),
                    isLive = values.getOrNull(3)?.toIntOrNull() == 1, // expected value in query "1"
                    odd = values[4].trim()
                )
            }.getOrNull()
        }
    // Only the whole value is trimmed, so "2,3,x" gives [2, 3], and a missing system gives an
    // empty list.
    val systems = sanitizer.getValue("system")?.trim()?.split(",")?.mapNotNull { it.toIntOrNull() }.orEmpty()

    // The timestamp is the parse time. An unknown or missing mode gives a null modeType.
    return BetslipDeepLinkData(
        recommendedStake = stake,
        systems = systems,
        selectedBets = bets,
        timestamp = System.currentTimeMillis(),
        modeType = BetslipDeepLinkData.ModeType.entries.findEntryByName(uri.getQueryParameter("mode"))
    )
}

/**
 * Non-numeric ids become null, and only "offer" and "outrights" set a tab; anything else leaves it
 * null.
 */
private fun parseCompetitionDeepLink(uri: Uri): CompetitionDeepLinkData {
    return CompetitionDeepLinkData(
        competitionId = uri.getQueryParameter("competition_id")?.toIntOrNull(),
        seasonId = uri.getQueryParameter("season_id")?.toIntOrNull(),
        selectedMarketGroupId = uri.getQueryParameter("market_group_id")?.toIntOrNull(),
        targetTab = when (uri.getQueryParameter("tournament_tab")) {
            "offer" -> CompetitionDeepLinkData.TargetTab.OFFER
            "outrights" -> CompetitionDeepLinkData.TargetTab.OUTRIGHTS
            else -> null
        }
    )
}

/**
 * The path enum is matched on the segment after the last "/". category_id wins over section_id.
 * is_real_play is true when absent and false only for "false" or "0".
 */
private fun parseGameDeepLink(uri: Uri): GameDeepLinkData {
    return GameDeepLinkData(
        path = GameDeepLinkData.Path.entries.findEntryByName(uri.path),
        gameId = uri.getQueryParameter("id"),
        externalGameId = uri.getQueryParameter("externalId"),
        categoryUrlName = uri.getQueryParameter("category_id") ?: uri.getQueryParameter("section_id"),
        isRealPlay = uri.getBooleanQueryParameter("is_real_play", true),
    )
}

/**
 * Any path other than the three listed, including null, opens AVAILABLE_PROMOTION.
 */
private fun parsePromoHubDeepLink(uri: Uri): PromoHubDeepLinkData {
    return PromoHubDeepLinkData(
        pageType = when (uri.path) {
            "/bonus" -> PromoHubDeepLinkData.PromotionsAndBonusesPageType.BONUSES
            "/active" -> PromoHubDeepLinkData.PromotionsAndBonusesPageType.ACTIVE_PROMOTION
            "/history" -> PromoHubDeepLinkData.PromotionsAndBonusesPageType.HISTORY
            else -> PromoHubDeepLinkData.PromotionsAndBonusesPageType.AVAILABLE_PROMOTION
        },
        promotionId = uri.getQueryParameter("promo")
    )
}

/**
 * The "data" parameter is Base64 text holding JSON.
 */
private fun parseSocialAppBetSlipDeepLink(uri: Uri): SocialAppBetSlipDeepLinkData {
    // Invalid Base64 or JSON throws, and parseDeepLink's runCatching turns that into
    // UnknownDeepLinkData.
    val dataParam = uri.getQueryParameter("data")
        ?.encodeToByteArray()
        ?.let { bytes -> Base64.decode(bytes, Base64.NO_WRAP).decodeToString() }

    return json.decodeFromString<SocialAppBetSlipDeepLinkData>(dataParam.orEmpty())
}

private fun parseSocialDeepLink(uri: Uri): DeepLinkData {
    // Exact, case-sensitive path match; any other path gives UnknownDeepLinkData.
    return when (uri.path) {
        "/posts" -> PostDeepLinkData(postId = uri.getQueryParameter("post_id"))
        "/home" -> SocialHomeDeepLinkData
        "/videos" -> VideoDeepLinkData(videoId = uri.getQueryParameter("video_id") ?: "")
        "/challenges" -> ChallengesDeepLinkData()
        "/gamingChallenges" -> GamingChallengesDeepLinkData()
        else -> UnknownDeepLinkData
    }
}

/**
 * ticket_id is preferred over id. The path and type enums are matched on the part after the last
 * "/".
 */
private fun parseTicketDeepLink(uri: Uri): TicketDeepLinkData {
    return TicketDeepLinkData(
        path = TicketDeepLinkData.Path.entries.findEntryByName(uri.path),
        ticketId = uri.getQueryParameter("ticket_id") ?: uri.getQueryParameter("id"),
        ticketType = TicketDeepLinkData.Type.entries.findEntryByName(uri.getQueryParameter("type")),
        selectedTab = TicketDeepLinkData.DetailsTabType.entries.find {
            // Unlike the other fields, tab is compared whole, ignoring case; a missing or unknown
            // tab falls back to BETS.
            it.name.equals(uri.getQueryParameter("tab"), true)
        } ?: TicketDeepLinkData.DetailsTabType.BETS
    )
}

/**
 * Same shape as parseCompetitionDeepLink, adding category and sport ids; non-numeric values become
 * null.
 */
private fun parseTournamentDeepLink(uri: Uri): TournamentDeepLinkData {
    return TournamentDeepLinkData(
        tournamentId = uri.getQueryParameter("tournament_id")?.toIntOrNull(),
        categoryId = uri.getQueryParameter("category_id")?.toIntOrNull(),
        sportId = uri.getQueryParameter("sport_id")?.toIntOrNull(),
        selectedMarketGroupId = uri.getQueryParameter("market_group_id")?.toIntOrNull(),
        targetTab = when (uri.getQueryParameter("tournament_tab")) {
            "offer" -> TournamentDeepLinkData.TargetTab.OFFER
            "outrights" -> TournamentDeepLinkData.TargetTab.OUTRIGHTS
            else -> null
        }
    )
}

fun Uri.parseDeepLink(): DeepLinkData {
    // Catches every exception from the helpers and returns UnknownDeepLinkData.
    return runCatching {
        // "inbox" opens the MESSAGES page and "chats" opens REQUESTS. For "messages", isPrivate is
        // true only when chat_user_status is 2.
        when (host) {
            "inbox" -> SocialInboxDeepLinkData(
                page = com.norrivia.core.link.SocialInboxDeepLinkData.Page.MESSAGES
            )
            "chats" -> SocialInboxDeepLinkData(
                page = com.norrivia.core.link.SocialInboxDeepLinkData.Page.REQUESTS
            )

            "dice" -> DiceDeepLinkData
            "lotto" -> LottoDeepLinkData
            "tournament" -> parseTournamentDeepLink(uri = this)
            "bingo" -> BingoDeepLinkData
            "competition" -> parseCompetitionDeepLink(uri = this)

            "refer-a-friend" -> ReferFriendDeepLinkData

            "user_profile" -> UserProfileDeepLinkData(
                path = UserProfileDeepLinkData.Path.entries.findEntryByName(path),
                moneySentAmount = getQueryParameter("amount")?.toDoubleOrNull()
            )

            "freeToPlay" -> {
                // gameId may be null.
                val gameId = getQueryParameter("gameId")
                // The value is true only for "true" in any case, so a missing parameter gives
                // false, unlike the "games" default of true.
                val isRealPlay = getQueryParameter("shouldLoginToPlay").toBoolean()
                FreeToPlayGameDeepLinkData(
                    isRealPlay = isRealPlay,
                    gameId = gameId,
                )
            }

            "comments" -> CommentsDeepLinkData(
                path = CommentsDeepLinkData.Path.entries.findEntryByName(path),
                eventId = getQueryParameter("id"),
                commentId = getQueryParameter("comment_id"),
                page = getQueryParameter("page"),
                sportId = getQueryParameter("sport_id")
            )

            "friends" -> UserDeepLinkData(
                UserDeepLinkData.Path.entries.findEntryByName(path),
                getQueryParameter("user_id")
            )

            "betslip" -> parseBetslipDeepLink(uri = this)
            "betslip-social-app" -> parseSocialAppBetSlipDeepLink(uri = this)

            "articles" -> ArticleDeepLinkData(
                path = ArticleDeepLinkData.Path.entries.findEntryByName(path),
                articleId = getQueryParameter("id")
            )

            "event" -> parseEventDeepLink(uri = this)
            "games" -> parseGameDeepLink(uri = this)
            "casino" -> CasinoDeepLinkData

            "priceBoost" -> PriceBoostPagesLinkData
            "multiBetBuilder" -> MultiEventBetBuilderLinkData
            "superAdvantage" -> SuperAdvantagePagesLinkData

            "promoHub" -> parsePromoHubDeepLink(uri = this)

            "web" -> DefaultDeepLinkData(url = getQueryParameter("link") ?: "")
            "tickets" -> parseTicketDeepLink(uri = this)
            "jackpots" -> JackpotFeedsHubLinkData
            "supersocial" -> parseSocialDeepLink(uri = this)
            "adventCalendar" -> AdventCalendarDeepLinkData

            "messages" -> SocialMessagingDeepLinkData(
                userId = getQueryParameter("user_id"),
                tabIndex = getQueryParameter("page"),
                messageId = getQueryParameter("message_id"),
                isPrivate = getQueryParameter("chat_user_status")?.toIntOrNull() == 2,
            )

            "loyaltyShop" -> SupercoinsDeepLinkData(
                tabType = when (path) {
                    "/missions" -> SupercoinsDeepLinkData.SuperCoinsTabType.MISSIONS
                    "/how_it_works" -> SupercoinsDeepLinkData.SuperCoinsTabType.INFO
                    else -> SupercoinsDeepLinkData.SuperCoinsTabType.REWARDS
                }
            )

            "notifications" -> NotificationDeepLinkData(
                providerBucketId = getQueryParameter("bucket_id"),
                type = getQueryParameter("type")?.toIntOrNull()
            )

            "bingoBash" -> BingoBashDeepLinkData
            "superSpin" -> SuperSpinDeepLinkData
            "liveCasino" -> LiveCasinoDeepLinkData

            "videoHighlights" -> VideoHighlightsLinkData(
                sportId = getQueryParameter("sport_id")
            )

            "team" -> TeamDeepLinkData(
                teamId = getQueryParameter("id")!!.toInt(),
                sportId = getQueryParameter("sport_id")?.toIntOrNull()
            )

            "app" ->
                AppTabDeepLinkData(
                    tabPath = AppTabDeepLinkData.Path.entries.findEntryByName(path)
                        ?: AppTabDeepLinkData.Path.entries.findEntryByName(getQueryParameter("screen")),
                    sportId = getQueryParameter("sport_id")?.toIntOrNull(),
                )

            else -> null
        }
            // Any other http(s) link with a non-blank host is passed on as a plain URL
            ?: host?.takeIf { it.isNotBlank() }?.takeIf {
                // The scheme comparison is case-sensitive, so only lower-case "http" and "https"
                // qualify.
                scheme == "http" || scheme == "https"
            }?.let { DefaultDeepLinkData(url = toString()) }
            ?: UnknownDeepLinkData
    }.getOrDefault(UnknownDeepLinkData)
}
