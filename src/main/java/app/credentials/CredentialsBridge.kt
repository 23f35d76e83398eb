package app.credentials

/** What CredentialsStore is also bound as (ModuleInitializer 18). */
interface CredentialsBridge
