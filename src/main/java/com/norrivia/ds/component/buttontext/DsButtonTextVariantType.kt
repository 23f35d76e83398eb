/*
 * Four text-button variants, with ordinals running from 0 for PRIMARY to 3 for TERTIARY.
 */
package com.norrivia.ds.component.buttontext

enum class DsButtonTextVariantType {
  PRIMARY,
  PRIMARY_ALT,
  SECONDARY,
  TERTIARY
}
