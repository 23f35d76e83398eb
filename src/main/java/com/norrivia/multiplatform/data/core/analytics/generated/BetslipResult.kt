package com.norrivia.multiplatform.data.core.analytics.generated

/**
 * Each value spells out its entry name, so renaming a constant leaves the string unchanged.
 */
public enum class BetslipResult(public val value: String) {
    BETSLIP_RESULT_UNSPECIFIED("BETSLIP_RESULT_UNSPECIFIED"),
    FAILED("FAILED"),
    SUCCESSFUL("SUCCESSFUL"),
}
