/*
 * Two section title levels, ONE and TWO, as plain enum constants.
 */
package com.norrivia.ds.component.sectiontitle

enum class DsSectionTitleLevel {
  ONE,
  TWO
}
