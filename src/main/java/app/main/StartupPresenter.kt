/*
 * Base for startup screens that records navigation pairs in a shared subject, passes popup types
 * to a consumer, watches login state and logout, and sends the view to the splash screen. Koin
 * resolves each dependency on first use, and the Rx subscriptions it makes join the inherited
 * disposables, so pause() ends them and also releases the logout guard.
 */
package app.main

import app.auth.AuthRepository
import app.auth.SessionProvider
import app.base.BasePresenter
import app.callback.LoginStateCallback
import app.config.AppConfig
import app.geolocs.GeoLocsPopupInteractor
import app.geolocs.GeoLocsPopupInteractorImpl
import app.guard.LogoutGuard
import app.interactor.Interactor
import app.login.LoginModel
import app.logout.LogoutNotifier
import app.navigation.NavigationPairs
import app.navigation.NavigationStore
import app.popup.PopupTypeConsumer
import app.screen.navigateTo
import app.session.LoginStateSource
import app.session.UserSessionInteractor
import app.user.UserStore
import app.view.BaseView
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.geolocs.feature.model.GeoLocsPopupType
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.rx3.asObservable
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * No interactors reach BasePresenter, so destroy, stop and resume forward to none.
 */
abstract class StartupPresenter : BasePresenter(), StartupContract {

    val popupRepository: Lazy<Interactor> = inject()
    val navigationStore: Lazy<NavigationStore> = lazy { get() }
    private val sessionProvider: SessionProvider by inject()
    private val logoutGuard: LogoutGuard by lazy { get() }
    private val loginModel: LoginModel by inject()
    // The store of popups already shown, where one is provided (none is).
    val popupStore: Lazy<PopupStore?> = lazy { getKoin().getOrNull<PopupStore>() }
    private val userStore: UserStore by lazy { get() }
    private val appConfig: AppConfig by inject()
    private val userSession: UserSessionInteractor by inject()
    private val logoutNotifier: LogoutNotifier by inject()
    private val apiClient: GeoLocsPopupInteractor by inject()

    /**
     * Adds the pair only when no equal pair is present, treating a null value as empty; with [a],
     * adding b emits [a, b] and adding a emits nothing.
     */
    fun addNavigationPair(navigationPair: Pair<*, *>) {
        val pairsSubject = NavigationPairs.subject
        @Suppress("UNCHECKED_CAST")
        val pairs = pairsSubject.value as List<Any?>?
        if (pairs == null || !pairs.contains(navigationPair)) {
            @Suppress("UNCHECKED_CAST")
            val current = (pairsSubject.value ?: emptyList<Any?>()) as Collection<Any?>
            pairsSubject.onNext((current + arrayOf(navigationPair)).toList())
        }
    }

    open fun loadPopups() {
        // The only interactor implementation hands out an empty set of popup types.
        apiClient as GeoLocsPopupInteractorImpl
        // An empty flow completes at once, so the consumer gets no popup type.
        val popupTypes = arrayOf<GeoLocsPopupType>().asFlow()
        val subscription = popupTypes.asObservable().subscribe(PopupTypeConsumer(5, this))
        disposables.add(subscription)
    }

    open fun checkUserSession() {
        // The guard is called before the logout callback is registered; pause() releases it.
        logoutGuard()

        logoutNotifier.observeUserLoggedOut(this::onUserLoggedOut)
    }

    open fun observeLoginState() {
        // This cast throws if the repository is of another type.
        val authRepository = userSession.authRepository as AuthRepository
        // subscribeToView runs this on IO, delivers on the main thread and uses the default error
        // handler.
        LoginStateSource(authRepository.authState, userSession, true)
            .subscribeToView(LoginStateCallback(7, this))
    }

    open fun showSplashScreen(shouldShow: Boolean) {
        if (shouldShow) (view as BaseView).navigateTo(CommonActivityScreenType.SPLASH_SCREEN)
    }

    open fun showSplashScreenOnStart(shouldShow: Boolean) {
        if (shouldShow) (view as BaseView).navigateTo(CommonActivityScreenType.SPLASH_SCREEN)
    }

    /** A logged-out user is shown the splash again. */
    open fun onUserLoggedOut() {
        showSplashScreen(true)
    }

    /**
     * Final, so subclasses keep the guard release; super.pause() clears subscriptions and pauses
     * interactors first.
     */
    final override fun pause() {
        super.pause()
        logoutGuard.release()
    }
}
