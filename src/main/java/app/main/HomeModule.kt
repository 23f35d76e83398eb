package app.main

import app.appstate.AppEventSource
import app.appstate.AppStateHolder
import app.appstate.AppStateStore
import app.auth.AuthRepository
import app.geolocs.GeoLocsPopupInteractor
import app.geolocs.GeoLocsPopupInteractorImpl
import app.guard.LogoutGuard
import app.interactor.Interactor
import app.logout.LogoutNotifier
import app.navigation.NavigationStore
import app.popup.PopupQueue
import app.session.UserSessionInteractor
import com.norrivia.link.appsflyer.AppsFlyerInteractor
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * What the home screen's presenter (HomeViewModel, in SingleFragmentActivity's scope) and
 * StartupPresenter resolve; KoinModuleLambda 17, which registers that scope, includes it. Its deep
 * links (the texts it shares) come from the AppsFlyer interactor.
 */
val HomeModule: Module = module {
    single<Interactor> { PopupQueue() }
    single<NavigationStore> { get<AppsFlyerInteractor>() }
    singleOf(::LogoutGuard)
    singleOf(::LogoutNotifier)
    singleOf(::AuthRepository)
    singleOf(::UserSessionInteractor)
    singleOf(::GeoLocsPopupInteractorImpl) { bind<GeoLocsPopupInteractor>() }
    single { AppStateHolder() } binds arrayOf(AppStateStore::class, AppEventSource::class)
}
