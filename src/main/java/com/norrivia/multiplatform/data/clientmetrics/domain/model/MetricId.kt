/*
 * Maps each metric kind to a fixed integer id, 0 through 3.
 */
package com.norrivia.multiplatform.data.clientmetrics.domain.model

public enum class MetricId(
    public val id: Int,
) {
    ID_HTTP_DURATION(0),
    ID_HTTP_SIZE(1),
    ID_SSE_DURATION(2),
    ID_SSE_SIZE(3),
}
