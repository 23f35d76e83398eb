/*
 * Wire form of a metric id. Each constant carries an integer id and is (de)serialized by
 * ApiMetricIdSerializer. toMetricId maps it one-to-one onto the domain MetricId.
 */
package com.norrivia.multiplatform.data.clientmetrics.data.model

import com.norrivia.multiplatform.data.clientmetrics.domain.model.MetricId
import serializers.ApiMetricIdSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ApiMetricIdSerializer::class)
internal enum class ApiMetricId(val id: Int) {
    ID_HTTP_DURATION(0),
    ID_HTTP_SIZE(1),
    ID_SSE_DURATION(2),
    ID_SSE_SIZE(3)
    ;

    /**
     * The when has no else, so a new constant does not compile until it is mapped.
     */
    internal fun toMetricId(): MetricId =
        when (this) {
            ID_HTTP_DURATION -> MetricId.ID_HTTP_DURATION
            ID_HTTP_SIZE -> MetricId.ID_HTTP_SIZE
            ID_SSE_DURATION -> MetricId.ID_SSE_DURATION
            ID_SSE_SIZE -> MetricId.ID_SSE_SIZE
        }
}
