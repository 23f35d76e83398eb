/*
 * Holds an AppStoreManager and offers it through the StoreLookup interface.
 */
package app.core

import store.StoreLookup
import app.appstore.AppStoreManager

class AppStoreHolder(
    val appStoreManager: AppStoreManager
) : StoreLookup
