package app.api

import app.di.KoinModuleLambda
import app.di3.bodyModule
import org.koin.core.module.Module

/** Storage, HTTP client, gateway, repository and the auth factories (KoinModuleLambda 3). */
val ApiModule: Module = bodyModule(KoinModuleLambda(3))
