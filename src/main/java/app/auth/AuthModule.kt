package app.auth

import app.di3.ModuleInitializer
import app.di3.bodyModule
import org.koin.core.module.Module

/** Credentials, location request helper and session tokens (ModuleInitializer 18). */
val AuthModule: Module = bodyModule(ModuleInitializer(18))
