package app.webdata

/** Scoped to BrowserFragment by ModuleInitializer 16; nothing reads it yet. */
class RemoteClient
