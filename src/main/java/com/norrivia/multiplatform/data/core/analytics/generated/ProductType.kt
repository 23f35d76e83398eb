/*
 * Splits products into sports and gaming, with values equal to names.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class ProductType(
    public val `value`: String,
) {
  PRODUCT_TYPE_UNSPECIFIED("PRODUCT_TYPE_UNSPECIFIED"),
  SPORTS("SPORTS"),
  GAMING("GAMING"),
}
