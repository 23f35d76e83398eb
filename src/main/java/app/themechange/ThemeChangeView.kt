package app.themechange

/** A screen that can change theme (ThemeChangeActivity). */
interface ThemeChangeView
