package appconfig

import android.content.Context
import config.ConfigProvider

/** The app's configuration, read from the application's resources. */
class AppConfigProvider(val appContext: Context) : ConfigProvider
