/*
 * Handles clicks on splash views, with `action`, fixed at construction, choosing the behaviour.
 * Depending on the action, it starts the notification-permission request and plays the onboarding
 * transitions, calls startAndAnimate or proceed, or navigates to login or registration on the main
 * screen and closes the splash.
 */
package app.splash

import android.os.Build
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.activity.navigation.SplashUserScreenType
import com.norrivia.activity.splash.SplashActivity
import com.norrivia.core.navigation.ScreenData
import com.norrivia.core.navigation.model.Modality
import com.norrivia.luckydays.R
import app.permissions.requestPermission
import io.reactivex.rxjava3.core.Completable

class SplashClickListener(
    val activity: SplashActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val viewModel = activity.getViewModel() as SplashPresenter
                val host = viewModel.view as SplashActivity
                viewModel.startRequest(
                    if (Build.VERSION.SDK_INT >= 33) {
                        host.requestPermission(6619, "android.permission.POST_NOTIFICATIONS")
                    } else {
                        Completable.complete()
                    }
                )
                // The !! throws if the current layout has no onboardingRoot.
                val layout = activity.findViewById<MotionLayout>(R.id.onboardingRoot)!!
                layout.transitionToState(R.id.permissionRequested)
                // The permissionRequested state shows for 300 ms before the layout moves on to
                // end.
                layout.postDelayed({ layout.transitionToState(R.id.end) }, 300L)
            }
            1 -> {
                activity.startAndAnimate(true)
            }
            2 -> {
                activity.startAndAnimate(false)
            }
            // Actions 3 and 4 behave the same.
            3 -> {
                (activity.getViewModel() as SplashPresenter).proceed()
            }
            4 -> {
                (activity.getViewModel() as SplashPresenter).proceed()
            }
            5 -> {
                activity.getNavigator().navigate(
                    activity, CommonActivityScreenType.MAIN_SCREEN,
                    ScreenData(SplashUserScreenType.LOGIN), Modality.UNSPECIFIED
                )
                // Finishing after navigating removes the splash, so Back does not return to it.
                activity.finish()
            }
            else -> {
                activity.getNavigator().navigate(
                    activity, CommonActivityScreenType.MAIN_SCREEN,
                    ScreenData(SplashUserScreenType.REGISTRATION), Modality.UNSPECIFIED
                )
                activity.finish()
            }
        }
    }
}
