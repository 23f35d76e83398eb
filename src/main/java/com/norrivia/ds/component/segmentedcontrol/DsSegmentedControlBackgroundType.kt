/*
 * Two segmented control background options, ELEVATION and COLOR, with no attached values.
 */
package com.norrivia.ds.component.segmentedcontrol

enum class DsSegmentedControlBackgroundType {
  ELEVATION,
  COLOR
}
