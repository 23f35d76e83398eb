/*
 * Four content loader sizes, with EXTRA_SMALL first, so its ordinal is 0.
 */
package com.norrivia.ds.component.contentloader

enum class DsContentLoaderSize {
  EXTRA_SMALL,
  SMALL,
  MEDIUM,
  LARGE
}
