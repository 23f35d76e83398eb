package rules

/** The app configuration read as a rule (DefinitionDispatcher 25). */
interface RulePredicate
