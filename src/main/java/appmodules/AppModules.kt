package appmodules

import app.di3.ModuleInitializer
import app.di3.bodyModule
import org.koin.core.module.Module

/**
 * The first of the four modules the Application starts Koin with: the merged module body
 * ModuleInitializer 3 (session manager) with the seven modules it includes (HTTP, storage,
 * serialization, cache, time, preferences, logging) and theirs.
 */
object AppModules {
    val module: Module = bodyModule(ModuleInitializer(3))
}
