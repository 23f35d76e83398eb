package app.links

/** Registered by ModuleInitializer 12; nothing reads it yet. */
class LinkParser
