package app.linkcache

/** A factory definition of ModuleInitializer 12; nothing reads it yet. */
class LinkCache
