/*
 * Only two text-button sizes exist, SMALL and MEDIUM, with no LARGE constant.
 */
package com.norrivia.ds.component.buttontext

enum class DsButtonTextSizeType {
  SMALL,
  MEDIUM
}
