package view

/** The user source as the splash reads it (DefinitionDispatcher 17). */
interface ViewInfoProvider<T>
