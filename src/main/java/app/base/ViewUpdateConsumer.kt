/*
 * Toggles the loading indicator around a subscription: kind 0 handles the subscribe event, any
 * other kind each later signal, both only when showLoading is true.
 */
package app.base

import app.view.BaseView

class ViewUpdateConsumer(val showLoading: Boolean, val presenter: BasePresenter, val kind: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(it: Any) {
        when (kind) {
            0 -> {
                it as io.reactivex.rxjava3.disposables.Disposable
                // Showing is skipped while the presenter is paused.
                if (showLoading && !presenter.paused) (presenter.view as BaseView).showLoading(true)
            }

            else -> {
                if (showLoading) (presenter.view as BaseView).showLoading(false)
            }
        }
    }
}
