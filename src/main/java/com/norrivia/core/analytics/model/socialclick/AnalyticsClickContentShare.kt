/*
 * Nests a four-value betslip position enum inside a nested Ticket class.
 */
package com.norrivia.core.analytics.model.socialclick

class AnalyticsClickContentShare {

    class Ticket {

        enum class BetslipPosition {
            HEADER, BANNER, BODY, FOOTER
        }
    }
}
