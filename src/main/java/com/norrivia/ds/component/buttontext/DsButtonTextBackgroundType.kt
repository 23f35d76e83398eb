/*
 * Two text-button background options, ELEVATION and COLOR, carrying no data.
 */
package com.norrivia.ds.component.buttontext

enum class DsButtonTextBackgroundType {
  ELEVATION,
  COLOR
}
