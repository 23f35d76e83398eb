/*
 * Two filter bar alignments, LEFT and CENTER, with no right option.
 */
package com.norrivia.ds.component.filterbar

enum class DsFilterBarAlignment {
  LEFT,
  CENTER
}
