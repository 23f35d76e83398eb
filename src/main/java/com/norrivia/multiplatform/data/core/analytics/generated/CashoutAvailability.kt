/*
 * Says whether cashout is available, unavailable or unspecified, with value strings equal to
 * constant names.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class CashoutAvailability(public val value: String) {
    CASHOUT_AVAILABILITY_UNSPECIFIED("CASHOUT_AVAILABILITY_UNSPECIFIED"),
    CASHOUT_AVAILABLE("CASHOUT_AVAILABLE"),
    CASHOUT_UNAVAILABLE("CASHOUT_UNAVAILABLE"),
}
