package com.norrivia.multiplatform.data.core.analytics.generated

/**
 * value is an explicit string, not derived from name, so the two can diverge.
 */
public enum class BetslipSubmitMethod(public val value: String) {
    BETSLIP_SUBMIT_METHOD_UNSPECIFIED("BETSLIP_SUBMIT_METHOD_UNSPECIFIED"),
    ONLINE("ONLINE"),
    PREPARED("PREPARED"),
}
