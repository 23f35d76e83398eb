/*
 * Three button sizes; declaration order gives SMALL ordinal 0 and LARGE ordinal 2.
 */
package com.norrivia.ds.component.button

enum class DsButtonSizeType {
  SMALL,
  MEDIUM,
  LARGE
}
