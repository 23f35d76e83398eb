/*
 * Defines betslip outcome values whose serializer is built once, on first request, and then
 * reused. The suppression lets the file call a kotlinx internal enum serializer factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

public enum class BetslipResult(public val value: String) {
    BETSLIP_RESULT_UNSPECIFIED("BETSLIP_RESULT_UNSPECIFIED"),
    FAILED("FAILED"),
    SUCCESSFUL("SUCCESSFUL"),
    ;

    companion object {
        /**
         * PUBLICATION mode may run this initializer on several threads at once, but every caller
         * gets the first stored result.
         */
        private val cachedSerializer: KSerializer<BetslipResult> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.BetslipResult", entries.toTypedArray())
        }

        /** Encodes an entry by its name. */
        fun serializer(): KSerializer<BetslipResult> = cachedSerializer
    }
}
