package app.credentials

/** Registered by ModuleInitializer 18; nothing reads it yet. */
class CredentialsStore : CredentialsBridge
