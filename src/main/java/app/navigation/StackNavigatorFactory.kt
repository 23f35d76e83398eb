package app.navigation

import app.themechange.ThemeChangeActivity
import com.norrivia.core.navigator.StackNavigator.StackType

/**
 * Defers building the controller until invoked, so activity.t() is only read then.
 */
internal class StackNavigatorFactory(
    val activity: ThemeChangeActivity,
    val stackType: StackType,
    val isRootNavigator: Boolean
) : () -> StackController {

  // 2131296505 is the id of the fragment container view
  override fun invoke() = StackController(activity.t(), 2131296505, stackType, isRootNavigator)
}
