package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class TagRequiredCallback(val navigator: StackController) : FragmentManager.FragmentLifecycleCallbacks() {

  /**
   * Throws IllegalStateException when the fragment's container is this navigator's but it has no
   * tag; other fragments pass unchecked.
   */
  override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
    navigator.run {
      check(f.id != containerId || f.tag != null) { "A fragment cannot be added to a FragmentManager managed by StackNavigator without a Tag" }
    }
  }
}
