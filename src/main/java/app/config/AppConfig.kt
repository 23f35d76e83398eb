package app.config

/** The app's configuration, as StartupPresenter resolves it. */
interface AppConfig
