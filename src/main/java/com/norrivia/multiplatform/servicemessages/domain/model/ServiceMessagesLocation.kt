/*
 * Places in the app where service messages can be targeted, spanning splash, sports, casino,
 * profile, payments and social, plus an ALL entry.
 */
package com.norrivia.multiplatform.servicemessages.domain.model

enum class ServiceMessagesLocation {
    ALL,
    SPLASH,
    SPORTS_APP,
    SPORTS_APP_HOME,
    SPORTS_LIVE,
    SPORTS_PREMATCH,
    SPORTS_TICKETS,
    SPORTS_MULTI_BET_BUILDER,
    CASINO_APP,
    CASINO_APP_HOME,
    CASINO_GAMES,
    CASINO_LIVE,
    CASINO_DICE,
    CASINO_JACKPOT_HUB,
    PROFILE,
    WITHDRAWAL,
    DEPOSIT,
    SOCIAL,
    SOCIAL_APP,
    SOCIAL_APP_HOME,
}
