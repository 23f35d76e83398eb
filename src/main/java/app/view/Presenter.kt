package app.view

/** A screen's presenter, driven by its activity's lifecycle (BaseActivity). */
interface Presenter {
    fun create()
    fun destroy()
    fun pause()
    fun resume()
    fun onAttach()
    fun onCreate()
    fun onStart()
    fun onDetach()
    fun onRestoreState()
}
