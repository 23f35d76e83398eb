/*
 * Three feature header types, each a plain constant without fields.
 */
package com.norrivia.ds.component.featureheader

enum class DsFeatureHeaderType {
  BRAND,
  GENEROSITY,
  MULTI_EVENT_BET_BUILDER
}
