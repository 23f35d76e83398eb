/*
 * Defines how a betslip was submitted: unspecified, online or prepared. Its kotlinx enum
 * serializer is created on first use and cached in the companion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

public enum class BetslipSubmitMethod(public val value: String) {
    BETSLIP_SUBMIT_METHOD_UNSPECIFIED("BETSLIP_SUBMIT_METHOD_UNSPECIFIED"),
    ONLINE("ONLINE"),
    PREPARED("PREPARED"),
    ;

    companion object {
        private val cachedSerializer: KSerializer<BetslipSubmitMethod> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            // The serial name here is the fully qualified class name, so moving or renaming the
            // class changes it unless this string is updated too.
            createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.BetslipSubmitMethod", entries.toTypedArray())
        }

        /** Encodes an entry by its name. */
        fun serializer(): KSerializer<BetslipSubmitMethod> = cachedSerializer
    }
}
