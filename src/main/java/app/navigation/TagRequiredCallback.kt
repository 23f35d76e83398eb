package app.navigation

import android.os.Bundle
import androidx.fragment.app.c_2
import androidx.fragment.app.a_2
import g1.B_2

class TagRequiredCallback(val navigator: StackController) : B_2() {

  /**
   * Throws IllegalStateException when f.x equals containerId but f.z is null; other fragments pass
   * unchecked.
   */
  override fun onFragmentCreated(fm: c_2, f: a_2, savedInstanceState: Bundle?) {
    navigator.run {
      check(f.x != containerId || f.z != null) { "A fragment cannot be added to a FragmentManager managed by StackNavigator without a Tag" }
    }
  }
}
