package app.appstate

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The app's state the home screen follows (HomeViewModel): the area it shows, as a pair of screen
 * and arguments, and the location permission state. Nothing in the app sets either yet.
 */
class AppStateHolder : AppStateStore, AppEventSource {
    override val currentAreaSubject: Observable<Any> = BehaviorSubject.create()
    override val locationPermissionSubject: Observable<Any> = BehaviorSubject.create()
}
