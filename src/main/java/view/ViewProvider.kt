package view

/** The app configuration as the splash reads it (DefinitionDispatcher 16). */
interface ViewProvider
