package app.appstate

import io.reactivex.rxjava3.core.Observable

/** The app's state the home screen follows: the current area and the location permission. */
interface AppStateStore {
    val currentAreaSubject: Observable<Any>
    val locationPermissionSubject: Observable<Any>
}
