package app.functional

/**
 * Ignores the receiver scope and returns the second argument unchanged.
 */
internal object SecondArgSelector : (ReceiverScope, Any?) -> Any? {
  override fun invoke(p1: ReceiverScope, p2: Any?): Any? {
    return p2
  }
}
