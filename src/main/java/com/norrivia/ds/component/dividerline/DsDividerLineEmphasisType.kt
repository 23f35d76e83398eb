/*
 * Three divider line emphasis levels, declared in order from HIGH down to LOW.
 */
package com.norrivia.ds.component.dividerline

enum class DsDividerLineEmphasisType {
  HIGH,
  MEDIUM,
  LOW
}
