/*
 * Three feature display types; a when expression over them needs a branch for all three.
 */
package com.norrivia.ds.component.featuredisplay

enum class DsFeatureDisplayType {
  BRAND,
  GENEROSITY,
  NATURAL_SECONDARY
}
