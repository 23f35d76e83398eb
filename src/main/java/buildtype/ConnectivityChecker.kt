package buildtype

import android.content.Context

/** The build-type settings as the core module registers them (KoinModuleLambda 14). */
class ConnectivityChecker(context: Context) : BuildTypeSettings(context)
