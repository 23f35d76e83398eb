package app.main

/** The popups already shown. */
interface PopupStore
