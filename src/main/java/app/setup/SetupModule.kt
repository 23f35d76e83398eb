package app.setup

import app.di.KoinModuleLambda
import app.di3.bodyModule
import org.koin.core.module.Module

/** The core definitions, the lifecycle registry created at start and MainActivity's scope (KoinModuleLambda 14). */
val SetupModule: Module = bodyModule(KoinModuleLambda(14))
