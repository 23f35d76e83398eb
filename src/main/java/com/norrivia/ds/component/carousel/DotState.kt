/*
 * Four carousel dot states; the enum is private, so only this file can see it.
 */
package com.norrivia.ds.component.carousel

private enum class DotState {
  Normal,
  Selected,
  SmallEdge,
  Invisible
}
