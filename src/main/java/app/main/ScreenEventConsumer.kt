/*
 * Handles events for HomeViewModel according to mode: 0 stores a navigation pair, 1 offers text
 * through the system share chooser, and any other mode opens a screen on a ThemeChangeActivity.
 * Each branch casts the view model's view to the activity type that branch needs, and a mismatch
 * throws ClassCastException.
 */
package app.main

import android.content.Context
import android.content.Intent
import app.navigation.screen.NavigationScreen
import app.themechange.HomeViewModel
import app.themechange.ThemeChangeActivity
import app.themechange.ThemeChangeView
import com.norrivia.core.navigation.model.Modality
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class ScreenEventConsumer(
    private  val presenter : HomeViewModel,
    private val mode: Int,
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (mode) {
            0 -> {
                val screen = it as Pair<*, *>
                presenter.addNavigationPair(screen)
            }

            1 -> {
                val found = it as String
                val activity: Context = presenter.view as BaseActivity<*>
                // The chooser opens only when some app can handle the intent; any failure while
                // building or starting it is logged through Timber instead of being thrown.
                try {
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, found)
                        type = "text/plain"
                    }
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(Intent.createChooser(intent, ""))
                    }
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }

            else -> {
                val screen = it as Pair<*, *>
                // The first element of the pair must be a NavigationScreen, and the second is
                // passed unchanged as the navigation argument.
                val first = screen.first as NavigationScreen
                val second = screen.second
                val view = presenter.view as ThemeChangeView
                val activity = view as ThemeChangeActivity<*>
                // With a non-empty back stack the screen already shown stays; otherwise the pair's
                // screen opens with its argument.
                if (activity.primaryStack.stackTags.isEmpty()) {
                    activity.navigate(first, second, Modality.UNSPECIFIED)
                }
            }
        }
    }
}
