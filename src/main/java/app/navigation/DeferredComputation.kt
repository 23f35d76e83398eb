package app.navigation

import F4.c_2
import com.norrivia.core.fragment.dialog.DialogStackFragment
import com.norrivia.core.navigator.StackNavigator.StackType
import o9.g_2
import o9.k_2
import q9.u_2

/**
 * Deferred computation whose behaviour depends on the constructor used:
 * a dialog's stack navigator, a regex search from a start index, or the element descriptors of an enum.
 */
class DeferredComputation : () -> Any? {
  val mode: Int
  val count: Int
  val first: Any?
  val second: Any?

  constructor(count: Int, serialName: String, descriptor: u_2) {
    mode = 2
    this.count = count
    first = serialName
    second = descriptor
  }

  constructor(fragment: DialogStackFragment, containerId: Int, stackType: StackType) {
    mode = 0
    first = fragment
    count = containerId
    second = stackType
  }

  constructor(regex: Regex, input: String, startIndex: Int) {
    mode = 1
    first = regex
    second = input
    count = startIndex
  }

  /**
   * The mode set by the constructor picks the branch, and each branch casts first and second back
   * to the types that constructor stored.
   */
  override fun invoke(): Any? = when (mode) {
    0 -> {
      val fragmentManager = (first as DialogStackFragment).l()
      // Passing true lets popBack remove even the last remaining entry.
      StackController(fragmentManager, count, second as StackType, true)
    }
    // Null when nothing matches at or after count.
    1 -> (first as Regex).find(second as String, count)
    else -> Array<g_2>(count) { i ->
      c_2.n((first as String) + "." + (second as u_2).e[i], k_2.f, arrayOf<g_2>())
    }
  }
}
