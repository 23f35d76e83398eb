package providermodules

import appconfig.AppConfigProvider
import config.ConfigProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/** The third start module: the app's configuration (ModuleInitializer branch 12 registers AppConfigProvider). */
object ModuleProvider {
    val module: Module = module {
        single { AppConfigProvider(androidContext()) } bind ConfigProvider::class
    }
}
