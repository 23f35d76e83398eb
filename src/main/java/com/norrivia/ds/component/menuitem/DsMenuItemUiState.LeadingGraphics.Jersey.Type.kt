/*
 * Five jersey types, declared as a top-level enum named Type.
 */
package com.norrivia.ds.component.menuitem

enum class Type {
      DEFAULT,
      BASKETBALL,
      HOCKEY,
      TENNIS,
      TENNIS_DOUBLES
    }
