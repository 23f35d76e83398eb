package app.account

/** Registered by ModuleInitializer 3; nothing reads it yet. */
class SessionManager
