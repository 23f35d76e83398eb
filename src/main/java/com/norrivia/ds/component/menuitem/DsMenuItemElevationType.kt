/*
 * Two menu item elevation layers, LAYER_1 and LAYER_2, carrying no data.
 */
package com.norrivia.ds.component.menuitem

enum class DsMenuItemElevationType {
  LAYER_1,
  LAYER_2
}
