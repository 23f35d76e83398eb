package app.dependency

/** An activity's optional dependency (resolved from its scope with the activity as parameter). */
interface ActivityDependency
