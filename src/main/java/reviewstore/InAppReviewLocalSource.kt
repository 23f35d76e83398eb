package reviewstore

/** The in-app review store InAppReviewManager's definition reads (DefinitionDispatcher 28). */
class InAppReviewLocalSource
