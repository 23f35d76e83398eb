package app.analytics

/** Registered by ModuleInitializer 13; nothing reads it yet. */
class AnalyticsBridge
