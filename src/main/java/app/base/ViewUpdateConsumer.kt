package app.base

import app.view.BaseView

/**
 * Kind 0 turns loading on unless paused, any other kind turns it off; with showLoading false
 * neither touches the view.
 */
class ViewUpdateConsumer(val showLoading: Boolean, val presenter: BasePresenter, val kind: Int) : c8.c_2<Any> {
    override fun accept(it: Any) {
        when (kind) {
            0 -> {
                it as a8.b_2
                if (showLoading && !presenter.paused) (presenter.view as BaseView).setLoading(true)
            }

            else -> {
                if (showLoading) (presenter.view as BaseView).setLoading(false)
            }
        }
    }
}
