package app.main

/** The home screen as its presenter drives it: the popups it shows. */
interface StartupView {
    fun showPopup(popup: Any)
}
