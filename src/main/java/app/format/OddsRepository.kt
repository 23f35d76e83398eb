package app.format

/** Registered by ModuleInitializer 14; nothing reads it yet. */
class OddsRepository
