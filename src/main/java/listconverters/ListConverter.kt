package listconverters

import app.di.KoinModuleLambda
import app.di3.bodyModule
import org.koin.core.module.Module

/** Content provider, flavor config and themed context (KoinModuleLambda 28). */
object ListConverter {
    val module: Module = bodyModule(KoinModuleLambda(28))
}
