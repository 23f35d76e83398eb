package app.themechange

/** A screen that shows the home content (every ThemeChangeActivity). */
interface HomeView
