package app.splash

import android.os.Build
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.activity.navigation.SplashUserScreenType
import com.norrivia.activity.splash.SplashActivity
import com.norrivia.core.navigation.ScreenData
import navigation.ScreenNavigation
import permissions.requestPermission
import requests.EmptyRequest
import screens.PermissionsHost

/**
 * One listener class serves every splash button. `action` picks the behaviour, and any value other
 * than 0 to 5 opens registration.
 */
class SplashClickListener(
    val activity: SplashActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val viewModel = activity.getViewModel() as SplashViewModel
                val host = viewModel.getView() as PermissionsHost
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // get an empty request and see no prompt.
                viewModel.startRequest(
                    if (Build.VERSION.SDK_INT >= 33) {
                        host.requestPermission(6619, "android.permission.POST_NOTIFICATIONS")
                    } else {
                        EmptyRequest.INSTANCE
                    }
                )
                val layout = activity.findViewById<MotionLayout>(2131296688)
                layout.A(2131296521)
                // The second transition runs 300 ms after the first one starts, on the same
                // layout.
                layout.postDelayed(LayoutTransitionRunnable(1, layout), 300L)
            }
            1 -> {
                activity.submitConsent(true)
            }
            2 -> {
                activity.submitConsent(false)
            }
            3 -> {
                (activity.getViewModel() as SplashViewModel).proceed()
            }
            4 -> {
                (activity.getViewModel() as SplashViewModel).proceed()
            }
            5 -> {
                ScreenNavigation.open(
                    activity.getNavigator(), activity, CommonActivityScreenType.MAIN_SCREEN,
                    ScreenData(SplashUserScreenType.LOGIN, null, 30), 8
                )
                // Finishing after navigation means Back does not return to the splash.
                activity.finish()
            }
            else -> {
                ScreenNavigation.open(
                    activity.getNavigator(), activity, CommonActivityScreenType.MAIN_SCREEN,
                    ScreenData(SplashUserScreenType.REGISTRATION, null, 30), 8
                )
                // As in case 5, the splash finishes once the main screen is opened.
                activity.finish()
            }
        }
    }
}
