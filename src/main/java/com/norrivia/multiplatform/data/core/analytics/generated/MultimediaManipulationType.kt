/*
 * Lists actions applied to multimedia, mostly in opposite pairs such as pin and unpin, with each
 * value equal to its constant name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

/**
 * Multimedia manipulation types.
 */
public enum class MultimediaManipulationType(
    public val `value`: String,
) {
  MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED("MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED"),
  UNPIN("UNPIN"),
  PIN("PIN"),
  HIDE("HIDE"),
  UNHIDE("UNHIDE"),
  ENTER_FULLSCREEN("ENTER_FULLSCREEN"),
  EXIT_FULLSCREEN("EXIT_FULLSCREEN"),
  MOVE("MOVE"),
  MINIMISE("MINIMISE"),
  MAXIMISE("MAXIMISE"),
}
