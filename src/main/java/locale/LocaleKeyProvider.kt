package locale

/** The app configuration read as the locale key source (DefinitionDispatcher 9). */
interface LocaleKeyProvider
