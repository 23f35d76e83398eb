/*
 * Wire form of a metric name. kotlinx.serialization writes each constant as its @SerialName
 * string, for example NAME_HTTP_SIZE becomes "client_http_response_size_bytes". toMetricName
 * converts it to the matching domain MetricName.
 */
package com.norrivia.multiplatform.data.clientmetrics.data.model

import com.norrivia.multiplatform.data.clientmetrics.domain.model.MetricName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class ApiMetricName {
    @SerialName("client_http_duration")
    NAME_HTTP_DURATION,

    @SerialName("client_http_response_size_bytes")
    NAME_HTTP_SIZE,

    @SerialName("client_sse_duration")
    NAME_SSE_DURATION,

    @SerialName("client_sse_response_size_bytes")
    NAME_SSE_SIZE
    ;

    /**
     * Exhaustive without else, so every added constant needs its own mapping here.
     */
    internal fun toMetricName(): MetricName =
        when (this) {
            NAME_HTTP_DURATION -> MetricName.NAME_HTTP_DURATION
            NAME_HTTP_SIZE -> MetricName.NAME_HTTP_SIZE
            NAME_SSE_DURATION -> MetricName.NAME_SSE_DURATION
            NAME_SSE_SIZE -> MetricName.NAME_SSE_SIZE
        }
}
