/*
 * Four checkbox statuses, so a status holds more than a plain selected or unselected boolean.
 */
package com.norrivia.ds.component.checkbox

enum class DsCheckboxStatus {
  UNSELECTED,
  SELECTED,
  INDETERMINATE,
  WARNING
}
