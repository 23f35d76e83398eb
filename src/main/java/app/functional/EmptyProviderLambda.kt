/*
 * A no-argument function that returns null on every call.
 */
package app.functional

internal object EmptyProviderLambda : () -> Any? {
  override fun invoke(): Any? {
    return null
  }
}
