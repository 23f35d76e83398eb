@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * The arm of an experiment a user was put in. Its entries follow BooleanExperimentsSegment's, the
 * only other experiment arm the tracking plan names.
 */
public enum class ExperimentsGroup(public val value: String) {
    A("A"),
    B("B"),
    None("None"),
    ;

    companion object {
        private val cachedSerializer: KSerializer<ExperimentsGroup> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.ExperimentsGroup", entries.toTypedArray())
        }

        /** Encodes an entry by its name. */
        fun serializer(): KSerializer<ExperimentsGroup> = cachedSerializer
    }
}
