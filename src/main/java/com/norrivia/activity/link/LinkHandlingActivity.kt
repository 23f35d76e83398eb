package com.norrivia.activity.link

import android.os.Bundle
import app.navigation.screen.ScreenNavigator
import com.norrivia.activity.link.model.LinkHandlingActivityArgsData
import com.norrivia.core.link.UnknownDeepLinkData
import com.norrivia.core.link.parseDeepLink
import linkhandling.NavigationViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.scope.ScopeActivity

/**
 * The screen that opens a deep link: the one the splash hands on (its "activity_args_data"), or a
 * link the activity is started with as its data (a push notification's, or one opened from outside
 * the app, see the manifest's intent filters). It parses the link, opens the screen the link names
 * through the router and finishes.
 */
class LinkHandlingActivity : ScopeActivity() {

    private val viewModel: NavigationViewModel by lazy { scope.get<NavigationViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: LinkHandlingActivityArgsData? = intent.getParcelableExtra("activity_args_data")
        val link = args?.deepLinkData ?: intent.data?.parseDeepLink() ?: UnknownDeepLinkData
        val screen = viewModel.screenFor(link)
        get<ScreenNavigator>().navigate(this, screen.screenType, screen.argsData, screen.modality)
        finish()
    }

    companion object {
        /** Set once the splash starts its work (after the analytics consent). */
        @JvmField
        var isSplashStarted: Boolean = false

        /** Set when the splash hands on to the next screen. */
        @JvmField
        var launchedFromSplash: Boolean = false
    }
}
