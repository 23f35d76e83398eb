/*
 * Routes a navigation request to an Android mechanism chosen by the screen's type. Browser screens
 * become a fragment pushed on a NavigationHost's stack, a SingleFragmentActivity or an external
 * ACTION_VIEW intent. Activity screens become explicit intents that carry their arguments under
 * "activity_args_data". The version dialog becomes a BundleFragment pushed on the host's dialog or
 * fragment navigator. Most branches hard-cast the arguments to the type that screen expects, so a
 * mismatched argument throws. A null activity means nothing is started, and unrecognised screens
 * end in an exception.
 */
package app.navigation2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.browser.BrowserFragment
import app.navigation.NavigationHost
import app.navigation.screen.NavigationScreen
import app.navigation.screen.ScreenNavigator
import androidx.core.os.bundleOf
import app.version.BundleFragment
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.activity.link.model.LinkHandlingActivityArgsData
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.activity.single.SingleFragmentActivity
import com.norrivia.activity.single.SingleFragmentActivityArgsData
import com.norrivia.activity.splash.SplashActivity
import com.norrivia.activity.splash.model.SplashActivityArgsData
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.navigation.ScreenData
import com.norrivia.core.navigation.model.Modality
import com.norrivia.luckydays.main.MainActivity
import com.norrivia.version.feature.model.VersionArgsData
import com.norrivia.version.navigation.VersionScreenType

class CommonScreenNavigator(val commonNavigationProvider: CommonNavigationProvider) :
    ScreenNavigator {
    override fun navigate(
        activity: Activity?,
        screen: NavigationScreen,
        arguments: Any?,
        modality: Modality
    ) {
        // Branches are tried in order: the two browser screens are matched by equality first, then
        // the activity and version families by type. A screen matching none of them falls to the
        // final else and throws IllegalArgumentException.
        when {
            // The in-app browser: pushed on the fragment stack of a host that has one, else opened
            // in its own SingleFragmentActivity (which opens it through here again, as its host).
            screen == CoreUiScreenType.BROWSER -> {
                // A hard cast, so a null or differently typed argument throws ClassCastException
                // before the host is even checked.
                val args = arguments as BrowserFragmentArgsData
                if (activity is NavigationHost) {
                    val fragment = BrowserFragment()
                    fragment.arguments = bundleOf("args_data" to args)
                    activity.fragmentNavigator().push(fragment)
                } else if (activity != null) {
                    val intent = Intent(activity, SingleFragmentActivity::class.java)
                    intent.putExtra("activity_args_data", SingleFragmentActivityArgsData(ScreenData(screen, args), false))
                    activity.startActivity(intent)
                }
            }

            screen == CoreUiScreenType.BROWSER_EXTERNAL -> {
                val intent = Intent(Intent.ACTION_VIEW)
                // The cast and parse run even when activity is null; only the startActivity call
                // is skipped in that case.
                intent.data = Uri.parse((arguments as BrowserFragmentArgsData).url)
                activity?.startActivity(intent)
            }

            // The screen is matched by family type here and by exact value inside. Values listed
            // in the inner when are checked before the catch-all is VersionScreenType branch, so
            // they take precedence over it.
            screen is CommonActivityScreenType || screen is VersionScreenType -> {
                when (screen) {
                    CommonActivityScreenType.LINK_HANDLING -> if (activity != null) {
                        val args = arguments as LinkHandlingActivityArgsData
                        val intent = Intent(activity, LinkHandlingActivity::class.java)
                        intent.putExtra("activity_args_data", args)
                        activity.startActivity(intent)
                    }

                    CommonActivityScreenType.SPLASH_SCREEN -> if (activity != null) {
                        // A soft cast, so missing or wrongly typed arguments fall back to
                        // SplashActivityArgsData(null) instead of throwing.
                        val args = arguments as? SplashActivityArgsData ?: SplashActivityArgsData(null)
                        val intent = Intent(activity, SplashActivity::class.java)
                        intent.putExtra("activity_args_data", args)
                        activity.startActivity(intent)
                    }

                    // Starts MainActivity with no extras; any arguments passed in are ignored.
                    CommonActivityScreenType.MAIN_SCREEN -> activity?.startActivity(
                        Intent(activity, MainActivity::class.java)
                    )

                    // A no-op, listed ahead of the is VersionScreenType branch so this value never
                    // reaches that branch's throwing else.
                    VersionScreenType.GOOGLE_IN_APP_UPDATE -> Unit

                    is VersionScreenType -> when (screen) {
                        VersionScreenType.VERSION_UPDATE_DIALOG -> {
                            // The cast comes before the host check, so wrong arguments throw even
                            // when the activity cannot show the fragment.
                            val argsData = arguments as VersionArgsData
                            val fragment = BundleFragment()
                            fragment.setArgs(bundleOf("args_data" to argsData))
                            // Only hosts that can display fragments handle the dialog
                            if (activity is NavigationHost) {
                                // isDialog picks the navigator: the dialog stack when it is true,
                                // the ordinary fragment stack otherwise.
                                if (screen.isDialog) {
                                    activity.dialogNavigator().push(fragment)
                                } else {
                                    activity.fragmentNavigator().push(fragment)
                                }
                            }
                        }

                        else -> throw IllegalArgumentException("Navigation for $screen is not provided.")
                    }

                    else -> error("Navigation for $screen is not provided.")
                }
            }

            else -> throw IllegalArgumentException("Unknown screen type: $screen.")
        }
    }
}
