/*
 * Checks the Uri extension parseDeepLink against literal links. Each case runs a string through
 * Uri.parse and parseDeepLink, then compares the result by equality with a DeepLinkData value. The
 * cases cover how the host and path pick the type, the betslip query with repeated bets[] entries,
 * and the fallbacks to UnknownDeepLinkData or DefaultDeepLinkData. They also cover a Base64 JSON
 * payload for the social betslip. Robolectric supplies Android's Uri and Base64, and Koin is
 * stopped after each test.
 */
package com.norrivia.core.link

import android.net.Uri
import android.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Uri.parseDeepLink: the host picks the target, its path and query fill it in. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkParserTest {

    @After
    fun tearDown() {
        // Robolectric creates the Application for each test, and GlobalContext is process-wide, so
        // stopping it here keeps one test's Koin context out of the next.
        stopKoin()
    }

    /**
     * Shared by every case, so parseDeepLink always receives an android.net.Uri built by
     * Robolectric's Uri.parse.
     */
    private fun parse(link: String) = Uri.parse(link).parseDeepLink()

    @Test
    fun hostsParseToTheirTargets() {
        // Worked example: path "statistics" becomes Path.STATS, id=12 becomes the Long 12,
        // sport_id stays the String "3", market_group_id=7 becomes the Int 7, and action=stream
        // becomes PLAY_STREAM; absent parameters stay null.
        assertEquals(
            EventDeepLinkData(EventDeepLinkData.Path.STATS, 12L, null, "3", 7, null, EventDeepLinkData.Action.PLAY_STREAM),
            parse("luckydays://event/statistics?id=12&sport_id=3&market_group_id=7&action=stream"),
        )
        // Only fixture_id, target_tab and provider are given, so they fill the third, sixth and
        // seventh arguments ("9", H2H, BET_RADAR) and the rest stay null.
        assertEquals(
            EventHighlightDeepLinkData(
                null, null, "9", null, null,
                EventHighlightDeepLinkData.TargetTab.H2H, EventHighlightDeepLinkData.Provider.BET_RADAR,
            ),
            parse("luckydays://event/highlight?fixture_id=9&target_tab=h2h&provider=betradar"),
        )
        // The path segment "bonus" picks BONUSES and the promo query value is kept as the String
        // "77".
        assertEquals(
            PromoHubDeepLinkData(PromoHubDeepLinkData.PromotionsAndBonusesPageType.BONUSES, "77"),
            parse("luckydays://promoHub/bonus?promo=77"),
        )
        // A bare host with no path still yields a page: MESSAGES.
        assertEquals(SocialInboxDeepLinkData(SocialInboxDeepLinkData.Page.MESSAGES), parse("luckydays://inbox"))
        assertEquals(PostDeepLinkData("5"), parse("luckydays://supersocial/posts?post_id=5"))
        assertEquals(
            SupercoinsDeepLinkData(SupercoinsDeepLinkData.SuperCoinsTabType.MISSIONS),
            parse("luckydays://loyaltyShop/missions"),
        )
        // ReferFriendDeepLinkData is a single object, so this link carries no parameters.
        assertEquals(ReferFriendDeepLinkData, parse("luckydays://refer-a-friend"))
        // The link value contains no '&', so the whole web address after "link=" survives as one
        // query value.
        assertEquals(DefaultDeepLinkData("https://luckydays.example/promo"), parse("luckydays://web?link=https://luckydays.example/promo"))
    }

    @Test
    fun betslipLinkCarriesItsBetsStakeAndSystems() {
        // "%5B%5D" is the escaped "[]", so this sends three bets[] values. In the expectations
        // below, the first field becomes the Long id, the fourth the live flag and the fifth the
        // odds String. The odds are kept as written, so "2.10" keeps its trailing zero.
        val betslip = parse(
            "luckydays://betslip?stake=2.5&bets%5B%5D=101,0,0,1,1.85&bets%5B%5D=102,0,0,0,2.10&bets%5B%5D=bad&system=2,3",
        ) as BetslipDeepLinkData

        // A delta of 0.0 demands exactly 2.5, which a double holds exactly.
        assertEquals(2.5, betslip.recommendedStake!!, 0.0)
        // "system=2,3" is one comma-separated value that splits into Ints.
        assertEquals(listOf(2, 3), betslip.systems)
        // A bet whose values don't parse is dropped; "1" in the fourth place marks a live bet.
        assertEquals(
            listOf(
                BetslipDeepLinkData.BetslipBetDeepLink(101L, true, "1.85"),
                BetslipDeepLinkData.BetslipBetDeepLink(102L, false, "2.10"),
            ),
            betslip.selectedBets,
        )
    }

    @Test
    fun unknownLinksFallBack() {
        // A host with no known mapping.
        assertEquals(UnknownDeepLinkData, parse("luckydays://nowhere/at-all"))
        // A known host with an unknown path also falls back, so the host alone does not pick a
        // type.
        assertEquals(UnknownDeepLinkData, parse("luckydays://supersocial/unknown"))
        // A link the parser can't fill in (a team without its id) falls back too.
        assertEquals(UnknownDeepLinkData, parse("luckydays://team?sport_id=1"))
        // Any other web link is kept as a plain URL.
        assertEquals(DefaultDeepLinkData("https://example.org/page?x=1"), parse("https://example.org/page?x=1"))
    }

    /**
     * The JSON goes to bytes, then to Base64 with NO_WRAP so no line breaks enter the query.
     * Uri.encode then escapes '+', '/' and '=' so they survive as one query value.
     */
    private fun socialBetslip(json: String) =
        parse("luckydays://betslip-social-app?data=" + Uri.encode(Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)))

    @Test
    fun socialBetslipPayloadDecodes() {
        // The second bet has an "extra" field and a null selection_copy_data, and the expected
        // value shows the parser ignores the first and accepts the second.
        val json = """
            {"bets":[
              {"uuid":"u1","event_id":"e1","is_fixed":true,"source_type":"201",
               "selection_copy_data":{"type":"head_to_head","ticket_id":"t9","owner_id":"o1"}},
              {"uuid":"u2","event_id":"e2","is_fixed":false,"source_type":"101","selection_copy_data":null,"extra":1}
             ],
             "systems":[2],
             "ticket_copy_data":{"type":"video","video_id":"v3","copy_source":"feed"}}
        """.trimIndent()

        // Traced from the JSON: source_type "201" maps to BET_BUILDER, "101" to REGULAR, owner_id
        // fills ownerIdEncrypted, and the ticket copy "type":"video" maps to Type.VIDEO.
        assertEquals(
            SocialAppBetSlipDeepLinkData(
                bets = listOf(
                    SocialAppBetSlipDeepLinkData.Bet(
                        "u1", "e1", true, SocialAppBetSlipDeepLinkData.Bet.SourceType.BET_BUILDER,
                        SocialAppBetSlipDeepLinkData.SelectionCopyData(
                            SocialAppBetSlipDeepLinkData.SelectionCopyData.Type.HEAD_TO_HEAD,
                            ticketId = "t9",
                            ownerIdEncrypted = "o1",
                        ),
                    ),
                    SocialAppBetSlipDeepLinkData.Bet("u2", "e2", false, SocialAppBetSlipDeepLinkData.Bet.SourceType.REGULAR, null),
                ),
                systems = listOf(2),
                ticketCopyData = SocialAppBetSlipDeepLinkData.TicketCopyData(
                    SocialAppBetSlipDeepLinkData.TicketCopyData.Type.VIDEO,
                    videoId = "v3",
                    copySource = "feed",
                ),
            ),
            socialBetslip(json),
        )
    }

    /**
     * A single bad element anywhere in the payload turns the whole link into UnknownDeepLinkData
     * rather than a partial betslip.
     */
    @Test
    fun socialBetslipMissingARequiredElementFallsBack() {
        // "systems" and "ticket_copy_data" are required (the latter may be null).
        assertEquals(UnknownDeepLinkData, socialBetslip("""{"bets":[],"ticket_copy_data":null}"""))
        // A ticket copy without its type.
        assertEquals(UnknownDeepLinkData, socialBetslip("""{"bets":[],"systems":[],"ticket_copy_data":{"video_id":"v"}}"""))
        // An unknown source type.
        assertEquals(
            UnknownDeepLinkData,
            socialBetslip("""{"bets":[{"uuid":"u","event_id":"e","is_fixed":true,"source_type":"999","selection_copy_data":null}],"systems":[],"ticket_copy_data":null}"""),
        )
    }
}
