/*
 * Two skeleton background options, ELEVATION and TOP_NAV, carrying no data.
 */
package com.norrivia.ds.component.skeleton

enum class DsSkeletonBackgroundType {
  ELEVATION,
  TOP_NAV
}
