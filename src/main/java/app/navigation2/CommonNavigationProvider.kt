/*
 * Exposes the app store holder; the version navigator is only a constructor argument.
 */
package app.navigation2

import app.core.AppStoreHolder
import com.norrivia.version.navigation.VersionNavigator

class CommonNavigationProvider(
    versionNavigator: VersionNavigator,
    val storeProvider: AppStoreHolder
)
