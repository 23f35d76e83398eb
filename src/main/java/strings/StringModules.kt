package strings

import app.di.KoinModuleLambda
import app.di3.bodyModule
import org.koin.core.module.Module

/** The splash and link-handling screens' scopes and the splash's sources (KoinModuleLambda 19). */
object StringKey {
    val module: Module = bodyModule(KoinModuleLambda(19))
}

/** SingleFragmentActivity's scope and the root presenter (KoinModuleLambda 17). */
object StringValue {
    val module: Module = bodyModule(KoinModuleLambda(17))
}
