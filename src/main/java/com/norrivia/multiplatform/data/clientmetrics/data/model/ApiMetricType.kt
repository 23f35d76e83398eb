/*
 * Wire form of a metric type, serialized as "duration" or "size" through @SerialName.
 */
package com.norrivia.multiplatform.data.clientmetrics.data.model

import com.norrivia.multiplatform.data.clientmetrics.domain.model.MetricType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class ApiMetricType {
    @SerialName("duration")
    TYPE_DURATION,

    @SerialName("size")
    TYPE_SIZE
    ;

    /**
     * One-to-one mapping onto the domain MetricType; the compiler rejects unmapped constants.
     */
    internal fun toMetricType(): MetricType =
        when (this) {
            TYPE_DURATION -> MetricType.TYPE_DURATION
            TYPE_SIZE -> MetricType.TYPE_SIZE
        }
}
