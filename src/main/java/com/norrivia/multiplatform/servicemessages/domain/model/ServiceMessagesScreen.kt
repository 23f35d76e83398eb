/*
 * Individual screens that service messages can be shown on; the entries carry no values.
 */
package com.norrivia.multiplatform.servicemessages.domain.model

enum class ServiceMessagesScreen {
    SPLASH,
    HOME,
    CASINO,
    LIVE_CASINO,
    DICE,
    JACKPOT_HUB,
    DEPOSIT,
    WITHDRAW,
}
