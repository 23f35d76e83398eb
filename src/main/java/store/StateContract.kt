package store

/** The app configuration read as a state contract (DefinitionDispatcher 29). */
interface StateContract
