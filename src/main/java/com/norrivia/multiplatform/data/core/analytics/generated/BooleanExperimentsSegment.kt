/*
 * Names experiment segments A, B and None, and serializes them through a cached kotlinx enum
 * serializer built on first request.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

public enum class BooleanExperimentsSegment(public val value: String) {
    A("A"),
    B("B"),
    /**
     * None is mixed case, unlike A and B, and its value string matches that spelling exactly.
     */
    None("None"),
    ;

    companion object {
        private val cachedSerializer: KSerializer<BooleanExperimentsSegment> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.BooleanExperimentsSegment", entries.toTypedArray())
        }

        /** Encodes an entry by its name. */
        fun serializer(): KSerializer<BooleanExperimentsSegment> = cachedSerializer
    }
}
