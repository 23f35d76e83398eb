/*
 * Lists period codes, an ALL entry plus numbered H and ET entries, each value matching its name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class Period(
    public val `value`: String,
) {
  PERIOD_UNSPECIFIED("PERIOD_UNSPECIFIED"),
  PERIOD_ALL("PERIOD_ALL"),
  PERIOD_H1("PERIOD_H1"),
  PERIOD_H2("PERIOD_H2"),
  PERIOD_ET1("PERIOD_ET1"),
  PERIOD_ET2("PERIOD_ET2"),
}
