package converters

import app.di.KoinModuleLambda
import app.di3.ModuleInitializer
import app.di3.bodyModule
import org.koin.core.module.Module

/** Metrics, analytics, payment and toolbar state (ModuleInitializer 13). */
object JsonConverter {
    val module: Module = bodyModule(ModuleInitializer(13))
}

/** Schedulers, dispatchers, the app-wide coroutine scope and the odds and feed types (ModuleInitializer 14). */
object DateConverter {
    val module: Module = bodyModule(ModuleInitializer(14))
}

/** Wallet, app store and balance (ModuleInitializer 20). */
object NumberConverter {
    val module: Module = bodyModule(ModuleInitializer(20))
}
