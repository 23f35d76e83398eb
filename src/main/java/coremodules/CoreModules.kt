package coremodules

import android.content.Context
import android.net.ConnectivityManager
import app.core.CacheRepository
import app.network.ProviderModule
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The second start module: the app-wide JSON and network basics (as KoinModuleLambda branches 14
 * and 27 register them) that the start resolves.
 */
object CoreModules {
    val module: Module = module {
        single<Gson> { GsonBuilder().setLenient().create() }
        single { androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
        single { CacheRepository(androidContext(), get()) } bind ProviderModule::class
    }
}
