package app.tokens

/** What SessionTokenStore is also bound as (ModuleInitializer 18). */
interface SessionTokenBridge
