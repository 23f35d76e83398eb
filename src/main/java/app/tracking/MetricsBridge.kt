package app.tracking

/** Registered by ModuleInitializer 13; nothing reads it yet. */
class MetricsBridge
