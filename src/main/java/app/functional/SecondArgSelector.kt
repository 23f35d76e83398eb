/*
 * Ignores the SaverScope and returns the second argument exactly as passed.
 */
package app.functional

import androidx.compose.runtime.saveable.SaverScope

internal object SecondArgSelector : (SaverScope, Any?) -> Any? {
  override fun invoke(p1: SaverScope, p2: Any?): Any? {
    return p2
  }
}
