package app.main

import app.view.Presenter

/** The presenter of a screen that can open the splash again (StartupPresenter). */
interface StartupContract : Presenter
