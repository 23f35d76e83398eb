package messages

/** The app configuration read as a text message source (DefinitionDispatcher 23). */
interface TextMessageProvider
