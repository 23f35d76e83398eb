package coremodules

import app.di3.ModuleInitializer
import app.di3.bodyModule
import org.koin.core.module.Module

/**
 * The second start module: ModuleInitializer 5 (the store loader and lookup) with the setup module
 * it includes, the core definitions of KoinModuleLambda 14 (the lifecycle registry created at
 * start, JSON, Gson, navigation, remote config, MainActivity's scope).
 */
object CoreModules {
    val module: Module = bodyModule(ModuleInitializer(5))
}
