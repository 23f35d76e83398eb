package app.resolver

/** A factory definition of ModuleInitializer 12; nothing reads it yet. */
class LinkResolver
