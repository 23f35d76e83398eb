package app.web

import app.view.Presenter

/** The main screen's presenter (MainPresenter); the DI also binds it under this type. */
interface MainPresenterContract : Presenter
