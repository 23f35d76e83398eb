package app.view

/** A screen that shows a loading state. */
interface BaseView {
    fun setLoading(isLoading: Boolean)
}
