package app.serialization

import app.di.KoinModuleLambda
import app.di3.bodyModule
import org.koin.core.module.Module

/** The splash's config and user providers (KoinModuleLambda 23), with the splash and single-fragment modules. */
val SerializationModule: Module = bodyModule(KoinModuleLambda(23))
