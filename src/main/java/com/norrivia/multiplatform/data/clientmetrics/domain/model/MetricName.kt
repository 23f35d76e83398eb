/*
 * Lists four metric names, a duration and a size each for HTTP and SSE.
 */
package com.norrivia.multiplatform.data.clientmetrics.domain.model

public enum class MetricName {
    NAME_HTTP_DURATION,
    NAME_HTTP_SIZE,
    NAME_SSE_DURATION,
    NAME_SSE_SIZE,
}
