/*
 * Two icon-button background options, ELEVATION and COLOR, carrying no data.
 */
package com.norrivia.ds.component.buttonicon

enum class DsButtonIconBackgroundType {
  ELEVATION,
  COLOR
}
