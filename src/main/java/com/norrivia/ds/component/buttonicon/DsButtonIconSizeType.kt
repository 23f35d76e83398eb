/*
 * Three icon-button sizes; reordering them would change their ordinal values.
 */
package com.norrivia.ds.component.buttonicon

enum class DsButtonIconSizeType {
  SMALL,
  MEDIUM,
  LARGE
}
