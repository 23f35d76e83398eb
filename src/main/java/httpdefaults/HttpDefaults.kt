package httpdefaults

import app.di.KoinModuleLambda
import app.di3.bodyModule
import org.koin.core.module.Module

/** The version feature (KoinModuleLambda 1) with BundleFragment's scope. */
object HttpDefaults {
    val module: Module = bodyModule(KoinModuleLambda(1))
}
