package linkhandling

import app.analytics.EventLogger
import appconfig.AppConfigProvider
import com.norrivia.link.appsflyer.AppsFlyerLinkMapper
import config.ConfigProvider
import view.ViewInfoProvider

/**
 * LinkHandlingActivity's view model, as its scope definition (DefinitionDispatcher 14) builds it.
 * The link handling itself is not written yet (see README).
 */
class NavigationViewModel(
    val linkMapper: AppsFlyerLinkMapper,
    val userProvider: ViewInfoProvider<*>,
    val appConfigProvider: AppConfigProvider?,
    val eventLogger: EventLogger,
    val configProvider: ConfigProvider,
)
