package com.norrivia.multiplatform.data.core.analytics.generated

/**
 * None is mixed case, matching its value, and there is no UNSPECIFIED entry.
 */
public enum class BooleanExperimentsSegment(public val value: String) {
    A("A"),
    B("B"),
    None("None"),
}
