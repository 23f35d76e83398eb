/*
 * Three modal sizes, SMALL, MEDIUM and LARGE, carrying no data.
 */
package com.norrivia.ds.component.modal

enum class DsModalSize {
  SMALL,
  MEDIUM,
  LARGE
}
