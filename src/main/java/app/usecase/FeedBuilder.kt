package app.usecase

/** A factory definition of ModuleInitializer 14; nothing reads it yet. */
class FeedBuilder
