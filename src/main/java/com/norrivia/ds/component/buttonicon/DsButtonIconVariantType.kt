/*
 * Four icon-button variants, with the same constant names as the button variants.
 */
package com.norrivia.ds.component.buttonicon

enum class DsButtonIconVariantType {
  PRIMARY,
  PRIMARY_ALT,
  SECONDARY,
  TERTIARY
}
