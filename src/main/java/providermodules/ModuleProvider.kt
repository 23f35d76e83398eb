package providermodules

import app.di3.ModuleInitializer
import app.di3.bodyModule
import org.koin.core.module.Module

/**
 * The third start module: ModuleInitializer 1 (the configuration read as a predicate) with the API
 * module it includes (KoinModuleLambda 3).
 */
object ModuleProvider {
    val module: Module = bodyModule(ModuleInitializer(1))
}
