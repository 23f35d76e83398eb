package app.screen

import android.app.Activity
import app.navigation.NavigationHost
import app.navigation.screen.NavigationScreen
import com.norrivia.core.navigation.model.Modality

/** Opens [screen] from this view (an activity that hosts navigation). */
fun Any.navigateTo(screen: NavigationScreen) {
    (this as NavigationHost).navigate(screen, null, Modality.UNSPECIFIED)
}
