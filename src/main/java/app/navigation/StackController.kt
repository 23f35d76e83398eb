package app.navigation

import androidx.fragment.app.a_2
import androidx.fragment.app.c_2
import app.fragment.BundleFragment
import com.google.android.gms.internal.measurement.Q1_2
import com.norrivia.core.navigator.StackNavigator.StackType
import g1.D_2
import g1.w
import s8.n_2
import t8.C_2
import java.util.concurrent.CopyOnWriteArrayList

class StackController(
    val fragmentManager: c_2,
    val containerId: Int,
    val stackType: StackType,
    val popOnSingle: Boolean
) {

  var transactionConfigurator: ((g1.a_2, a_2) -> Any?)? = null

  init {
    // Rejects fragments added to this navigator's container without a tag
    val callback = TagRequiredCallback(this)
    val dispatcher: Q1_2 = fragmentManager.n
    @Suppress("UNCHECKED_CAST")
    val callbacks = dispatcher.c as CopyOnWriteArrayList<w>
    callbacks.add(w(callback, false))
  }

  /** Back stack entries whose name starts with this navigator's container id. */
  val stackFragments: ArrayList<g1.a_2>
    get() {
      // fragmentManager.h, when non-null, is appended as one extra last entry.
      val entries = (0 until fragmentManager.d.size + (if (fragmentManager.h != null) 1 else 0)).map { index ->
        if (index == fragmentManager.d.size) {
          fragmentManager.h ?: throw IndexOutOfBoundsException()
        } else {
          fragmentManager.d[index] as g1.a_2
        }
      }
      // Keeps only entries whose name prefix equals containerId; unnamed entries are dropped.
      return entries.filterTo(ArrayList()) { entry ->
        val prefix = entry.i?.let { name -> C_2.F(kotlin.text.w.J(name, arrayOf("-"))) as String? }
        prefix == containerId.toString()
      }
    }

  /** Entry names of the stack without the container id prefix. */
  val stackTags: ArrayList<String?>
    get() = stackFragments.mapTo(ArrayList()) { entry ->
      entry.i?.let { name -> kotlin.text.w.E(name, "${C_2.D(kotlin.text.w.J(name, arrayOf("-")))}-") }
    }

  /** Pops the last fragment in the stack.  */
  fun popBack() = if ((stackTags.size > 1) || (stackTags.size == 1 && popOnSingle)) {
    (C_2.L(stackTags)?.let { containerId.toString().plus('-').plus(it) } ?: (C_2.F(stackFragments) as g1.a_2?)?.i ?: "").let { tag ->
      fragmentManager.runCatching { y(D_2(fragmentManager, tag, -1), false) }
    }
    // Returns true even if the pop throws, because runCatching swallows the error.
    true
  } else false

  /**
   * Push a new fragment
   * @param fragment  The Fragment to push
   * @return          false if the Fragment was already in the stack
   */
  fun push(fragment: BundleFragment): Boolean {
    // Equal arguments give equal tags; with no bundle the tag ends in a bare dash, e.g.
    // "BundleFragment-".
    val tag = BundleFragment::class.java.simpleName.plus('-').plus(fragment.f
        ?.run { C_2.J(keySet(), "-", null, null, { key: String -> "$key=${get(key)}" }, 30) }
        .orEmpty())
    // Returns false before building any transaction when C_2.M(stackTags) already equals this tag.
    C_2.M(stackTags)?.takeIf { it == tag }?.run { return false }
    val exists = tag in stackTags
    // ADD mode never re-adds an existing tag; other modes reuse the manager's instance for it.
    if (stackType == StackType.ADD && exists) return false
    val existingFragment = (if (exists) fragmentManager.D(tag) else fragment)
      ?: throw NullPointerException("Tag exists in StackNavigator but not in FragmentManager")
    val transaction = g1.a_2(fragmentManager)
    transactionConfigurator?.invoke(transaction, fragment)
    when (stackType.ordinal) {
      0 -> {
        require(containerId != 0) { "Must use non-zero containerViewId" }
        transaction.e(containerId, existingFragment, tag, 2)
      }
      1 -> transaction.e(containerId, existingFragment, tag, 1)
      else -> throw n_2(0)
    }
    // The "containerId-tag" name is what stackFragments filters on and stackTags strips.
    val name = "$containerId-$tag"
    check(transaction.h) { "This FragmentTransaction is not allowed to be added to the back stack." }
    transaction.g = true
    transaction.i = name
    transaction.d(false)
    // True only when the tag was not already in the stack.
    return !exists
  }
}
