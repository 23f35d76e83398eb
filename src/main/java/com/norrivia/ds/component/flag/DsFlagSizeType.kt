/*
 * Four flag sizes, from EXTRA_SMALL up to LARGE in declaration order.
 */
package com.norrivia.ds.component.flag

enum class DsFlagSizeType {
  EXTRA_SMALL,
  SMALL,
  MEDIUM,
  LARGE
}
