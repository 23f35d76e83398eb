/*
 * Two metric categories, durations and sizes, carrying no values.
 */
package com.norrivia.multiplatform.data.clientmetrics.domain.model

public enum class MetricType {
    TYPE_DURATION,
    TYPE_SIZE,
}
