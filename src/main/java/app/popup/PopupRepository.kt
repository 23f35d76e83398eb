package app.popup

import io.reactivex.rxjava3.core.Observable

/** The popups the home screen shows. */
interface PopupRepository {
    val popups: Observable<Any>
}
