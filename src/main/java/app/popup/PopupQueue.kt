package app.popup

import app.interactor.Interactor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The popups waiting for the home screen (StartupPresenter's popup repository); the screen that
 * listens shows each (ThemeChangeActivity.showPopup). Nothing in the app queues one yet.
 */
class PopupQueue : Interactor, PopupRepository {
    override val popups: Observable<Any> = PublishSubject.create()

    override fun resume() {}

    override fun pause() {}

    override fun destroy() {}
}
