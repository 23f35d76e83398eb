/*
 * Two button background options, ELEVATION and COLOR, with no attached values.
 */
package com.norrivia.ds.component.button

enum class DsButtonBackgroundType {
  ELEVATION,
  COLOR
}
