package app.navigation

import app.navigation.screen.NavigationScreen
import com.norrivia.core.navigation.model.Modality

/** An activity that opens screens and holds the two fragment stacks they are shown in. */
interface NavigationHost {
    fun navigate(screenType: NavigationScreen, data: Any?, modality: Modality)

    /** The stack that dialog screens open in. */
    fun dialogNavigator(): StackController

    /** The stack that full screens open in. */
    fun fragmentNavigator(): StackController
}
