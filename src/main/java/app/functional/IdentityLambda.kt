/*
 * A one-argument function that returns its argument unchanged, whatever it is.
 */
package app.functional

internal object IdentityLambda : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return p1
  }
}
