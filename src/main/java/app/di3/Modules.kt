package app.di3

import app.di.KoinModuleLambda
import org.koin.core.module.Module

/** A module whose definitions are registered by one of the merged module bodies. */
fun bodyModule(body: (Any?) -> Any?): Module = Module().also { body(it) }

/** The HTTP clients and interceptors (KoinModuleLambda 27), with the four converter modules. */
val HttpModule: Module = bodyModule(KoinModuleLambda(27))

/** The stores of localizations, profile, images, settings, theme and navigation, and BrowserFragment's scope. */
val StorageModule: Module = bodyModule(ModuleInitializer(15))

/** The localization controller and formatter (ModuleInitializer 2), with the config module. */
val CacheModule: Module = bodyModule(ModuleInitializer(2))

/** The screen navigation provider (KoinModuleLambda 24), with the version feature's module. */
val TimeModule: Module = bodyModule(KoinModuleLambda(24))

/** The result provider and the click and screen trackers (ModuleInitializer 0), with the auth module. */
val PreferencesModule: Module = bodyModule(ModuleInitializer(0))

/** The error reporter (KoinModuleLambda's last branch). */
val LoggingModule: Module = bodyModule(KoinModuleLambda(29))
