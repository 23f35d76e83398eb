package app.navigation

/** Where the home screen's navigation state is kept. */
interface NavigationStore
