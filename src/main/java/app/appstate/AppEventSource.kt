package app.appstate

/** The app's events the home screen listens to (resolved from Koin when one is provided). */
interface AppEventSource
