package app.config

import app.di3.ModuleInitializer
import app.di3.bodyModule
import org.koin.core.module.Module

/** The app configuration and the link parser, cache and resolver (ModuleInitializer 12). */
val ConfigModule: Module = bodyModule(ModuleInitializer(12))
