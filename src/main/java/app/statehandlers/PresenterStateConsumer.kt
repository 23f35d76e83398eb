package app.statehandlers

import app.themechange.HomeViewModel
import io.reactivex.rxjava3.functions.Consumer

/** Keeps the location permission state on the presenter. */
class PresenterStateConsumer(private val presenter: HomeViewModel) : Consumer<Any> {
    override fun accept(state: Any) {
        presenter.locationPermissionState = state
    }
}
