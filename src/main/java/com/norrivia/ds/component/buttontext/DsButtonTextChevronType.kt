/*
 * Three chevron directions for a text button: RIGHT, UP or DOWN.
 */
package com.norrivia.ds.component.buttontext

enum class DsButtonTextChevronType {
  RIGHT,
  UP,
  DOWN
}
