/*
 * The mode, fixed at construction, decides how invoke casts delimiters and reads ignoreCase. Mode
 * 0 edits the FragmentTransaction in p1 and returns Unit. Modes 1 and 2 treat p1 as text and p2 as
 * the start index, and give null when no delimiter is found.
 */
package app.navigation

import androidx.fragment.app.FragmentTransaction
import com.norrivia.luckydays.R

/**
 * Mode 0 sets the transaction animations of a [StackController]; modes 1 and 2 find the next
 * delimiter (characters or strings) from a start index and return its position and length.
 */
class DelimitedRangeSearch(
    val delimiters: Any?,
    val ignoreCase: Boolean,
    val mode: Int
) : (Any?, Any?) -> Any? {

  override fun invoke(p1: Any?, p2: Any?): Any? = when (mode) {
    0 -> {
      val transaction = p1 as FragmentTransaction
      val navigator = delimiters as StackController
      // Animations are set only when the container already holds a fragment or ignoreCase is true;
      // otherwise the transaction gets none.
      if (navigator.fragmentManager.findFragmentById(navigator.containerId) != null || ignoreCase) {
        // enter, exit, pop enter and pop exit animations (written as 2130771999, 2130772001,
        // 2130771998 and 2130772002, ids that aapt 1 gives to attributes here; see README)
        transaction.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit, R.anim.fragment_pop_enter, R.anim.fragment_pop_exit)
      }
      Unit
    }
    1 -> {
      val index = (p1 as CharSequence).indexOfAny(delimiters as CharArray, p2 as Int, ignoreCase)
      // A single character always has length 1.
      if (index < 0) null else Pair(index, 1)
    }
    else -> {
      val text = p1 as CharSequence
      var startIndex = p2 as Int
      @Suppress("UNCHECKED_CAST")
      val list = delimiters as List<String>
      // A case-sensitive search for one delimiter uses plain indexOf; every other case scans
      // position by position.
      val result: Pair<Int, String>? = if (!ignoreCase && list.size == 1) {
        val delimiter = list.single()
        val index = text.indexOf(delimiter, startIndex, false)
        if (index < 0) null else Pair(index, delimiter)
      } else {
        if (startIndex < 0) startIndex = 0
        // The range ends at text.length, one past the last character, so the end position is
        // tested too.
        val range = IntRange(startIndex, text.length)
        val step = range.step
        val last = range.last
        var found: Pair<Int, String>? = null
        if (text is String) {
          if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
            while (true) {
              // At each position the first delimiter in list order that matches wins, e.g. with
              // ["a", "ab"] against "ab" the result is "a".
              val delimiter = list.firstOrNull { it.regionMatches(0, text, startIndex, it.length, ignoreCase) }
              if (delimiter != null) {
                found = Pair(startIndex, delimiter)
                break
              }
              if (startIndex == last) break
              startIndex += step
            }
          }
        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
          while (true) {
            val delimiter = list.firstOrNull { it.regionMatches(0, text.toString(), startIndex, it.length, ignoreCase) }
            if (delimiter != null) {
              found = Pair(startIndex, delimiter)
              break
            }
            if (startIndex == last) break
            startIndex += step
          }
        }
        found
      }
      // Example: "x,y" with [",", ";"] from 0 finds "," at 1, giving (1, 1).
      result?.let { pair -> Pair(pair.first, pair.second.length) }
    }
  }
}
