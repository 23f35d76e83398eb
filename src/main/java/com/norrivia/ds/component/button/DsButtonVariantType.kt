/*
 * Four button variants; declaration order fixes each ordinal, with PRIMARY at 0.
 */
package com.norrivia.ds.component.button

enum class DsButtonVariantType {
  PRIMARY,
  PRIMARY_ALT,
  SECONDARY,
  TERTIARY
}
