package extramodules

import app.di3.ModuleInitializer
import app.di3.bodyModule
import org.koin.core.module.Module

/**
 * The fourth start module: ModuleInitializer 4 (the configuration read as a rule, its defaults, the
 * in-app review manager, the action handler) with the deep-link module it includes
 * (ModuleInitializer 25: the deep-link manager and what it is built from).
 */
object ExtraModules {
    val module: Module = bodyModule(ModuleInitializer(4))
}
