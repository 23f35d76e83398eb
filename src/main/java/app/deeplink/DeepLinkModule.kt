package app.deeplink

import app.di3.ModuleInitializer
import app.di3.bodyModule
import org.koin.core.module.Module

/** The deep-link manager and what it is built from (ModuleInitializer 25). */
val DeepLinkModule: Module = bodyModule(ModuleInitializer(25))
