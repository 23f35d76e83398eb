/*
 * Three card styles, NONE included, declared as a top-level enum named Style.
 */
package com.norrivia.ds.component.card

enum class Style {
  NONE,
  NEUTRAL,
  BRAND
}
