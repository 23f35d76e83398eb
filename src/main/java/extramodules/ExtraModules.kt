package extramodules

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.Module
import org.koin.dsl.module
import schedulers.DispatcherProvider
import schedulers.RxSchedulers

/**
 * The fourth start module: where work runs. The app-wide coroutine scope (ModuleInitializer branch
 * 14 registers one) outlives any screen, so one failed job does not cancel the others.
 */
object ExtraModules {
    val module: Module = module {
        single { RxSchedulers() }
        single { DispatcherProvider() }
        single { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    }
}
