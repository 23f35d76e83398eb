package app.navigation

import app.themechange.ThemeChangeActivity
import com.norrivia.core.navigator.StackType
import com.norrivia.luckydays.R

/**
 * Defers building the controller until invoked, so the fragment manager is only read then.
 */
internal class StackNavigatorFactory(
    val activity: ThemeChangeActivity<*>,
    val stackType: StackType,
    val isRootNavigator: Boolean
) : () -> StackController {

  override fun invoke() = StackController(activity.supportFragmentManager, R.id.fragmentContainer, stackType, isRootNavigator)
}

/**
 * The activity's primary (root) stack on the fragment container, built on first use. Screens are
 * added on top of each other, and the root screen is never popped.
 */
fun lazyPrimaryStack(activity: ThemeChangeActivity<*>): Lazy<StackController> =
    lazy(StackNavigatorFactory(activity, StackType.ADD, false))
