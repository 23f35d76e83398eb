package app.navigation.screen

import android.app.Activity
import com.norrivia.core.navigation.model.Modality

/** Opens a screen from an activity (CommonScreenNavigator). */
interface ScreenNavigator {
    fun navigate(activity: Activity?, screen: NavigationScreen, arguments: Any?, modality: Modality)
}
