package resultdata

import results.PreviousResultProvider

/** The result repository DefinitionDispatcher 21 reads; nothing registers it yet. */
class ResultRepository : PreviousResultProvider
