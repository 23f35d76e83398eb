package predicates

/** The app configuration read as a predicate (DefinitionDispatcher 22). */
interface Predicate
