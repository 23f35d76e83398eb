/*
 * Two drawer constraint modes, FIXED and HUGGED, with no attached values.
 */
package com.norrivia.ds.component.drawer

enum class DsDrawerConstraint {
  FIXED,
  HUGGED
}
