package app.tokens

/** Registered by ModuleInitializer 18; nothing reads it yet. */
class SessionTokenStore : SessionTokenBridge
