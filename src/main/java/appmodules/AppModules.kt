package appmodules

import app.shortlink.AuthHeaderInterceptor
import app.shortlink.ShortLinkClient
import app.utm.UtmStore
import app.utm.UtmStoreHolder
import com.norrivia.link.DynamicLinkStorage
import com.norrivia.link.appsflyer.AppsFlyerLinkMapper
import deeplink.DeepLinkManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import storage.LinkStore

/**
 * The first of the four modules the Application starts Koin with. For now it holds the deep-link
 * definitions (those of ModuleInitializer branch 25 that the start resolves): the link manager
 * and what it is built from. The merged module bodies of app/di, app/di2 and app/di3 are not in
 * the build yet (see README).
 */
object AppModules {
    val module: Module = module {
        single { AuthHeaderInterceptor() }
        single { ShortLinkClient(get(), get(), get()) }
        single { AppsFlyerLinkMapper(androidContext(), get(), get()) }
        single { UtmStoreHolder(androidContext(), get()) } bind UtmStore::class
        single { DynamicLinkStorage(androidContext(), get()) } bind LinkStore::class
        single {
            DeepLinkManager(
                androidContext(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            )
        }
    }
}
