/*
 * Outcome of a cashout confirmation (success, failure or unspecified), with values equal to the
 * constant names.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class CashoutConfirmOutcome(public val value: String) {
    CASHOUT_CONFIRM_OUTCOME_UNSPECIFIED("CASHOUT_CONFIRM_OUTCOME_UNSPECIFIED"),
    SUCCESS("SUCCESS"),
    FAIL("FAIL"),
}
