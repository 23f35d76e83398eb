package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.norrivia.core.navigator.StackType

class StackController(
    val fragmentManager: FragmentManager,
    val containerId: Int,
    val stackType: StackType,
    val popOnSingle: Boolean
) {

  var transactionConfigurator: ((FragmentTransaction, Fragment) -> Any?)? = null

  init {
    // Rejects fragments added to this navigator's container without a tag
    val callback = TagRequiredCallback(this)
    fragmentManager.registerFragmentLifecycleCallbacks(callback, false)
  }

  /** Back stack entries whose name starts with this navigator's container id. */
  val stackFragments: ArrayList<FragmentManager.BackStackEntry>
    get() {
      val entries = (0 until fragmentManager.backStackEntryCount).map { index ->
        fragmentManager.getBackStackEntryAt(index)
      }
      // Keeps only entries whose name prefix equals containerId; unnamed entries are dropped.
      return entries.filterTo(ArrayList()) { entry ->
        val prefix = entry.name?.let { name -> name.split("-").firstOrNull() }
        prefix == containerId.toString()
      }
    }

  /** Entry names of the stack without the container id prefix. */
  val stackTags: ArrayList<String?>
    get() = stackFragments.mapTo(ArrayList()) { entry ->
      entry.name?.let { name -> name.removePrefix("${name.split("-").first()}-") }
    }

  /** Pops the last fragment in the stack.  */
  fun popBack() = if ((stackTags.size > 1) || (stackTags.size == 1 && popOnSingle)) {
    (stackTags.lastOrNull()?.let { containerId.toString().plus('-').plus(it) } ?: stackFragments.firstOrNull()?.name ?: "").let { tag ->
      fragmentManager.runCatching { popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE) }
    }
    // Returns true even if the pop throws, because runCatching swallows the error.
    true
  } else false

  /**
   * Push a new fragment
   * @param fragment  The Fragment to push
   * @return          false if the Fragment was already in the stack
   */
  fun push(fragment: Fragment): Boolean {
    // Equal classes with equal arguments give equal tags; with no bundle the tag ends in a
    // bare dash, e.g. "DetailFragment-".
    val tag = fragment::class.java.simpleName.plus('-').plus(fragment.arguments
        ?.run { keySet().joinToString("-") { key: String -> "$key=${get(key)}" } }
        .orEmpty())
    // Returns false before building any transaction when the last tag already equals this tag.
    stackTags.lastOrNull()?.takeIf { it == tag }?.run { return false }
    val exists = tag in stackTags
    // ADD mode never re-adds an existing tag; other modes reuse the manager's instance for it.
    if (stackType == StackType.ADD && exists) return false
    val existingFragment = (if (exists) fragmentManager.findFragmentByTag(tag) else fragment)
      ?: throw NullPointerException("Tag exists in StackNavigator but not in FragmentManager")
    val transaction = fragmentManager.beginTransaction()
    transactionConfigurator?.invoke(transaction, fragment)
    when (stackType) {
      StackType.REPLACE -> {
        require(containerId != 0) { "Must use non-zero containerViewId" }
        transaction.replace(containerId, existingFragment, tag)
      }
      StackType.ADD -> transaction.add(containerId, existingFragment, tag)
    }
    // The "containerId-tag" name is what stackFragments filters on and stackTags strips.
    val name = "$containerId-$tag"
    check(transaction.isAddToBackStackAllowed) { "This FragmentTransaction is not allowed to be added to the back stack." }
    transaction.addToBackStack(name)
    transaction.commit()
    // True only when the tag was not already in the stack.
    return !exists
  }
}
