/*
 * Two stacking orientations for modal footer buttons, HORIZONTAL or VERTICAL.
 */
package com.norrivia.ds.component.modal.footer

enum class DsModalFooterButtonStackOrientation {
  HORIZONTAL,
  VERTICAL
}
