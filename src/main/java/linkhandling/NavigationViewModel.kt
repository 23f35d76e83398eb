package linkhandling

import app.analytics.EventLogger
import appconfig.AppConfigProvider
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.link.DefaultDeepLinkData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.navigation.ScreenData
import com.norrivia.link.appsflyer.AppsFlyerLinkMapper
import config.ConfigProvider
import view.ViewInfoProvider

/**
 * LinkHandlingActivity's view model, as its scope definition (DefinitionDispatcher 14) builds it:
 * it names the screen a parsed deep link opens.
 */
class NavigationViewModel(
    val linkMapper: AppsFlyerLinkMapper,
    val userProvider: ViewInfoProvider<*>,
    val appConfigProvider: AppConfigProvider?,
    val eventLogger: EventLogger,
    val configProvider: ConfigProvider,
) {
    /**
     * A plain web link opens in the in-app browser; every other target is a section of the web app,
     * which the main screen shows (as does a link that names nothing the parser knows).
     */
    fun screenFor(link: DeepLinkData): ScreenData =
        if (link is DefaultDeepLinkData && link.url.isNotBlank()) {
            ScreenData(CoreUiScreenType.BROWSER, BrowserFragmentArgsData(link.url))
        } else {
            ScreenData(CommonActivityScreenType.MAIN_SCREEN)
        }
}
