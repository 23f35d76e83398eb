package results

/** The result repository as DefinitionDispatcher 21 hands it out. */
interface PreviousResultProvider
