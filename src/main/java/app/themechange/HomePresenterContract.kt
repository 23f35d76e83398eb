package app.themechange

import app.main.StartupContract

/** The home screen's presenter (HomeViewModel). */
interface HomePresenterContract : StartupContract
